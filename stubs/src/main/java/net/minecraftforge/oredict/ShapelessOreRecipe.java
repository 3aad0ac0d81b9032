// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.oredict;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A crafting recipe whose ingredients may lie anywhere in the grid. */
public class ShapelessOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    private final ItemStack output;
    private final NonNullList<Ingredient> input = NonNullList.func_191196_a();

    public ShapelessOreRecipe(ResourceLocation group, ItemStack output, List<Ingredient> input) {
        this.output = output;
        this.input.addAll(input);
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return width * height >= input.size();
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
