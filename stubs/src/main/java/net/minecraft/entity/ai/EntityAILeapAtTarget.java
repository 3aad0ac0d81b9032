// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityAILeapAtTarget extends EntityAIBase {
    private final EntityLiving leaper;
    private EntityLivingBase leapTarget;
    private final float leapMotionY;

    public EntityAILeapAtTarget(EntityLiving leaper, float leapMotionY) {
        this.leaper = leaper;
        this.leapMotionY = leapMotionY;
        func_75248_a(5);
    }

    public boolean func_75250_a() {
        leapTarget = leaper.func_70638_az();
        if (leapTarget == null || !leaper.field_70122_E) return false;
        double d = leaper.func_70068_e(leapTarget);
        return d >= 4.0D && d <= 16.0D && leaper.func_70681_au().nextInt(5) == 0;
    }

    public boolean func_75253_b() { return !leaper.field_70122_E; }

    public void func_75249_e() {
        double dx = leapTarget.field_70165_t - leaper.field_70165_t, dz = leapTarget.field_70161_v - leaper.field_70161_v;
        double f = Math.sqrt(dx * dx + dz * dz);
        if (f >= 1.0E-4D) {
            leaper.field_70159_w += dx / f * 0.4D + leaper.field_70159_w * 0.2D;
            leaper.field_70179_y += dz / f * 0.4D + leaper.field_70179_y * 0.2D;
        }
        leaper.field_70181_x = leapMotionY;
    }
}
