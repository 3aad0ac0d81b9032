// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.oredict;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A crafting grid recipe: width x height ingredients, row by row. */
public class ShapedOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    private final ItemStack output;
    private final int width, height;
    private final NonNullList<Ingredient> input = NonNullList.func_191196_a();

    public ShapedOreRecipe(ResourceLocation group, ItemStack output, int width, int height, List<Ingredient> input) {
        this.output = output;
        this.width = width;
        this.height = height;
        this.input.addAll(input);
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return width >= this.width && height >= this.height;
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }

    @Override
    public NonNullList<Ingredient> func_192400_c() {
        return input;
    }
}
