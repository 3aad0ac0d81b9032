// Host stand-in for the Astral Sorcery mod (not the real code): only the members w_tweaks calls.
package hellfirepvp.astralsorcery.common.crafting.altar.recipes;

import hellfirepvp.astralsorcery.common.crafting.helper.ShapedRecipe;

/** An altar recipe of the attunement tier: the 3x3 grid plus four outer slots (outer items are checked, not kept). */
public class AttunementRecipe {
    public enum AttunementAltarSlot { UPPER_LEFT, UPPER_RIGHT, LOWER_LEFT, LOWER_RIGHT }

    private final ShapedRecipe recipe;

    public AttunementRecipe(ShapedRecipe recipe) {
        this.recipe = recipe;
    }

    public ShapedRecipe getNativeRecipe() {
        return recipe;
    }

    public AttunementRecipe setAttItem(Object ingredient, AttunementAltarSlot... slots) {
        ShapedRecipe.checkIngredient(ingredient);
        return this;
    }

    public AttunementRecipe setPassiveStarlightRequirement(int starlight) {
        return this;
    }
}
