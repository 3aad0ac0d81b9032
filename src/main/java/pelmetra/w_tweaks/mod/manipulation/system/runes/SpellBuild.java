/*
 * Collects runes for one spell build, keyed by rune instance, and totals their costs.
 */
package pelmetra.w_tweaks.mod.manipulation.system.runes;

import java.util.HashMap;

public class SpellBuild {
    HashMap<Rune, Integer> runic = new HashMap<>();

    public void addRunes(Rune... runes) {
        for(Rune rune : runes) this.runic.put(rune, rune.getCost());
    }

    public void addRune(Rune rune) { this.runic.put(rune, rune.getCost()); }

    public int getCost(Rune rune) { return runic.get(rune); }
    /**
     * Sums each distinct rune once: runes costing 3 and 5 give 8, and adding the cost-3 rune again
     * still gives 8.
     */
    public int getCost() { return runic.keySet().stream().mapToInt(Rune::getCost).sum(); }

    public Rune[] getRunes() { return runic.keySet().toArray(new Rune[0]); }


}
