// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityLookHelper {
    private final EntityLiving entity;
    private boolean isLooking;
    private double posX, posY, posZ;
    public EntityLookHelper(EntityLiving entity) { this.entity = entity; }

    public void func_75651_a(Entity target, float deltaYaw, float deltaPitch) {
        double y = target instanceof EntityLivingBase ? target.field_70163_u + target.func_70047_e() : (target.func_174813_aQ().field_72338_b + target.func_174813_aQ().field_72337_e) / 2.0D;
        func_75650_a(target.field_70165_t, y, target.field_70161_v, deltaYaw, deltaPitch);
    }

    /**
     * deltaYaw and deltaPitch are ignored, so the head snaps at once; Minecraft turns at most that
     * many degrees per update.
     */
    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        posX = x;
        posY = y;
        posZ = z;
        isLooking = true;
    }

    public void func_75649_a() {
        entity.field_70125_A = 0.0F;
        if (!isLooking) {
            entity.field_70759_as = entity.field_70761_aq;
            return;
        }
        isLooking = false;
        double dx = posX - entity.field_70165_t, dy = posY - (entity.field_70163_u + entity.func_70047_e()), dz = posZ - entity.field_70161_v;
        entity.field_70759_as = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
        entity.field_70125_A = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180D / Math.PI));
    }

}
