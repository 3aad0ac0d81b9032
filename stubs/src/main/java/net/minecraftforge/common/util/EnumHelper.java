// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.common.util;

import net.minecraft.item.Item;

public class EnumHelper {
    /** A new tool tier (Item.ToolMaterial is a plain class in the stand-in, so no enum patching). */
    public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
        return new Item.ToolMaterial(name, harvestLevel, maxUses, efficiency, damage, enchantability);
    }
}
