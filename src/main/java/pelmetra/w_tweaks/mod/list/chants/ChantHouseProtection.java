/*
 * Defines the rare house_protection chant. check joins with && a contains on "my house", the
 * optional "defend"/"protect" check and a contains on "do not allow evil here"; it costs 1000 with
 * a cooldown of 10.
 */
package pelmetra.w_tweaks.mod.list.chants;

import java.util.List;

import net.minecraft.item.EnumRarity;

import pelmetra.w_tweaks.mod.data.info.Gods;

public class ChantHouseProtection extends Chant {

    public ChantHouseProtection() {
        super("house_protection", EnumRarity.RARE);
    }

    @Override
    public boolean check(List<String> words) {
        return  contains(words, "my house") && optional(words, "defend", "protect")
                && contains(words, "do not allow evil here");
    }

    @Override
    public int cost() {
        return 1000;
    }

    @Override
    public double cooldown() {
        return 10;
    }

    @Override
    public String getSpell() {
        return Gods.Healing+", defend my house, do not allow Evil to be here!";
    }

}
