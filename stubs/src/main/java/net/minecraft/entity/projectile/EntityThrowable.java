// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    public EntityThrowable(World worldIn) {
        super(worldIn);
        func_70105_a(0.25F, 0.25F);
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        EntityArrow.fly(this, 0.99D, 0.03D);
    }
}
