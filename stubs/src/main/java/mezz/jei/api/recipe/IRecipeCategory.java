// Host stand-in for JEI (not the real code): only the members w_tweaks calls.
package mezz.jei.api.recipe;

/** A page type of JEI's recipe view, found by its uid. */
public interface IRecipeCategory<T extends IRecipeWrapper> {
    String getUid();

    String getTitle();

    String getModName();
}
