/*
 * Defines the common light chant. check is one contains on "focus light to point", the cost is 5
 * and the cooldown is Solver.asSeconds(15); getSpell puts Gods.Sorcery in front of the spoken
 * line.
 */
package pelmetra.w_tweaks.mod.list.chants;

import java.util.List;

import net.minecraft.item.EnumRarity;

import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.data.info.Gods;

public class ChantLight extends Chant {

    public ChantLight() {
        super("light", EnumRarity.COMMON);
    }

    @Override
    public boolean check(List<String> words) {
        return contains(words, "focus light to point");
    }

    @Override
    public int cost() {
        return 5;
    }

    @Override
    public double cooldown() {
        return Solver.asSeconds(15);
    }

    @Override
    public String getSpell() {
        return Gods.Sorcery+", focus light to point!";
    }

}
