/*
 * Registers the mod's items when Forge fires the item registry event. One loop builds eight novice
 * wands and eight novice grimoires, and the scrolls, artefacts and plain items follow. After
 * registration, Forge injects each item into the matching static field. The fields therefore read
 * null before then, and any field whose name matches no registered item stays null.
 */
package pelmetra.w_tweaks.mod.init;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.item.ItemArtefact;
import electroblob.wizardry.item.ItemWand;

import javax.annotation.Nonnull;

import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import pelmetra.w_tweaks.api.bases.items.EmptyItem;
import pelmetra.w_tweaks.mod.items.list.swords.Crystalid;
import pelmetra.w_tweaks.mod.list.items.list.artefacts.TalesArtefact;
import pelmetra.w_tweaks.mod.list.items.list.artefacts.list.AternaArtefact;
import pelmetra.w_tweaks.mod.list.items.list.scrolls.ItemSpellcastingCircle;
import pelmetra.w_tweaks.mod.list.items.list.scrolls.ItemSpellcastingEmptyNote;
import pelmetra.w_tweaks.mod.list.items.list.scrolls.ItemStructuresCanceling;
import pelmetra.w_tweaks.mod.list.items.list.scrolls.MagicScroll;
import pelmetra.w_tweaks.mod.list.items.list.scrolls.TeleportationScroll;
import pelmetra.w_tweaks.mod.list.items.list.scrolls.summons.ScrollOfSummonCat;
import pelmetra.w_tweaks.mod.list.items.list.scrolls.summons.ScrollOfSummonPhoenix;
import pelmetra.w_tweaks.mod.list.items.list.scrolls.summons.ScrollOfSummonSlime;

/**
 * Forge fills each field with the item registered under "w_tweaks" whose path matches the field
 * name, or the name given on the field.
 */
@GameRegistry.ObjectHolder("w_tweaks")
@Mod.EventBusSubscriber
public class TalesItems {

	/**
	 * This is the same placeholder as in Chants: a Nonnull null that Forge replaces by reflection.
	 */
	@Nonnull
	private static <T> T placeholder() { return null; }

	public static final Item wand_novice = placeholder();
	public static final Item wand_novice_fire = placeholder();
	public static final Item wand_novice_ice = placeholder();
	public static final Item wand_novice_nature = placeholder();
	public static final Item wand_novice_thunder = placeholder();
	public static final Item wand_novice_darkness = placeholder();
	public static final Item wand_novice_light = placeholder();
	public static final Item wand_novice_sorcery = placeholder();
	public static final Item grimoire_novice = placeholder();
	public static final Item grimoire_novice_fire = placeholder();
	public static final Item grimoire_novice_ice = placeholder();
	public static final Item grimoire_novice_nature = placeholder();
	public static final Item grimoire_novice_thunder = placeholder();
	public static final Item grimoire_novice_darkness = placeholder();
	public static final Item grimoire_novice_light = placeholder();
	public static final Item grimoire_novice_sorcery = placeholder();
	public static final Item magic_scroll = placeholder();
	/**
	 * The field name differs from the registry path, so the annotation names pact_teleport as the
	 * path to bind.
	 */
	@GameRegistry.ObjectHolder("pact_teleport")
	public static final Item teleportation_scroll = placeholder();
	public static final Item pact_cat = placeholder();
	public static final Item pact_slime = placeholder();
	public static final Item pact_phoenix = placeholder();
	public static final Item casting_amulet = placeholder();
	public static final Item casting_ring = placeholder();
	public static final Item casting_cloak = placeholder();
	public static final Item artifice_sphere = placeholder();
	public static final Item runes_bundle = placeholder();
	public static final Item casting_circle_empty = placeholder();
	public static final Item casting_circle = placeholder();
	public static final Item struct_canceling = placeholder();
	public static final Item artefact_earth = placeholder();
	public static final Item three_casting = placeholder();

	@SubscribeEvent
	public static void register(RegistryEvent.Register<Item> event) {
		IForgeRegistry<Item> registry = event.getRegistry();

		// The wand element suffixes follow Elements: nature is EARTH, thunder LIGHTNING,
		// darkness NECROMANCY and light HEALING.
		String[] suffixes = {"", "_fire", "_ice", "_nature", "_thunder", "_darkness", "_light", "_sorcery"};
		// This array runs parallel to suffixes by index: i = 3 pairs "_nature" with EARTH, giving
		// wand_novice_nature and grimoire_novice_nature. The loop bound is suffixes.length, so
		// both arrays must keep the same length and order; a shorter elements array throws
		// ArrayIndexOutOfBoundsException.
		Element[] elements = {Element.MAGIC, Element.FIRE, Element.ICE, Element.EARTH, Element.LIGHTNING, Element.NECROMANCY, Element.HEALING, Element.SORCERY};
		for (int i = 0; i < suffixes.length; i++) {
			registry.register(named(new ItemWand(Tier.NOVICE, elements[i]), "wand_novice" + suffixes[i]));
			// Grimoires are built as ItemWand as well; only the registry name and translation key
			// set them apart from the wand of the same element.
			registry.register(named(new ItemWand(Tier.NOVICE, elements[i]), "grimoire_novice" + suffixes[i]));
		}

		// MagicScroll takes its name as an argument; the other items here are built without one.
		registry.register(new MagicScroll("magic_scroll"));
		registry.register(new TeleportationScroll());
		registry.register(new ScrollOfSummonCat());
		registry.register(new ScrollOfSummonSlime());
		registry.register(new ScrollOfSummonPhoenix());
		registry.register(new ItemSpellcastingEmptyNote());
		registry.register(new ItemSpellcastingCircle());
		registry.register(new ItemStructuresCanceling());

		// Each artefact gets its name, its rarity and the accessory type it occupies; the cloak
		// and artefact_earth use the CHARM type.
		registry.register(new TalesArtefact("casting_amulet", EnumRarity.RARE, ItemArtefact.Type.AMULET));
		registry.register(new TalesArtefact("casting_ring", EnumRarity.RARE, ItemArtefact.Type.RING));
		registry.register(new TalesArtefact("casting_cloak", EnumRarity.RARE, ItemArtefact.Type.CHARM));
		registry.register(new TalesArtefact("artefact_earth", EnumRarity.EPIC, ItemArtefact.Type.CHARM));
		registry.register(new TalesArtefact("three_casting", EnumRarity.EPIC, ItemArtefact.Type.RING));
		registry.register(new AternaArtefact());

		registry.register(new EmptyItem("artifice_sphere", TalesTabs.Items));
		registry.register(new EmptyItem("runes_bundle", TalesTabs.Items));
		registry.register(new Crystalid());
	}

	/**
	 * Sets the registry name and the translation key, both w_tweaks:<name>, and the items tab,
	 * then returns the item for chaining. For wand_novice_fire, the game looks up
	 * item.w_tweaks:wand_novice_fire.name.
	 */
	private static Item named(Item item, String name) {
		item.setRegistryName("w_tweaks", name);
		return item.func_77655_b("w_tweaks:" + name).func_77637_a(TalesTabs.Items);
	}
}
