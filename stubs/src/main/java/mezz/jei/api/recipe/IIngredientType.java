// Host stand-in for JEI (not the real code): only the members w_tweaks calls.
package mezz.jei.api.recipe;

public interface IIngredientType<T> {
}
