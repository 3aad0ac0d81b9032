// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.world.World;

public class EntityChicken extends EntityAnimal {
    public EntityChicken(World worldIn) {
        super(worldIn);
        func_70105_a(0.4F, 0.7F);
    }

    /**
     * Only swim and wander tasks; vanilla chickens also panic, mate, follow parents and get
     * tempted.
     */
    protected void func_184651_r() {
        field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 1.0D));
    }

    public void func_70636_d() {
        super.func_70636_d();
        if (!field_70122_E && field_70181_x < 0.0D) field_70181_x *= 0.6D;
    }

    public void func_180430_e(float distance, float damageMultiplier) { }
    public EntityChicken func_90011_a(EntityAgeable ageable) { return new EntityChicken(field_70170_p); }
}
