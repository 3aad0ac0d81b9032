// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * Reads enchantment levels only from the stack's own "ench" list; unlike Minecraft, an enchanted
 * book's stored enchantments are not returned.
 */
public class EnchantmentHelper {
    public static int func_77506_a(Enchantment ench, ItemStack stack) {
        Integer lvl = func_82781_a(stack).get(ench);
        return lvl == null ? 0 : lvl;
    }

    /** The enchantments in the stack's "ench" list with their levels. */
    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        if (stack.func_190926_b()) return map;
        NBTTagList list = stack.func_77986_q();
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound e = list.func_150305_b(i);
            Enchantment ench = Enchantment.func_185262_c(e.func_74765_d("id"));
            if (ench != null) map.put(ench, (int) e.func_74765_d("lvl"));
        }
        return map;
    }

    public static boolean func_190939_c(ItemStack stack) {
        return func_77506_a(Enchantments.field_190940_C, stack) > 0;
    }
}
