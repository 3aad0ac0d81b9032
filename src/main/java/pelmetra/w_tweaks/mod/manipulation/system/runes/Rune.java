/*
 * A named rune with a fixed cost; every instance adds itself to the static Runes table while it is
 * being constructed.
 */
package pelmetra.w_tweaks.mod.manipulation.system.runes;

public class Rune {
    private final String name;
    private final int cost;

    public Rune(String name, int cost) {
        this.name = name;
        this.cost = cost;
        Runes.addRune(this, cost);
    }

    public String getName() { return name; }
    public int getCost() { return cost; }
    public void action() {}

}
