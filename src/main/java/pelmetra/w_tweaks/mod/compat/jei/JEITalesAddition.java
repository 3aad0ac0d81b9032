/*
 * A JEI plugin that adds chant description pages to JEI, and only when the Tales config enables
 * JEI compat. registerCategories adds the chant info category. register then adds info recipes
 * under that category's UID, one recipe per sub-item stack of the phoenix familiar chant. Each
 * stack's description keys are its item's prefix string for that stack plus each given suffix. The
 * checks repeat JEI's own argument validation before the recipes are created.
 */
package pelmetra.w_tweaks.mod.compat.jei;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IIngredientType;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.plugins.jei.info.IngredientInfoRecipe;
import mezz.jei.util.ErrorUtil;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

import pelmetra.w_tweaks.mod.compat.jei.info.ChantInfoRecipeCategory;
import pelmetra.w_tweaks.mod.config.Tales;
import pelmetra.w_tweaks.mod.init.Chants;

@JEIPlugin
public class JEITalesAddition implements IModPlugin
{
	@Override
	public void registerCategories(@Nonnull IRecipeCategoryRegistration registry) {
		if (!Tales.compat.jei) return;
		
		registry.addRecipeCategories(new ChantInfoRecipeCategory(registry));
	}
	
	@Override
	public void register(@Nonnull IModRegistry registry) {
		// This checks the same flag as registerCategories, so recipes under
		// ChantInfoRecipeCategory.UID are only added when that category was registered.
		if (!Tales.compat.jei) return;
		
		registry.getJeiHelpers().getIngredientBlacklist();
		
		//Add Info
		addChantInfo(registry, Chants.chant_familiar_phoenix, ".desc");
	}
	
	private static void addChantInfo(IModRegistry registry, Item item, String... suffixes) {
		// The item fills this list with its stacks, so each variant gets its own info page. The
		// call throws NullPointerException if the value passed for the list's source is null.
		NonNullList<ItemStack> subItems = NonNullList.func_191196_a();
		item.func_150895_a(Objects.requireNonNull(item.func_77640_w()), subItems);
		for (ItemStack stack : subItems) {
			addChantInfo(registry, stack, suffixes);
		}
	}
	
	private static void addChantInfo(IModRegistry registry, ItemStack stack, String... suffixes) {
		// The keys are built by appending each suffix to the prefix: a prefix "item.chant" with
		// suffix ".desc" gives "item.chant.desc".
		String prefix = stack.func_77973_b().func_77667_c(stack);
		String[] keys = Arrays.stream(suffixes).map(s -> prefix + s).toArray(String[]::new);
		addIngredientInfo(registry, stack, VanillaTypes.ITEM, keys);
	}
	
	/**
	 * This overload validates the single ingredient, then wraps it in a one-element list and
	 * delegates to the list overload.
	 */
	public static <T> void addIngredientInfo(IModRegistry registry, T ingredient, IIngredientType<T> ingredientType, String... descriptionKeys) {
		ErrorUtil.checkIsValidIngredient(ingredient, "ingredient");
		ErrorUtil.checkNotNull(ingredientType, "ingredientType");
		ErrorUtil.checkNotEmpty(descriptionKeys, "descriptionKeys");
		addIngredientInfo(registry, Collections.singletonList(ingredient), ingredientType, descriptionKeys);
	}
	
	/**
	 * Empty ingredient lists or empty key arrays are rejected with an exception. The recipes are
	 * filed under the chant category UID rather than JEI's default info category.
	 */
	public static <T> void addIngredientInfo(IModRegistry registry, List<T> ingredients, IIngredientType<T> ingredientType, String... descriptionKeys) {
		ErrorUtil.checkNotEmpty(ingredients, "ingredients");
		for (T ingredient : ingredients) {
			ErrorUtil.checkIsValidIngredient(ingredient, "ingredient");
		}
		ErrorUtil.checkNotEmpty(descriptionKeys, "descriptionKeys");
		IGuiHelper guiHelper = registry.getJeiHelpers().getGuiHelper();
		List<IngredientInfoRecipe<T>> recipes = IngredientInfoRecipe.create(guiHelper, ingredients, ingredientType, descriptionKeys);
		registry.addRecipes(recipes, ChantInfoRecipeCategory.UID);
	}
}
