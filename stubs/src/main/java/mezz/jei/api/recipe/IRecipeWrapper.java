// Host stand-in for JEI (not the real code): only the members w_tweaks calls.
package mezz.jei.api.recipe;

import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.client.Minecraft;

/** One recipe as JEI shows it. */
public interface IRecipeWrapper {
    void getIngredients(IIngredients ingredients);

    /** Draws the recipe's own extras over its background. */
    default void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
    }
}
