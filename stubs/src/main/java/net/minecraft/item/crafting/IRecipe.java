// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface IRecipe extends IForgeRegistryEntry<IRecipe> {
    boolean func_194133_a(int width, int height);

    ItemStack func_77571_b();

    default NonNullList<Ingredient> func_192400_c() { return NonNullList.func_191196_a(); }

    default String func_193358_e() { return ""; }
}
