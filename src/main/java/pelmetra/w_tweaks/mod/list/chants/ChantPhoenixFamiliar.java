/*
 * Defines familiar_phoenix with the single-argument constructor, so it gets no rarity argument.
 * check is one contains on a fixed phrase, and the chant costs 500 with a cooldown of 60.
 */
package pelmetra.w_tweaks.mod.list.chants;

import java.util.List;

import pelmetra.w_tweaks.mod.data.info.Gods;

public class ChantPhoenixFamiliar extends Chant {

    public ChantPhoenixFamiliar() {
        super("familiar_phoenix");
    }

    @Override
    public boolean check(List<String> words) {
        return contains(words, "born from the ash magma fire phoenix for me i call you");
    }

    @Override
    public int cost() {
        return 500;
    }

    @Override
    public double cooldown() {
        return 60;
    }

    @Override
    public String getSpell() {
        return Gods.Fire+", from the ash, from the magma, from the fire, born the Phoenix for me! I call you!";
    }

}
