// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.item.crafting;

import javax.annotation.Nullable;

import com.google.common.base.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
    /**
     * Matches nothing, not even an empty stack, whereas vanilla's EMPTY ingredient accepts exactly
     * the empty stacks.
     */
    public static final Ingredient field_193370_a = new Ingredient();
    private final ItemStack[] matchingStacks;

    protected Ingredient(ItemStack... stacks) {
        this.matchingStacks = stacks;
    }

    public ItemStack[] func_193365_a() { return matchingStacks; }

    /** Same item, and same metadata unless the ingredient's is the wildcard 32767. */
    @Override
    public boolean apply(@Nullable ItemStack stack) {
        if (stack == null) return false;
        for (ItemStack s : matchingStacks)
            if (s.func_77973_b() == stack.func_77973_b() && (s.func_77960_j() == 32767 || s.func_77960_j() == stack.func_77960_j())) return true;
        return false;
    }

    public static Ingredient func_193367_a(Item item) { return func_193369_a(new ItemStack(item, 1, 32767)); }

    public static Ingredient func_193369_a(ItemStack... stacks) {
        for (ItemStack s : stacks) if (!s.func_190926_b()) return new Ingredient(stacks);
        return field_193370_a;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        for (ItemStack s : matchingStacks) sb.append(sb.length() > 0 ? "|" : "").append(s.func_77973_b().getRegistryName())
                .append(s.func_77960_j() == 32767 ? "" : "@" + s.func_77960_j());
        return sb.length() == 0 ? "empty" : sb.toString();
    }
}
