// Host stand-in for the Astral Sorcery mod (not the real code): only the members w_tweaks calls.
package hellfirepvp.astralsorcery.common.crafting.helper;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** A 3x3 shaped recipe: each slot holds an Item, Block, ItemStack or ore dictionary name. */
public class ShapedRecipe {
    private final String name;
    private final ItemStack output;
    private final Map<ShapedRecipeSlot, Object> parts;

    ShapedRecipe(String name, ItemStack output, Map<ShapedRecipeSlot, Object> parts) {
        this.name = name;
        this.output = output;
        this.parts = Collections.unmodifiableMap(new EnumMap<>(parts));
    }

    public ItemStack getOutput() {
        return output;
    }

    public static Object checkIngredient(Object o) {
        if (o instanceof Item || o instanceof Block || o instanceof ItemStack || o instanceof String) return o;
        throw new IllegalArgumentException("Not a recipe ingredient: " + o);
    }

    @Override
    public String toString() {
        return name + " -> " + output + " " + parts;
    }

    public static class Builder {
        private final String name;
        private final ItemStack output;
        private final Map<ShapedRecipeSlot, Object> parts = new EnumMap<>(ShapedRecipeSlot.class);

        private Builder(String name, ItemStack output) {
            this.name = name;
            this.output = output;
        }

        public static Builder newShapedRecipe(String name, Item output) {
            return new Builder(name, new ItemStack(output));
        }

        public Builder addPart(Object ingredient, ShapedRecipeSlot... slots) {
            checkIngredient(ingredient);
            for (ShapedRecipeSlot s : slots) parts.put(s, ingredient);
            return this;
        }

        /** The recipe, not put into the crafting-table recipe registry. */
        public ShapedRecipe unregisteredAccessibleShapedRecipe() {
            return new ShapedRecipe(name, output, parts);
        }
    }
}
