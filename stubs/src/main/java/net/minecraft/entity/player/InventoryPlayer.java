// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class InventoryPlayer {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    public InventoryPlayer(EntityPlayer player) { this.field_70458_d = player; }
    public ItemStack func_70448_g() { return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a; }
    public int func_70302_i_() { return field_70462_a.size() + field_70460_b.size() + field_184439_c.size(); }

    public ItemStack func_70301_a(int index) {
        for (NonNullList<ItemStack> list : allInventories) {
            if (index < list.size()) return list.get(index);
            index -= list.size();
        }
        return ItemStack.field_190927_a;
    }

    public int func_70447_i() {
        for (int i = 0; i < field_70462_a.size(); ++i) if (field_70462_a.get(i).func_190926_b()) return i;
        return -1;
    }

    /**
     * Vanilla tries the held and offhand stacks first, puts damaged items only into empty slots,
     * and returns true if any items were stored; here leftover items give false.
     */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        for (ItemStack s : field_70462_a) {
            if (stack.func_190926_b()) break;
            if (!s.func_190926_b() && stack.func_77969_a(s) && ItemStack.func_77970_a(stack, s)) {
                int n = Math.min(stack.func_190916_E(), s.func_77973_b().func_77639_j() - s.func_190916_E());
                if (n > 0) {
                    s.func_190917_f(n);
                    stack.func_190918_g(n);
                }
            }
        }
        while (!stack.func_190926_b()) {
            int slot = func_70447_i();
            if (slot < 0) return false;
            ItemStack put = stack.func_77946_l();
            int n = Math.min(stack.func_190916_E(), put.func_77973_b().func_77639_j());
            put.func_190920_e(n);
            field_70462_a.set(slot, put);
            stack.func_190918_g(n);
        }
        return true;
    }

}
