// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack item = ItemStack.field_190927_a;
    private int age, pickupDelay;
    public int lifespan = 6000;

    public EntityItem(World worldIn) {
        super(worldIn);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
        this(worldIn);
        func_70107_b(x, y, z);
        field_70159_w = field_70146_Z.nextDouble() * 0.2D - 0.1D;
        field_70181_x = 0.2D;
        field_70179_y = field_70146_Z.nextDouble() * 0.2D - 0.1D;
        item = stack;
    }

    public ItemStack func_92059_d() { return item; }
    public void func_92058_a(ItemStack stack) { item = stack; }
    public void func_174869_p() { pickupDelay = 10; }
    public void func_174867_a(int ticks) { pickupDelay = ticks; }

    public void func_70071_h_() {
        if (item.func_190926_b()) {
            func_70106_y();
            return;
        }
        super.func_70071_h_();
        if (pickupDelay > 0) --pickupDelay;
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        // Fixed at 0.588, Minecraft's value for ordinary ground; Minecraft takes it from the
        // slipperiness of the block below, so ice or slime differ.
        float f = field_70122_E ? 0.588F : 0.98F;
        field_70159_w *= f;
        field_70179_y *= f;
        if (!func_189652_ae() && !field_70122_E) field_70181_x = field_70181_x * 0.98D - 0.04D;
        if (!field_70170_p.field_72995_K && ++age >= lifespan) func_70106_y();
    }

    public void func_70100_b_(EntityPlayer player) {
        if (!field_70170_p.field_72995_K && pickupDelay == 0 && !field_70128_L && player.field_71071_by.func_70441_a(item)) func_70106_y();
    }
}
