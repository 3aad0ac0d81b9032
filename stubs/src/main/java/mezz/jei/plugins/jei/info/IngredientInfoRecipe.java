// Host stand-in for JEI (not the real code): only the members w_tweaks calls.
package mezz.jei.plugins.jei.info;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import mezz.jei.api.IGuiHelper;
import mezz.jei.api.recipe.IIngredientType;
import mezz.jei.api.recipe.IRecipeWrapper;

/** An information page: ingredients and the translation keys of their description. */
public class IngredientInfoRecipe<T> implements IRecipeWrapper {
    private final List<T> ingredients;
    private final List<String> description;

    private IngredientInfoRecipe(List<T> ingredients, List<String> description) {
        this.ingredients = ingredients;
        this.description = description;
    }

    /** One page holding all the description keys. */
    public static <T> List<IngredientInfoRecipe<T>> create(IGuiHelper guiHelper, List<T> ingredients, IIngredientType<T> ingredientType, String... descriptionKeys) {
        return Collections.singletonList(new IngredientInfoRecipe<>(ingredients, Arrays.asList(descriptionKeys)));
    }

    public List<T> getIngredients() {
        return ingredients;
    }

    public List<String> getDescription() {
        return description;
    }
}
