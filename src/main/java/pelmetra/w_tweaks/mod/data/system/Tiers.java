/*
 * Maps a numeric level to a Wizardry Tier and gives alias names for the four tiers.
 */
package pelmetra.w_tweaks.mod.data.system;

import electroblob.wizardry.constants.Tier;

import pelmetra.w_tweaks.api.utils.magic_lib.Solver;

public class Tiers {

    public static final Tier
            Novice     = Tier.NOVICE,
            Apprentice = Tier.APPRENTICE,
            HighMage   = Tier.ADVANCED,
            Archmage   = Tier.MASTER;

    public static Tier getTier(int level) {

        // Level 1 or less gives NOVICE. Levels 2 to 4 match none of the tests below and reach the
        // final NOVICE return.
        if (level <= 1) {
            return Tier.NOVICE;
        }
        // Only levels 5 through 10 can pass this test, as judged by Solver.rangeCheck.
        if (Solver.rangeCheck(level,5,10)) {
            return Tier.APPRENTICE;
        }
        if (Solver.rangeCheck(level,11,20)) {
            return Tier.ADVANCED;
        }
        if (level >= 21) {
            return Tier.MASTER;
        }
        return Tier.NOVICE;
    }
}
