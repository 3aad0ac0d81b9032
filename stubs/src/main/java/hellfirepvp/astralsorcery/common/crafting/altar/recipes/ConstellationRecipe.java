// Host stand-in for the Astral Sorcery mod (not the real code): only the members w_tweaks calls.
package hellfirepvp.astralsorcery.common.crafting.altar.recipes;

import hellfirepvp.astralsorcery.common.crafting.helper.ShapedRecipe;

/** An altar recipe of the constellation tier: attunement slots plus eight more. */
public class ConstellationRecipe extends AttunementRecipe {
    public enum ConstellationAtlarSlot {
        UP_UP_LEFT, UP_UP_RIGHT, UP_LEFT_LEFT, UP_RIGHT_RIGHT, DOWN_LEFT_LEFT, DOWN_RIGHT_RIGHT, DOWN_DOWN_LEFT, DOWN_DOWN_RIGHT
    }

    public ConstellationRecipe(ShapedRecipe recipe) {
        super(recipe);
    }

    public ConstellationRecipe setCstItem(Object ingredient, ConstellationAtlarSlot... slots) {
        ShapedRecipe.checkIngredient(ingredient);
        return this;
    }
}
