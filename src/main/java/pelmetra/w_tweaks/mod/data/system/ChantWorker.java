/*
 * Helpers for spells spoken in chat. They check whether the words of a phrase appear in a word
 * list, check whether a player has discovered a chant, draw mana from a mana-storing item and mark
 * a cast as done. Each magicDone overload turns the chat line dark purple. When func_184812_l_ is
 * false for the speaker, it also applies curse_of_spellcaster for a time passed through
 * Solver.asTicks.
 */
package pelmetra.w_tweaks.mod.data.system;

import electroblob.wizardry.item.IManaStoringItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.ServerChatEvent;

import pelmetra.w_tweaks.api.utils.magic_lib.Alchemy;
import pelmetra.w_tweaks.api.utils.magic_lib.Aterna;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.data.ChantData;
import pelmetra.w_tweaks.mod.init.TalesEffects;
import pelmetra.w_tweaks.mod.list.chants.Chant;

public class ChantWorker {

	/**
	 * Spends mana only when the object from func_77973_b implements IManaStoringItem and holds at
	 * least cost. Otherwise nothing is consumed and false is returned, so callers can treat false
	 * as "spell not paid".
	 */
	public static boolean useMana(EntityPlayer player, ItemStack stack, int cost) {
		if (stack.func_77973_b() instanceof IManaStoringItem) {
			IManaStoringItem mana = (IManaStoringItem) stack.func_77973_b();
			if (mana.getMana(stack) >= cost) {
				mana.consumeMana(stack, cost, player);
				return true;
			}
		}
		return false;
	}

	public static void magicDone(ServerChatEvent event) {
		// The recolored component replaces the original, so every later chat listener sees the
		// purple text.
		event.setComponent(event.getComponent()
				.func_150255_a(event.getComponent().func_150256_b().func_150238_a(TextFormatting.DARK_PURPLE)));
		if (!event.getPlayer().func_184812_l_()) {
			Alchemy.applyPotionHide(event.getPlayer(), Solver.asTicks(2.0), 0,
					TalesEffects.curse_of_spellcaster);
		}
	}

	/**
	 * Same steps as the overload above, but with a caller-chosen duration instead of the fixed
	 * 2.0.
	 */
	public static void magicDone(ServerChatEvent event, double time) {
		event.setComponent(event.getComponent()
				.func_150255_a(event.getComponent().func_150256_b().func_150238_a(TextFormatting.DARK_PURPLE)));
		if (!event.getPlayer().func_184812_l_()) {
			Alchemy.applyPotionHide(event.getPlayer(), Solver.asTicks(time), 0,
					TalesEffects.curse_of_spellcaster);
		}
	}

	/**
	 * Runs the same steps as the two-argument timed overload with the given time.
	 */
	public static void magicDone(ServerChatEvent event, double time, EntityPlayerMP player, ItemStack manaItem, int mana) {
		event.setComponent(event.getComponent()
				.func_150255_a(event.getComponent().func_150256_b().func_150238_a(TextFormatting.DARK_PURPLE)));
		if (!event.getPlayer().func_184812_l_()) {
			Alchemy.applyPotionHide(event.getPlayer(), Solver.asTicks(time), 0,
					TalesEffects.curse_of_spellcaster);
		}
	}

	/**
	 * True when either phrase is fully present. For example, with words [fire, bolt] and phrases
	 * "ice shard" and "fire bolt", this gives true.
	 */
	public static boolean optional(List<String> words, String first, String second) {
		return contains(words, first) || contains(words, second);
	}

	public static boolean contains(List<String> words, String matches) {

		// The phrase is split on single spaces, so each piece must match a whole list entry
		// exactly and with the same case.
		String[] to_match = matches.split(" ");
		List<Boolean> contained = new ArrayList<Boolean>(Collections.emptyList());
		for(String match : to_match) {
			contained.add(words.contains(match));
		}

		// Every piece must be found, and order and adjacency don't matter. For example, words
		// [bolt, of, fire] contain "fire bolt" but not "fire wave".
		return contained.stream().allMatch(bool -> bool);
	}

	public static boolean discovered(EntityPlayerMP player, Chant chant) {
		if(ChantData.isDiscovered(player, chant)) {
			return true;
		} else {
			// Only the undiscovered case is reported to the player. The caller just gets false.
			Aterna.translate(player, "chant.desire_discover");
			return false;
		}
	}
}
