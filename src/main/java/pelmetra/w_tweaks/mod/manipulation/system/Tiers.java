/*
 * Gives Wizardry tiers mod names and picks a tier from a number.
 */
package pelmetra.w_tweaks.mod.manipulation.system;

import electroblob.wizardry.constants.Tier;

import pelmetra.w_tweaks.api.utils.magic_lib.Solver;

@SuppressWarnings("unused")
public class Tiers {
	public static final Tier Novice = Tier.NOVICE;
	public static final Tier Apprentice = Tier.APPRENTICE;
	public static final Tier HighMage = Tier.ADVANCED;
	public static final Tier Archmage = Tier.MASTER;
	/**
	 * s of 1 or less gives NOVICE, and the range checks give APPRENTICE or ADVANCED. s of 21 or
	 * more gives MASTER, and any value no check takes falls through to NOVICE.
	 */
	public static Tier getTier(int s) {
		if (s <= 1) return Tier.NOVICE;
		else if (Solver.rangeCheck(s, 5, 10)) return Tier.APPRENTICE;
		else if (Solver.rangeCheck(s, 11, 20)) return Tier.ADVANCED;
		else if (s >= 21) return Tier.MASTER;
		return Tier.NOVICE;
	}
}
