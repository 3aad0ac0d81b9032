/*
 * Defines the common ignite chant, tied for the lowest cost at 5. It matches whenever contains
 * finds the single word "ignite", and its cooldown comes from Solver.asSeconds(10).
 */
package pelmetra.w_tweaks.mod.list.chants;

import java.util.List;

import net.minecraft.item.EnumRarity;

import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.data.info.Gods;

public class ChantIgnite extends Chant {

    public ChantIgnite() {
        super("ignite", EnumRarity.COMMON);
    }

    @Override
    public boolean check(List<String> words) {
        return contains(words, "ignite");
    }

    @Override
    public int cost() {
        return 5;
    }

    @Override
    public double cooldown() {
        return Solver.asSeconds(10);
    }

    @Override
    public String getSpell() {
        return Gods.Fire+", ignite!";
    }

}
