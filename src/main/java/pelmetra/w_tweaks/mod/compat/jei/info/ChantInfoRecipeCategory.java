package pelmetra.w_tweaks.mod.compat.jei.info;

import javax.annotation.Nonnull;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiIngredientGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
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
	// The page size of JEI's own information category
	private static final int recipeWidth = 160;
	private static final int recipeHeight = 125;
	
	private final String title;
	private final IDrawable background;
	private final IDrawable slotBackground;
	
	public ChantInfoRecipeCategory(IRecipeCategoryRegistration registry) {
		this.title = I18n.func_135052_a("jei.w_tweaks.chant_info");
		IGuiHelper guiHelper = registry.getJeiHelpers().getGuiHelper();
		this.background = guiHelper.createBlankDrawable(recipeWidth, recipeHeight);
		this.slotBackground = guiHelper.getSlotDrawable();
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
	
	@Override
	@Nonnull
	public IDrawable getBackground() {
		return background;
	}
	
	/** As JEI's information category: the page's ingredient in one slot, centred at the top. */
	@Override
	public void setRecipe(@Nonnull IRecipeLayout recipeLayout, @Nonnull IngredientInfoRecipe<?> recipeWrapper, @Nonnull IIngredients ingredients) {
		IGuiIngredientGroup<?> group = recipeLayout.getIngredientsGroup(recipeWrapper.getIngredientType());
		group.init(0, true, (recipeWidth - 16) / 2, 0);
		group.setBackground(0, slotBackground);
		group.set(ingredients);
	}
}
