/*
 * Static table of registered runes and their costs, which can be read back as an array.
 */
package pelmetra.w_tweaks.mod.manipulation.system.runes;

import java.util.HashMap;

public class Runes {
    static HashMap<Rune, Integer> runes = new HashMap<>();

    public static Rune[] getRunes() { return runes.keySet().toArray(new Rune[0]); }

    public static void addRune(Rune rune, int cost) {
        // Rune does not override equals, so only the very same instance counts as a duplicate, and
        // the first cost stored for it is kept.
        if(!runes.containsKey(rune))
            runes.put(rune, cost);
    }

    public int getCost(Rune rune) { return runes.get(rune); }

}
