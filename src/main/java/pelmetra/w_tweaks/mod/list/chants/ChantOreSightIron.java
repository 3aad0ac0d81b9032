/*
 * Defines the uncommon ore_sight_iron chant, whose check needs both "let me see iron veins" and
 * the separate word "world". It costs 50, and its cooldown comes from Solver.randInt(5, 10) rather
 * than a fixed number.
 */
package pelmetra.w_tweaks.mod.list.chants;

import java.util.List;

import net.minecraft.item.EnumRarity;

import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.data.info.Gods;

public class ChantOreSightIron extends Chant {

    public ChantOreSightIron() {
        super("ore_sight_iron", EnumRarity.UNCOMMON);
    }

    @Override
    public boolean check(List<String> words) {
        return contains(words, "let me see iron veins") && contains(words, "world");
    }

    @Override
    public int cost() {
        return 50;
    }

    @Override
    public double cooldown() {
        return Solver.randInt(5,10);
    }

    @Override
    public String getSpell() {
        return Gods.Earth+", let me see iron veins of this world!";
    }

}
