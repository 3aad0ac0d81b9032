// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * Stores growth age in a plain field, without Minecraft's synced baby flag or resizing.
 */
public abstract class EntityAgeable extends EntityCreature {
    protected int field_175504_a;
    public EntityAgeable(World worldIn) { super(worldIn); }
    public abstract EntityAgeable func_90011_a(EntityAgeable ageable);
    public int func_70874_b() { return field_175504_a; }
    public void func_70873_a(int age) { field_175504_a = age; }

    @Override
    public boolean func_70631_g_() { return field_175504_a < 0; }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (!field_70170_p.field_72995_K) {
            if (field_175504_a < 0) ++field_175504_a;
            else if (field_175504_a > 0) --field_175504_a;
        }
    }

}
