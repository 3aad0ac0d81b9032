// Host stand-in for JEI (not the real code): only the members w_tweaks calls.
package mezz.jei.api;

import java.util.Collection;

public interface IModRegistry {
    IJeiHelpers getJeiHelpers();

    void addRecipes(Collection<?> recipes, String recipeCategoryUid);
}
