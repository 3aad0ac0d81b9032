// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.api.difficulty;

/** Level spread of the players around, in percent of the maximum level. */
public class Difficulty {
    public final int minPercLevel;
    public final int maxPercLevel;
    public final int avgPercLevel;

    public Difficulty(int minPercLevel, int maxPercLevel, int avgPercLevel) {
        this.minPercLevel = minPercLevel;
        this.maxPercLevel = maxPercLevel;
        this.avgPercLevel = avgPercLevel;
    }
}
