/*
 * Defines the common ore_sight_coal chant, whose check needs both "let me see coal veins" and the
 * separate word "world". It costs 50, and its cooldown comes from Solver.randInt(5, 10) rather
 * than a fixed number.
 */
package pelmetra.w_tweaks.mod.list.chants;

import java.util.List;

import net.minecraft.item.EnumRarity;

import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.data.info.Gods;

public class ChantOreSightCoal extends Chant {

    public ChantOreSightCoal() {
        super("ore_sight_coal", EnumRarity.COMMON);
    }

    @Override
    public boolean check(List<String> words) {
        return contains(words, "let me see coal veins") && contains(words, "world");
    }

    @Override
    public int cost() {
        return 50;
    }

    @Override
    public double cooldown() {
        return Solver.randInt(5, 10);
    }

    @Override
    public String getSpell() {
        return Gods.Earth+", let me see coal veins of this world!";
    }

}
