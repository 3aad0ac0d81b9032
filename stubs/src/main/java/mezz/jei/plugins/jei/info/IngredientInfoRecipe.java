// Host stand-in for JEI (not the real code): only the members w_tweaks calls.
package mezz.jei.plugins.jei.info;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IIngredientType;
import mezz.jei.api.recipe.IRecipeWrapper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;

/** An information page: ingredients and the translated lines of their description, drawn below a slot's height. */
public class IngredientInfoRecipe<T> implements IRecipeWrapper {
    private static final int lineSpacing = 2;
    private final List<T> ingredients;
    private final IIngredientType<T> ingredientType;
    private final List<String> description;
    private final IDrawable slotDrawable;

    private IngredientInfoRecipe(IGuiHelper guiHelper, List<T> ingredients, IIngredientType<T> ingredientType, List<String> description) {
        this.ingredients = ingredients;
        this.ingredientType = ingredientType;
        this.description = description;
        this.slotDrawable = guiHelper.getSlotDrawable();
    }

    /** One page holding all the description keys, translated. */
    public static <T> List<IngredientInfoRecipe<T>> create(IGuiHelper guiHelper, List<T> ingredients, IIngredientType<T> ingredientType, String... descriptionKeys) {
        // JEI splits newlines, wraps the translated lines to the page width and spreads them over
        // as many pages as fit; this stub keeps one unwrapped line per key on a single page.
        String[] lines = Arrays.stream(descriptionKeys).map(k -> I18n.func_135052_a(k)).toArray(String[]::new);
        return Collections.singletonList(new IngredientInfoRecipe<>(guiHelper, ingredients, ingredientType, Arrays.asList(lines)));
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
        ingredients.setInputs(ingredientType, this.ingredients);
        ingredients.setOutputs(ingredientType, this.ingredients);
    }

    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
        int yPos = slotDrawable.getHeight() + 4;
        for (String line : description) {
            minecraft.field_71466_p.func_78276_b(line, 0, yPos, 0xFF000000);
            yPos += minecraft.field_71466_p.field_78288_b + lineSpacing;
        }
    }

    public IIngredientType<T> getIngredientType() {
        return ingredientType;
    }
}
