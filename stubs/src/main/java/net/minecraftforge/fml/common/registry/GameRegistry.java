// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.fml.common.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class GameRegistry {
    /** On a class: each public static final field gets "modid:fieldname"; on a field: its own name. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.FIELD})
    public @interface ObjectHolder {
        String value();
    }

    /** Rows (Strings), then pairs of a Character and an Item, Block, ItemStack, ore name or Ingredient. */
    public static void addShapedRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Object... params) {
        List<String> rows = new ArrayList<>();
        int i = 0;
        for (; i < params.length && (params[i] instanceof String || params[i] instanceof String[]); i++) {
            if (params[i] instanceof String) rows.add((String) params[i]);
            else for (String r : (String[]) params[i]) rows.add(r);
        }
        if (i < params.length && params[i] instanceof Boolean) i++; // mirrored
        Map<Character, Ingredient> keys = new HashMap<>();
        keys.put(' ', Ingredient.field_193370_a);
        for (; i + 1 < params.length; i += 2) keys.put((Character) params[i], ingredient(params[i + 1]));
        int width = 0;
        // Rows of unequal length are padded with empty slots up to the longest row, whereas Forge
        // rejects a pattern whose rows differ in width.
        for (String r : rows) width = Math.max(width, r.length());
        List<Ingredient> input = new ArrayList<>();
        for (String r : rows) {
            for (int c = 0; c < width; c++) {
                Ingredient in = keys.get(c < r.length() ? r.charAt(c) : ' ');
                if (in == null) throw new IllegalArgumentException("Recipe " + name + ": no ingredient for '" + r.charAt(c) + "'");
                input.add(in);
            }
        }
        ForgeRegistries.RECIPES.register(new ShapedOreRecipe(group, output, width, rows.size(), input).setRegistryName(name));
    }

    public static void addShapelessRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Ingredient... params) {
        List<Ingredient> input = new ArrayList<>();
        for (Ingredient in : params) input.add(in);
        ForgeRegistries.RECIPES.register(new ShapelessOreRecipe(group, output, input).setRegistryName(name));
    }

    private static Ingredient ingredient(Object o) {
        if (o instanceof Ingredient) return (Ingredient) o;
        if (o instanceof ItemStack) return Ingredient.func_193369_a((ItemStack) o);
        if (o instanceof Item) return Ingredient.func_193367_a((Item) o);
        if (o instanceof Block) return Ingredient.func_193367_a(Item.func_150898_a((Block) o));
        // An ore name is fixed to the stacks registered when the recipe is made, unlike Forge's
        // ore ingredient, which follows later registrations.
        if (o instanceof String) return Ingredient.func_193369_a(OreDictionary.getOres((String) o).toArray(new ItemStack[0]));
        throw new IllegalArgumentException("Not a recipe ingredient: " + o);
    }
}
