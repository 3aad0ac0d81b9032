// Host stand-in for JEI (not the real code): only the members w_tweaks calls.
package mezz.jei.api.recipe;

/** One recipe as JEI shows it. */
public interface IRecipeWrapper {
}
