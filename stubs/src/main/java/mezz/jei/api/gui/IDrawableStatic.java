// Host stand-in for JEI (not the real code): only the members w_tweaks calls.
package mezz.jei.api.gui;

/** A drawable that does not change over time. */
public interface IDrawableStatic extends IDrawable {
}
