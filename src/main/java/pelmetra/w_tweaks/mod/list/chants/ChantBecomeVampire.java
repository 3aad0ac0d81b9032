/*
 * Defines the rare vampirism chant. Its check is a single contains on "answer my call allow me
 * become vampire", and check never looks at the Gods.Vampirism prefix that getSpell adds.
 */
package pelmetra.w_tweaks.mod.list.chants;

import java.util.List;

import net.minecraft.item.EnumRarity;

import pelmetra.w_tweaks.mod.data.info.Gods;

public class ChantBecomeVampire extends Chant {

    public ChantBecomeVampire() {
        super("vampirism", EnumRarity.RARE);
    }

    @Override
    public boolean check(List<String> words) {
        return contains(words, "answer my call allow me become vampire");
    }

    @Override
    public int cost() {
        return 500;
    }

    @Override
    public double cooldown() {
        // The 120 is returned as a plain number, not through Solver.asSeconds.
        return 120;
    }

    @Override
    public String getSpell() {
        return Gods.Vampirism +", answer my call, allow me become vampire!";
    }

}
