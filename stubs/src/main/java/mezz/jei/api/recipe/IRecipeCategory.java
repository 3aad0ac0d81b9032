// Host stand-in for JEI (not the real code): only the members w_tweaks calls.
package mezz.jei.api.recipe;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;

/** A page type of JEI's recipe view, found by its uid. */
public interface IRecipeCategory<T extends IRecipeWrapper> {
    String getUid();

    String getTitle();

    String getModName();

    /** Drawn behind each recipe; its size is the recipe's size. */
    IDrawable getBackground();

    /** Places the recipe's slots in the layout and fills them. */
    void setRecipe(IRecipeLayout recipeLayout, T recipeWrapper, IIngredients ingredients);
}
