package pelmetra.w_tweaks.api.utils.magic_lib;

import java.awt.Color;

import electroblob.wizardry.constants.Element;

/**
 * The palette of the mod's effects.
 */
public class MagicColors {
    public static final Color Explosion = new Color(255, 100, 0);
    public static final Color Icy = new Color(150, 220, 255);
    public static final Color Thunder = new Color(80, 140, 255);
    public static final Color Holy = new Color(255, 240, 170);
    public static final Color Sorcery = new Color(60, 220, 120);
    public static final Color Nature = new Color(70, 160, 40);
    public static final Color Darkness = new Color(60, 20, 80);
    public static final Color Blood = new Color(140, 0, 0);
    public static final Color Water = new Color(40, 100, 220);
    public static final Color Violet = new Color(140, 60, 220);

    /** The arcane colour: a fresh shade between violet and pink on each call. */
    public static Color Arcane() {
        return Color.getHSBColor(Solver.randFloat(0.75F, 0.9F), 0.6F, 1.0F);
    }

    /** The colour of an element; MAGIC and anything unlisted get Arcane(). */
    public static Color choose(Element element) {
        if (element == null) return Arcane();
        switch (element) {
            case FIRE: return Explosion;
            case ICE: return Icy;
            case LIGHTNING: return Thunder;
            case EARTH: return Nature;
            case NECROMANCY: return Darkness;
            case SORCERY: return Sorcery;
            case HEALING: return Holy;
            default: return Arcane();
        }
    }
}
