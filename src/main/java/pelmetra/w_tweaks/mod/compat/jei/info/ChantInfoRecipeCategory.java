package pelmetra.w_tweaks.mod.compat.jei.info;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.plugins.jei.info.IngredientInfoRecipe;

import net.minecraft.client.resources.I18n;

/**
 * JEI category that shows the chant info pages (IngredientInfoRecipe) under the uid
 * "w_tweaks:magic_scroll", the uid JEITalesAddition adds them to.
 */
public class ChantInfoRecipeCategory implements IRecipeCategory<IngredientInfoRecipe<?>>
{
	public static final String UID = "w_tweaks:magic_scroll";
	
	private final String title;
	
	public ChantInfoRecipeCategory(IRecipeCategoryRegistration registry) {
		this.title = I18n.func_135052_a("jei.w_tweaks.chant_info");
	}
	
	@Override
	@Nonnull
	public String getUid() {
		return UID;
	}
	
	@Override
	@Nonnull
	public String getTitle() {
		return title;
	}
	
	@Override
	@Nonnull
	public String getModName() {
		return "w_tweaks";
	}
}
