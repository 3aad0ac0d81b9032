/*
 * Defines summon_zombie with the single-argument constructor. check needs only contains on
 * "zombie", while getSpell returns the full Gods.Necromancy invocation; it costs 50 with a
 * cooldown of 30.
 */
package pelmetra.w_tweaks.mod.list.chants;

import java.util.List;

import pelmetra.w_tweaks.mod.data.info.Gods;

public class ChantSummonZombie extends Chant {

    public ChantSummonZombie() {
        super("summon_zombie");
    }

    @Override
    public boolean check(List<String> words) {
        return contains(words, "zombie");
    }

    @Override
    public int cost() {
        return 50;
    }

    @Override
    public double cooldown() {
        return 30;
    }

    @Override
    public String getSpell() {
        return Gods.Necromancy+" by your name and Dark Lords, answer my call, and summon Zombie!";
    }

}
