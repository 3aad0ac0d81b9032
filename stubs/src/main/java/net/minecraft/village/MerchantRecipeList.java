// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.village;

import java.util.ArrayList;

public class MerchantRecipeList extends ArrayList<MerchantRecipe> {
}
