/*
 * Defines night_vision with the single-argument constructor and no cooldown override, so it gets
 * no rarity argument and keeps Chant's cooldown. check needs "me see in darkness" plus the
 * optional "let"/"allow" check.
 */
package pelmetra.w_tweaks.mod.list.chants;

import java.util.List;

import pelmetra.w_tweaks.mod.data.info.Gods;

public class ChantNightVision extends Chant {

    public ChantNightVision() {
        super("night_vision");
    }

    @Override
    public boolean check(List<String> words) {
        return contains(words, "me see in darkness") && optional(words, "let", "allow");
    }

    @Override
    public int cost() {
        return 50;
    }

    @Override
    public String getSpell() {
        return Gods.Sorcery+", let me see in the darkness!";
    }

}
