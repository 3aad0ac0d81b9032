// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.api.difficulty;

/** Average level of the players around, in percent of the maximum level. */
public class Difficulty {
    public final int avgPercLevel;

    public Difficulty(int avgPercLevel) {
        this.avgPercLevel = avgPercLevel;
    }
}
