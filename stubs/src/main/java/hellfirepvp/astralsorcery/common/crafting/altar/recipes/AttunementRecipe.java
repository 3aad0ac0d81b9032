// Host stand-in for the Astral Sorcery mod (not the real code): only the members w_tweaks calls.
package hellfirepvp.astralsorcery.common.crafting.altar.recipes;

import hellfirepvp.astralsorcery.common.crafting.helper.ShapedRecipe;
import java.util.EnumMap;
import java.util.Map;

/** An altar recipe of the attunement tier: the 3x3 grid plus four outer slots. */
public class AttunementRecipe {
    public enum AttunementAltarSlot { UPPER_LEFT, UPPER_RIGHT, LOWER_LEFT, LOWER_RIGHT }

    private final ShapedRecipe recipe;
    private final Map<AttunementAltarSlot, Object> attItems = new EnumMap<>(AttunementAltarSlot.class);
    private int passiveStarlightRequirement;

    public AttunementRecipe(ShapedRecipe recipe) {
        this.recipe = recipe;
    }

    public ShapedRecipe getNativeRecipe() {
        return recipe;
    }

    public AttunementRecipe setAttItem(Object ingredient, AttunementAltarSlot... slots) {
        for (AttunementAltarSlot s : slots) attItems.put(s, ShapedRecipe.checkIngredient(ingredient));
        return this;
    }

    public Map<AttunementAltarSlot, Object> getAttItems() {
        return attItems;
    }

    public AttunementRecipe setPassiveStarlightRequirement(int starlight) {
        this.passiveStarlightRequirement = starlight;
        return this;
    }

    public int getPassiveStarlightRequirement() {
        return passiveStarlightRequirement;
    }
}
