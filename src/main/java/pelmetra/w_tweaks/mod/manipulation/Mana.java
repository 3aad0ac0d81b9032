/*
 * Reads, spends and refills a player's mana, kept as the Skills mana value with its ceiling in
 * maxMP. Costs are charged only when func_184812_l_ is false and both cast_cost and
 * learning_system are on. Otherwise every check passes and nothing is deducted. The use methods
 * first ask possibleCast, then repeat the same exemption test before subtracting.
 */
package pelmetra.w_tweaks.mod.manipulation;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;

import pelmetra.w_tweaks.api.utils.magic_lib.Alchemy;
import pelmetra.w_tweaks.api.utils.magic_lib.Aterna;
import pelmetra.w_tweaks.mod.config.Tales;

public class Mana {
	
	/**
	 * With an exemption it returns true without reading mana; otherwise 5 mana against cost 5
	 * passes and 4 fails.
	 */
	public static boolean possibleCast(EntityPlayer player, int cost) {
		if ( (!player.func_184812_l_()) && (Tales.learning.cast_cost && Tales.learning.learning_system) )
			return Skills.get(player, Skills.mana) >= cost;
		else return true;
	}
	/**
	 * On a shortfall it sends the translated "mana.not_enough" message; simpleUse below is the
	 * same without that message.
	 */
	public static boolean use(EntityPlayer player, int use) {
		if ( possibleCast(player, use) ) {
			if ( (!player.func_184812_l_()) && (Tales.learning.cast_cost && Tales.learning.learning_system) ) {
				Skills.add(player, Skills.mana, -use);
				// If 24 mana pays cost 5, 19 remain, so func_71020_j(0.5F) runs.
				if (get(player) <= 20) player.func_71020_j(0.5F);
			}
			return true;
		}
		else {
			Aterna.translate(player, "mana.not_enough", true);
			return false;
		}
	}
	public static boolean simpleUse(EntityPlayer player, int use) {
		if ( possibleCast(player, use) ) {
			if ( (!player.func_184812_l_()) && (Tales.learning.cast_cost && Tales.learning.learning_system) ) {
				Skills.add(player, Skills.mana, -use);
				if (get(player) <= 20) player.func_71020_j(0.5F);
			}
			return true;
		}
		else return false;
	}
	
	public static void set(EntityPlayer player, int set_to) {
		Skills.set(player, Skills.mana, set_to);
	}
	public static void setMax(EntityPlayer player, int set_to) {
		Skills.set(player, Skills.maxMP, set_to);
	}
	public static int get(EntityPlayer player) {
		return Skills.get(player, Skills.mana);
	}
	public static int getMax(EntityPlayer player) {
		// When maxMP has no stored value, this stores and returns 20.
		return Skills.get(player, Skills.maxMP, 20);
	}
	
	public static void add(EntityPlayer player, int add) {
		// Clamps at the ceiling: 18 of 20 plus 5 gives 23 > 20, so mana becomes 20. The inner
		// one-argument read finds the maxMP entry getMax just stored.
		if ( get(player) + add > getMax(player) ) Skills.set(player, Skills.mana,  Skills.get(player, Skills.maxMP));
		else Skills.add(player, Skills.mana, add);
	}
	
	/**
	 * With tier 2 it passes 360 and 2 to both effects and deals 4 damage; tier 0 passes 120 and
	 * deals 0.
	 */
	public static void noManaCast(EntityPlayer player, int tier) {
		if (Tales.learning.cast_sick) {
			Alchemy.applyPotion(player, 120 * (tier+1), tier, MobEffects.field_76421_d, MobEffects.field_76431_k);
			player.func_70097_a(DamageSource.field_76376_m, tier * 2);
		}
	}
	
}
