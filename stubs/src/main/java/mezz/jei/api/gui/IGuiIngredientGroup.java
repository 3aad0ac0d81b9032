// Host stand-in for JEI (not the real code): only the members w_tweaks calls.
package mezz.jei.api.gui;

import mezz.jei.api.ingredients.IIngredients;

/** The slots of one ingredient type in a shown recipe. */
public interface IGuiIngredientGroup<T> {
    /** A slot of the default size for the type, its ingredient drawn at x, y. */
    void init(int slotIndex, boolean input, int xPosition, int yPosition);

    void setBackground(int slotIndex, IDrawable background);

    /** Fills the input slots with the recipe's inputs and the output slots with its outputs, in slot order. */
    void set(IIngredients ingredients);
}
