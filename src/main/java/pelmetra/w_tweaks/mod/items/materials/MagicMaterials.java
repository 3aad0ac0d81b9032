package pelmetra.w_tweaks.mod.items.materials;

import net.minecraft.item.Item;
import net.minecraftforge.common.util.EnumHelper;

public class MagicMaterials {

	public static class Materials {
		// Harvest level, uses, efficiency, damage and enchantability of a diamond-grade magic tool.
		public static final Item.ToolMaterial MAGIC_TOOL = EnumHelper.addToolMaterial("MAGIC_TOOL", 3, 1561, 8.0F, 3.0F, 22);
	}
}
