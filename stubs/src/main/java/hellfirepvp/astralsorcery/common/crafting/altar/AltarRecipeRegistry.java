// Host stand-in for the Astral Sorcery mod (not the real code): only the members w_tweaks calls.
package hellfirepvp.astralsorcery.common.crafting.altar;

import hellfirepvp.astralsorcery.common.crafting.altar.recipes.AttunementRecipe;
import hellfirepvp.astralsorcery.common.crafting.altar.recipes.ConstellationRecipe;
import hellfirepvp.astralsorcery.common.crafting.helper.ShapedRecipe;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.Item;

/** The starlight altar's recipes, in registration order. */
public class AltarRecipeRegistry {
    public static final List<AttunementRecipe> recipes = new ArrayList<>();

    public static ConstellationRecipe registerConstellationRecipe(ShapedRecipe recipe) {
        ConstellationRecipe r = new ConstellationRecipe(recipe);
        recipes.add(r);
        return r;
    }

    /** The registered altar recipes whose output is the given item. */
    public static List<AttunementRecipe> getRecipesFor(Item output) {
        List<AttunementRecipe> out = new ArrayList<>();
        for (AttunementRecipe r : recipes) if (r.getNativeRecipe().getOutput().func_77973_b() == output) out.add(r);
        return out;
    }
}
