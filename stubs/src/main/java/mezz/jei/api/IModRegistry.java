// Host stand-in for JEI (not the real code): only the members w_tweaks calls.
package mezz.jei.api;

import java.util.Collection;
import java.util.List;
import mezz.jei.api.recipe.IIngredientType;

public interface IModRegistry {
    IJeiHelpers getJeiHelpers();

    void addRecipes(Collection<?> recipes, String recipeCategoryUid);

    <T> void addIngredientInfo(T ingredient, IIngredientType<T> ingredientType, String... descriptionKeys);

    <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, String... descriptionKeys);

    void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids);
}
