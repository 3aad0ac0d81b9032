// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityBat extends EntityLiving {
    public EntityBat(World worldIn) {
        super(worldIn);
        func_70105_a(0.5F, 0.9F);
        func_189654_d(true);
    }

    protected void func_70619_bc() {
        if (field_70146_Z.nextInt(30) == 0) func_70024_g(field_70146_Z.nextGaussian() * 0.1D, field_70146_Z.nextGaussian() * 0.1D, field_70146_Z.nextGaussian() * 0.1D);
    }
}
