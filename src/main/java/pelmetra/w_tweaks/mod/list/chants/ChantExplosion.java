/*
 * Defines the epic explosion chant, the highest cost among these chants at 2500, with a cooldown
 * of 40.
 */
package pelmetra.w_tweaks.mod.list.chants;

import java.util.List;

import net.minecraft.item.EnumRarity;

import pelmetra.w_tweaks.mod.data.info.Gods;

public class ChantExplosion extends Chant {

    public ChantExplosion() {
        super("explosion", EnumRarity.EPIC);
    }

    @Override
    public boolean check(List<String> words) {
        // Both contains calls must succeed: one on the long invocation phrase and one on the
        // separate word "explosion".
        return contains(words, "hear my words turn to dust create greatest flame") && contains(words, "explosion");
    }

    @Override
    public int cost() {
        return 2500;
    }

    @Override
    public double cooldown() {
        return 40;
    }

    @Override
    public String getSpell() {
        return Gods.Fire+", hear my words, turn to dust all world, and create the greatest flame, Explosion!";
    }

}
