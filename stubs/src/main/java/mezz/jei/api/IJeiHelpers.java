// Host stand-in for JEI (not the real code): only the members w_tweaks calls.
package mezz.jei.api;

import mezz.jei.api.ingredients.IIngredientBlacklist;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();

    IIngredientBlacklist getIngredientBlacklist();
}
