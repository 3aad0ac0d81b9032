// Host stand-in for JEI (not the real code): only the members w_tweaks calls.
package mezz.jei.api;

import mezz.jei.api.gui.IDrawableStatic;

/** Makes drawables for recipe pages. */
public interface IGuiHelper {
    /** Draws nothing; gives a recipe its size. */
    IDrawableStatic createBlankDrawable(int width, int height);

    /** The 18x18 slot background of vanilla's inventories. */
    IDrawableStatic getSlotDrawable();
}
