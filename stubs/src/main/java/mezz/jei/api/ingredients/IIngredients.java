// Host stand-in for JEI (not the real code): only the members w_tweaks calls.
package mezz.jei.api.ingredients;

import java.util.List;
import mezz.jei.api.recipe.IIngredientType;

/** A recipe's inputs and outputs by ingredient type; each input or output is a list of alternatives. */
public interface IIngredients {
    /** One input for each element. */
    <T> void setInputs(IIngredientType<T> ingredientType, List<T> input);

    /** One output for each element. */
    <T> void setOutputs(IIngredientType<T> ingredientType, List<T> outputs);

    <T> List<List<T>> getInputs(IIngredientType<T> ingredientType);

    <T> List<List<T>> getOutputs(IIngredientType<T> ingredientType);
}
