package pelmetra.w_tweaks.api.utils.magic_lib;

import java.util.function.Predicate;

import electroblob.wizardry.item.ISpellCastingItem;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Inventory and stack helpers. Stacks found in an inventory are returned live, so shrinking one
 * consumes the item.
 */
public class Carpas {

    /** The held spell-casting stack, main hand first; null when no casting item is held. */
    public static ItemStack getSpellCasting(EntityPlayer player) {
        if (player.func_184614_ca().func_77973_b() instanceof ISpellCastingItem) return player.func_184614_ca();
        if (player.func_184592_cb().func_77973_b() instanceof ISpellCastingItem) return player.func_184592_cb();
        return null;
    }

    /** The first inventory stack of the item, or null. */
    public static ItemStack getItem(EntityPlayer player, Item item) {
        return getItem(player, stack -> stack.func_77973_b() == item, null);
    }

    /** The first non-empty inventory stack matching the test, or fallback. */
    public static ItemStack getItem(EntityPlayer player, Predicate<ItemStack> test, ItemStack fallback) {
        InventoryPlayer inventory = player.field_71071_by;
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70301_a(i);
            if (!stack.func_190926_b() && test.test(stack)) return stack;
        }
        return fallback;
    }

    /** The non-empty held stack, main hand first, or null. */
    public static ItemStack getInHands(EntityPlayer player) {
        if (!player.func_184614_ca().func_190926_b()) return player.func_184614_ca();
        if (!player.func_184592_cb().func_190926_b()) return player.func_184592_cb();
        return null;
    }

    public static boolean noItemsInHands(EntityLivingBase entity) {
        return entity.func_184614_ca().func_190926_b() && entity.func_184592_cb().func_190926_b();
    }

    /** A recipe ingredient that matches the item with any metadata. */
    public static ItemStack stack(Item item) {
        return new ItemStack(item, 1, OreDictionary.WILDCARD_VALUE);
    }
}
