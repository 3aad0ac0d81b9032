/*
 * Registers one Astral Sorcery constellation-altar recipe whose output is the Wizardry astral
 * diamond. init builds a 3x3 shaped grid with left/right mirrored ingredients and passes it to the
 * altar registry. It keeps the returned recipe in a static field, then adds outer-ring attunement
 * and constellation items and a starlight requirement to that same object. The ring items can only
 * be set once registration has returned the recipe, and the field stays null until init runs.
 */
package pelmetra.w_tweaks.mod.compat;

import electroblob.wizardry.registry.WizardryItems;

import hellfirepvp.astralsorcery.common.block.BlockMarble;
import hellfirepvp.astralsorcery.common.crafting.altar.AltarRecipeRegistry;
import hellfirepvp.astralsorcery.common.crafting.altar.recipes.AttunementRecipe;
import hellfirepvp.astralsorcery.common.crafting.altar.recipes.ConstellationRecipe;
import hellfirepvp.astralsorcery.common.crafting.helper.ShapedRecipe;
import hellfirepvp.astralsorcery.common.crafting.helper.ShapedRecipeSlot;
import hellfirepvp.astralsorcery.common.lib.BlocksAS;
import hellfirepvp.astralsorcery.common.lib.ItemsAS;
import hellfirepvp.astralsorcery.common.util.OreDictAlias;

import net.minecraft.init.Blocks;

public class AstralSorceryRecipes
{
	/**
	 * Null until init runs; holds the registered recipe object so its extra slots can be set after
	 * registration.
	 */
	public static ConstellationRecipe astral_diamond;
	
	   public static void init()
	   {
		   {
				// The chain fills the grid with pairs of mirrored slots plus the centre column
				// (silk top, runed marble bottom, diamond centre). The result is turned into a
				// shaped recipe and registered, and the recipe the registry returns is stored so
				// the calls below change that registered instance.
				astral_diamond = AltarRecipeRegistry.registerConstellationRecipe(ShapedRecipe.Builder.newShapedRecipe("astral_diamond",
						WizardryItems.astral_diamond)
						.addPart(OreDictAlias.ITEM_GOLD_INGOT, ShapedRecipeSlot.LEFT, ShapedRecipeSlot.RIGHT)
						.addPart(Blocks.field_150461_bJ, ShapedRecipeSlot.UPPER_LEFT, ShapedRecipeSlot.UPPER_RIGHT)
						.addPart(WizardryItems.magic_silk, ShapedRecipeSlot.UPPER_CENTER)
						.addPart(BlockMarble.MarbleBlockType.RUNED.asStack(), ShapedRecipeSlot.LOWER_CENTER)
						.addPart(Blocks.field_150343_Z, ShapedRecipeSlot.LOWER_LEFT, ShapedRecipeSlot.LOWER_RIGHT)
						.addPart(OreDictAlias.ITEM_DIAMOND, ShapedRecipeSlot.CENTER)
						.unregisteredAccessibleShapedRecipe());
				// Each setCstItem and setAttItem call places one ingredient in a mirrored
				// left/right pair of ring slots, so the layout stays symmetric.
				astral_diamond.setCstItem(Blocks.field_189877_df, ConstellationRecipe.ConstellationAtlarSlot.UP_RIGHT_RIGHT,
						ConstellationRecipe.ConstellationAtlarSlot.UP_LEFT_LEFT);
				astral_diamond.setCstItem(Blocks.field_150403_cj, ConstellationRecipe.ConstellationAtlarSlot.DOWN_DOWN_RIGHT,
						ConstellationRecipe.ConstellationAtlarSlot.DOWN_DOWN_LEFT);
				astral_diamond.setAttItem(OreDictAlias.ITEM_STARMETAL_DUST, AttunementRecipe.AttunementAltarSlot.LOWER_LEFT,
						AttunementRecipe.AttunementAltarSlot.LOWER_RIGHT);
				astral_diamond.setAttItem(ItemsAS.rockCrystal, AttunementRecipe.AttunementAltarSlot.UPPER_LEFT,
						AttunementRecipe.AttunementAltarSlot.UPPER_RIGHT);
				astral_diamond.setCstItem(BlocksAS.fluidLiquidStarlight, ConstellationRecipe.ConstellationAtlarSlot.UP_UP_LEFT,
						ConstellationRecipe.ConstellationAtlarSlot.UP_UP_RIGHT);
				astral_diamond.setCstItem(BlocksAS.blockMarble, ConstellationRecipe.ConstellationAtlarSlot.DOWN_RIGHT_RIGHT,
						ConstellationRecipe.ConstellationAtlarSlot.DOWN_LEFT_LEFT);
				// A passive starlight requirement of 2000 applies on top of the grid and ring
				// items.
				astral_diamond.setPassiveStarlightRequirement(2000);
			}
	   }
}
