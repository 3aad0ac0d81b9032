// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIOcelotAttack extends EntityAIBase {
    private final EntityLiving entity;
    private EntityLivingBase target;
    private int attackCountdown;

    public EntityAIOcelotAttack(EntityLiving entity) {
        this.entity = entity;
        func_75248_a(3);
    }

    /**
     * Stores the attack target even when it is null, unlike Minecraft, which returns false first
     * and leaves the earlier target in place.
     */
    public boolean func_75250_a() {
        target = entity.func_70638_az();
        return target != null;
    }

    public boolean func_75253_b() { return target.func_70089_S() && entity.func_70068_e(target) <= 225.0D && (!entity.func_70661_as().func_75500_f() || func_75250_a()); }

    public void func_75251_c() {
        target = null;
        entity.func_70661_as().func_75499_g();
    }

    public void func_75246_d() {
        entity.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
        double reach = entity.field_70130_N * 2.0F * entity.field_70130_N * 2.0F;
        double d = entity.func_70068_e(target);
        double speed = 0.8D;
        if (d > reach && d < 16.0D) speed = 1.33D;
        else if (d < 225.0D) speed = 0.6D;
        entity.func_70661_as().func_75497_a(target, speed);
        attackCountdown = Math.max(attackCountdown - 1, 0);
        if (d <= reach && attackCountdown <= 0) {
            attackCountdown = 20;
            entity.func_70652_k(target);
        }
    }
}
