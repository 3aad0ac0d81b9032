/*
 * Defines the arrows_reflect chant with the single-argument Chant constructor. check needs
 * contains on "by reflect" plus the optional "all"/"every" and "arrow"/"arrows" checks; it costs
 * 50 and keeps the inherited cooldown.
 */
package pelmetra.w_tweaks.mod.list.chants;

import java.util.List;

import pelmetra.w_tweaks.mod.data.info.Gods;

public class ChantArrowsReflect extends Chant {

    public ChantArrowsReflect() {
        super("arrows_reflect");
    }

    @Override
    public boolean check(List<String> words) {
        return contains(words, "by reflect") && optional(words, "all", "every") && optional(words, "arrow", "arrows");
    }

    @Override
    public int cost() {
        return 50;
    }

    @Override
    public String getSpell() {
        return "By "+ Gods.Sorcery+" i reflect all arrows!";
    }

}
