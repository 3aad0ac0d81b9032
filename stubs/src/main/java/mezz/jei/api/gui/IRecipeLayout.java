// Host stand-in for JEI (not the real code): only the members w_tweaks calls.
package mezz.jei.api.gui;

import mezz.jei.api.recipe.IIngredientType;

/** The slots of one shown recipe, which its category's setRecipe places and fills. */
public interface IRecipeLayout {
    <T> IGuiIngredientGroup<T> getIngredientsGroup(IIngredientType<T> ingredientType);
}
