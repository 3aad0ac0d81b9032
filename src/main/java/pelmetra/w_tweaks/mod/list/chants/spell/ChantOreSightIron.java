/*
 * A chant registered as "ore_sight_iron" at uncommon rarity. check accepts the spoken words only
 * when both required phrases are present, cost is a fixed 50, and getSpell builds the full
 * incantation around the capitalised earth god's name.
 */
package pelmetra.w_tweaks.mod.list.chants.spell;

import java.util.List;

import net.minecraft.item.EnumRarity;

import pelmetra.w_tweaks.api.utils.magic_lib.Aterna;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.data.info.Gods;
import pelmetra.w_tweaks.mod.list.chants.Chant;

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
        // A new value is rolled on every call, so two reads can differ.
        return Solver.randInt(5, 10);
    }

    @Override
    public String getSpell() {
        return Aterna.capitalize(Gods.Earth) + ", let me see iron veins of this world!";
    }
}
