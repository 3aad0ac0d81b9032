/*
 * Treats each server chat message as a possible incantation. The text is lowercased, stripped of
 * punctuation and split into words, and a mana-holding item is chosen: the player's casting item,
 * or else whatever Carpas.getItem returns when given a fully charged master wand as its default.
 * Each deity word found in the message opens a group of chants, and every chant whose canBeUsed
 * passes spawns an entity, applies an effect or casts through the wand. Each successful chant
 * calls magicDone, which colours the message dark purple and gives non-creative players arcane
 * jammer; that effect blocks later chants at the top of the handler until it expires. The words
 * then go on to UnstructuredMagic.
 */
package pelmetra.w_tweaks.mod.list.events;

import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.data.WizardData;
import electroblob.wizardry.item.IManaStoringItem;
import electroblob.wizardry.item.ISpellCastingItem;
import electroblob.wizardry.item.ItemWand;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.registry.WizardryPotions;
import electroblob.wizardry.util.SpellModifiers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderSpecificHandEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import pelmetra.w_tweaks.api.utils.magic_lib.Alchemy;
import pelmetra.w_tweaks.api.utils.magic_lib.Aterna;
import pelmetra.w_tweaks.api.utils.magic_lib.Carpas;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.WizardryTales;
import pelmetra.w_tweaks.mod.config.Tales;
import pelmetra.w_tweaks.mod.data.ChantData;
import pelmetra.w_tweaks.mod.data.info.Gods;
import pelmetra.w_tweaks.mod.init.Chants;
import pelmetra.w_tweaks.mod.init.TalesEffects;
import pelmetra.w_tweaks.mod.list.chants.Chant;
import pelmetra.w_tweaks.mod.list.chants.ChantFrostBarrier;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles.EntityExplosionStart;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles.EntityMagicBarrier;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles.EntityOreSightCoal;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles.EntityOreSightIron;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles.EntityHouseProtectionAura;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals.EntityRitualPhoenixFamiliar;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals.EntityRitualSummonZombie;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals.EntityRitualVampirism;

@Mod.EventBusSubscriber
public class ChantsEvents {

	
	@SubscribeEvent
	public static void incantationsEvent (ServerChatEvent event) {
		// When chants are disabled in config, the handler returns before any parsing, so neither
		// fixed nor unstructured magic runs.
		if (!Tales.chants.enabled) return;
		String msg = event.getMessage().toLowerCase();
		EntityPlayerMP player = event.getPlayer();
		Vec3d pos = player.func_174791_d();
		Vec3d view = player.func_70040_Z().func_186678_a(5D);
		// The look point is pos plus the scaled view vector, raised one block in field_72448_b.
		// Entities placed with func_70080_a spawn there, using the player's rotation.
		Vec3d look = new Vec3d(pos.field_72450_a + view.field_72450_a, pos.field_72448_b + 1 + view.field_72448_b, pos.field_72449_c + view.field_72449_c);
		World world = player.field_70170_p; 
		// Only these four marks are removed, so "fire!" still matches "fire", while other
		// punctuation stays attached to its word and stops it from matching.
		msg = msg.replace(",", "").replace(".", "").replace("!", "").replace("?", "");
		List<String> words = Arrays.asList(msg.split(" "));
		ItemStack master_wand = new ItemStack(WizardryItems.master_wand, 1);
		((ItemWand) master_wand.func_77973_b()).setMana(master_wand, Tier.MASTER.maxCharge); 
		ItemStack stack = Carpas.getSpellCasting(player);
		// The search runs when there is no casting item or when that item cannot store mana.
		if (stack == null || !(stack.func_77973_b() instanceof IManaStoringItem)) {
			stack = Carpas.getItem(player, i -> (i.func_77973_b() instanceof IManaStoringItem), master_wand);
		}
		// magicDone gives arcane jammer as the chant cooldown, and ChantWorker's magicDone and the
		// lich curse's rescue give curse of spellcaster, so this check blocks further chants until
		// either expires. Creative players skip both.
		if (!player.func_184812_l_() && (player.func_70644_a(WizardryPotions.arcane_jammer) || player.func_70644_a(TalesEffects.curse_of_spellcaster))) return;
		// Without any mana-holding item, no chant is possible.
		if (stack == null) return;
		SpellModifiers modifiers = new SpellModifiers();
		// Modifiers come from the item's tag when it has one; otherwise default modifiers are
		// used. They feed the wand casts and the frost barrier.
		if (stack.func_77978_p() != null) {
			modifiers = SpellModifiers.fromNBT(stack.func_77978_p());
		}
		if (WizardData.get(player) == null) return;

		// castingItem is non-null only when wand is true, so every cast below tests wand first.
		boolean wand = stack.func_77973_b() instanceof ISpellCastingItem;
		ISpellCastingItem castingItem = null;
		if (wand) {
			castingItem = (ISpellCastingItem) stack.func_77973_b();
		}
		
		// The god groups are checked independently, so one message naming several gods can fire
		// several chants, and each success calls magicDone again.
		if (contains (words, Gods.Fire)) {
			if (Chants.chant_explosion.canBeUsed(player, stack, words)) {
				EntityExplosionStart explosion = new EntityExplosionStart(world);
				explosion.setCaster(player);
				explosion.func_70080_a(look.field_72450_a, look.field_72448_b, look.field_72449_c, player.field_70759_as, player.field_70125_A);
				explosion.setMaxLife(Solver.asTicks(1));
				world.func_72838_d(explosion);
				// Besides the cooldown, non-creative casters receive MobEffects.field_76437_t for
				// the length of the explosion cooldown.
				if (!player.func_184812_l_()) Alchemy.applyPotion(player, Solver.asTicks(Chants.chant_explosion.cooldown()), 2, MobEffects.field_76437_t);
				magicDone(event, Chants.chant_explosion.cooldown());
			}
			if (Chants.chant_ignite.canBeUsed(player, stack, words)) {
				// When the stack is not a wand or canCast refuses, nothing happens: magicDone is
				// not called, so no cooldown is set and the message keeps its colour.
				if (wand && castingItem.canCast(stack, Spells.ignite, player, player.func_184600_cs(), 0, modifiers)) {
					castingItem.cast(stack, Spells.ignite, player, player.func_184600_cs(), 0, modifiers);
					magicDone(event, Chants.chant_ignite.cooldown());
				}
			}
			if (Chants.chant_familiar_phoenix.canBeUsed(player, stack, words)) {
				EntityRitualPhoenixFamiliar entity = new EntityRitualPhoenixFamiliar(world);
				entity.setCaster(player);
				entity.func_70080_a(look.field_72450_a, look.field_72448_b, look.field_72449_c, player.field_70759_as, player.field_70125_A);
				entity.setMaxLife(Solver.asTicks(15));
				world.func_72838_d(entity);
				magicDone(event, Chants.chant_familiar_phoenix.cooldown());
			}
		}
		if (contains(words, Gods.Ice)) {
			if (Chants.chant_frost_barrier.canBeUsed(player, stack, words)) {
				// The frost barrier needs the player's field_70122_E to be true; otherwise the
				// chant silently does nothing.
				if (player.field_70122_E) {
					// This passes the raw position and view direction instead of the look point.
					ChantFrostBarrier.createBarriers(world, pos, player.func_70040_Z(), player, stack, modifiers);
					magicDone(event, Chants.chant_frost_barrier.cooldown());
				}
			}

		} 
		if (contains(words, Gods.Earth)) {
			if (Chants.chant_ore_sight_iron.canBeUsed(player, stack, words)) {
				EntityOreSightIron sight = new EntityOreSightIron(world);
				sight.setCaster(player);
				sight.setMaxLife(Solver.asTicks(4));
				// The ore sight entities are centred on the player's position instead of the look
				// point.
				sight.func_70107_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
				world.func_72838_d(sight);
				magicDone(event, Chants.chant_ore_sight_iron.cooldown());
			}
			if (Chants.chant_ore_sight_coal.canBeUsed(player, stack, words)) {
				EntityOreSightCoal sight = new EntityOreSightCoal(world);
				sight.setCaster(player);
				sight.setMaxLife(Solver.asTicks(4));
				sight.func_70107_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
				world.func_72838_d(sight);
				magicDone(event, Chants.chant_ore_sight_coal.cooldown());
			}
		}
		if (contains(words, Gods.Healing)) {
			if (Chants.chant_house_protection.canBeUsed(player, stack, words)) {
				EntityHouseProtectionAura aura = new EntityHouseProtectionAura(world);
				aura.setCaster(player);
				aura.func_70107_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
				world.func_72838_d(aura);
				magicDone(event, Chants.chant_house_protection.cooldown());
			}
		}
		if (contains(words, Gods.Necromancy)) {
			// contains only checks that each word appears somewhere in the message, so these five
			// words may come in any order and need not be adjacent.
			if (contains (words, "dark lords answer my call summon")) {
				if (Chants.chant_summon_zombie.canBeUsed(player, stack, words)) {
					EntityRitualSummonZombie ritual = new EntityRitualSummonZombie(world);
					ritual.setCaster(player);
					// This lifetime is a raw 600 rather than a value passed through Solver.asTicks
					// like the others.
					ritual.setMaxLife(600);
					ritual.func_70107_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c); 
					world.func_72838_d(ritual);
					magicDone(event, Chants.chant_summon_zombie.cooldown());
				}
			}
		}
		if (contains(words, Gods.Sorcery)) {
			if (Chants.chant_arrows_reflect.canBeUsed(player, stack, words)) {
				EntityMagicBarrier barrier = new EntityMagicBarrier(world);
				barrier.setCaster(player);
				barrier.func_70080_a(look.field_72450_a, look.field_72448_b, look.field_72449_c, player.field_70759_as, player.field_70125_A);
				barrier.setMaxLife(Solver.asTicks(15));
				world.func_72838_d(barrier);
				// The no-time overload of magicDone applies the fixed Solver.asTicks(2) jammer
				// instead of a chant cooldown.
				magicDone(event);
			}
			if (Chants.chant_night_vision.canBeUsed(player, stack, words)) {
				player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, Solver.asTicks(420), 0));
				magicDone(event);
			}	
			if (Chants.chant_light.canBeUsed(player, stack, words)) {
				if (wand && castingItem.canCast(stack, Spells.light, player, player.func_184600_cs(), 0, modifiers)) {
					castingItem.cast(stack, Spells.light, player, player.func_184600_cs(), 0, modifiers);
					magicDone(event, Chants.chant_light.cooldown());
				}
			}
		}
		// The vampirism ritual is offered only when the mod with id WizardryTales.getId(0) is
		// loaded.
		if (Loader.isModLoaded(WizardryTales.getId(0))) {
			if (contains(words, Gods.Vampirism)) {
				if (Chants.chant_vampirism.canBeUsed(player, stack, words)) {
					EntityRitualVampirism ritual = new EntityRitualVampirism(world);
					ritual.setCaster(player);
					ritual.setMaxLife(600);
					ritual.func_70107_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c); 
					world.func_72838_d(ritual);
					magicDone(event, Chants.chant_vampirism.cooldown());
				}
			}	
		}
		// Both UnstructuredMagic checks run for every message that got past the early returns,
		// whether or not a fixed chant fired.
		UnstructuredMagic.isFormed(world, event, player, pos, look, stack, words);
		UnstructuredMagic.isCreated(world, event, player, pos, look, stack, words);
	}
	
	@SubscribeEvent
	public static void renderIncantations(RenderSpecificHandEvent event) {
	}
	
	/**
	 * The item is cast to IManaStoringItem without a check, so callers must pass a mana-storing
	 * stack. When mana is short, nothing is consumed; for example, 30 stored against 50 asked
	 * returns false.
	 */
	public static boolean useMana (EntityPlayer player, ItemStack stack , int amount) {
		IManaStoringItem mana = (IManaStoringItem) stack.func_77973_b();
		if (mana.getMana(stack) >= amount) {
			mana.consumeMana(stack, amount, player);
			return true;
		}
		return false;
	}
	
	/**
	 * Recolours the chat component dark purple and, unless the player is in creative mode, applies
	 * arcane jammer for Solver.asTicks(2), which the handler's early return treats as a cooldown.
	 */
	public static void magicDone(ServerChatEvent event) {
		event.setComponent(event.getComponent().func_150255_a(event.getComponent().func_150256_b().func_150238_a(TextFormatting.DARK_PURPLE)));
		if (!event.getPlayer().func_184812_l_()) Alchemy.applyPotionHide(event.getPlayer(), Solver.asTicks(2), 6, WizardryPotions.arcane_jammer);
	}
	/**
	 * Same as the overload above, except the jammer lasts for the given time passed through
	 * Solver.asTicks.
	 */
	public static void magicDone(ServerChatEvent event, double time) {
		event.setComponent(event.getComponent().func_150255_a(event.getComponent().func_150256_b().func_150238_a(TextFormatting.DARK_PURPLE)));
		if (!event.getPlayer().func_184812_l_()) Alchemy.applyPotionHide(event.getPlayer(), Solver.asTicks(time), 6, WizardryPotions.arcane_jammer);
	}

	/**
	 * Returns true when either phrase is fully contained under the rules of contains.
	 */
	public static boolean optional(List<String> words, String first, String second) {
		return contains(words, first) || contains(words, second);
	}

	/**
	 * Splits the phrase on spaces and requires every piece to be an exact element of words, in any
	 * order; for example, "dark lords" matches [lords, the, dark].
	 */
	public static boolean contains (List<String> words, String matches) {
		String[] to_match = matches.split(" ");
		List<Boolean> contained = new ArrayList<Boolean>(Collections.emptyList());
		for (String match : to_match) {
			contained.add(words.contains(match));
		}
		return contained.stream().allMatch((bool) -> bool);
	}

	/**
	 * When the chant is not yet discovered, the player and the key chant.desire_discover are
	 * passed to Aterna.translate, and false is returned.
	 */
	public static boolean discovered (EntityPlayerMP player, Chant chant) {
		if (ChantData.isDiscovered(player, chant))
		{
			return true;
		}
		Aterna.translate(player, "chant.desire_discover");
		return false;
	}
	
	
}
