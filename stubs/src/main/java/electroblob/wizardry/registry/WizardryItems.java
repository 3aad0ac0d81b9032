// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.registry;

import electroblob.wizardry.Wizardry;
import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.item.ItemArtefact;
import electroblob.wizardry.item.ItemBlankScroll;
import electroblob.wizardry.item.ItemScroll;
import electroblob.wizardry.item.ItemWand;
import electroblob.wizardry.item.ItemWandUpgrade;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Wizardry's items, registered as "ebwizardry:name". magic_crystal and spectral_dust take the
 * element ordinal as metadata, spell_book and scroll the spell's metadata.
 */
public final class WizardryItems {

    /**
     * Every item here is registered the moment this class loads, through reg. Wizardry itself
     * fills these fields from Forge's registry events rather than at class load.
     */
    public static final Item magic_wand = reg("magic_wand", new ItemWand(Tier.NOVICE, Element.MAGIC));
    public static final Item apprentice_wand = reg("apprentice_wand", new ItemWand(Tier.APPRENTICE, Element.MAGIC));
    public static final Item advanced_wand = reg("advanced_wand", new ItemWand(Tier.ADVANCED, Element.MAGIC));
    public static final Item master_wand = reg("master_wand", new ItemWand(Tier.MASTER, Element.MAGIC));
    /**
     * In this stub the spell book is a plain Item with subtypes and a stack limit of 16. Wizardry
     * gives the spell book its own item class with its own behaviour.
     */
    public static final Item spell_book = reg("spell_book", new Item().func_77627_a(true).func_77625_d(16));
    public static final Item scroll = reg("scroll", new ItemScroll());
    public static final Item blank_scroll = reg("blank_scroll", new ItemBlankScroll());
    public static final Item arcane_tome = reg("arcane_tome", new Item().func_77627_a(true).func_77625_d(1));
    public static final Item identification_scroll = reg("identification_scroll", new Item());
    public static final Item magic_crystal = reg("magic_crystal", new Item().func_77627_a(true));
    public static final Item crystal_shard = reg("crystal_shard", new Item());
    public static final Item grand_crystal = reg("grand_crystal", new Item());
    public static final Item astral_diamond = reg("astral_diamond", new Item());
    public static final Item magic_silk = reg("magic_silk", new Item());
    public static final Item resplendent_thread = reg("resplendent_thread", new Item());
    public static final Item spectral_dust = reg("spectral_dust", new Item().func_77627_a(true));
    public static final Item purifying_elixir = reg("purifying_elixir", new Item().func_77625_d(1));
    public static final Item smoke_bomb = reg("smoke_bomb", new Item().func_77625_d(16));
    public static final Item small_mana_flask = reg("small_mana_flask", new Item().func_77625_d(1));
    public static final Item medium_mana_flask = reg("medium_mana_flask", new Item().func_77625_d(1));
    public static final Item range_upgrade = reg("range_upgrade", new ItemWandUpgrade());
    public static final Item duration_upgrade = reg("duration_upgrade", new ItemWandUpgrade());
    public static final Item ring_leeching = reg("ring_leeching", new ItemArtefact(EnumRarity.UNCOMMON, ItemArtefact.Type.RING));
    public static final Item charm_hunger_casting = reg("charm_hunger_casting", new ItemArtefact(EnumRarity.RARE, ItemArtefact.Type.CHARM));

    private WizardryItems() {}

    private static Item reg(String name, Item item) {
        item.setRegistryName(Wizardry.MODID, name);
        item.func_77655_b(Wizardry.MODID + ":" + name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
