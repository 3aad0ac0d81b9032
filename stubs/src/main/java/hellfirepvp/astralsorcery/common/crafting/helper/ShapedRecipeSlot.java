// Host stand-in for the Astral Sorcery mod (not the real code): only the members w_tweaks calls.
package hellfirepvp.astralsorcery.common.crafting.helper;

/** The nine cells of a 3x3 grid. */
public enum ShapedRecipeSlot {
    UPPER_LEFT, UPPER_CENTER, UPPER_RIGHT, LEFT, CENTER, RIGHT, LOWER_LEFT, LOWER_CENTER, LOWER_RIGHT
}
