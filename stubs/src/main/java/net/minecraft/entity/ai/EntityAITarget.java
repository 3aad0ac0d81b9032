// Host stand-in for Minecraft (not the real code): base of the target-choosing tasks.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;

public abstract class EntityAITarget extends EntityAIBase {
    protected final EntityCreature field_75299_d;
    protected boolean field_75297_f;
    protected EntityLivingBase field_188509_g;

    public EntityAITarget(EntityCreature creature, boolean checkSight) {
        this.field_75299_d = creature;
        this.field_75297_f = checkSight;
    }

    /**
     * onlyNearby is ignored here; Minecraft uses it to keep only targets the creature can path
     * close to.
     */
    public EntityAITarget(EntityCreature creature, boolean checkSight, boolean onlyNearby) { this(creature, checkSight); }

    protected double func_111175_f() {
        IAttributeInstance a = field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b);
        return a == null ? 16.0D : a.func_111126_e();
    }

    public boolean func_75253_b() {
        EntityLivingBase t = field_75299_d.func_70638_az();
        if (t == null) t = field_188509_g;
        if (t == null || !t.func_70089_S()) return false;
        double r = func_111175_f();
        if (field_75299_d.func_70068_e(t) > r * r) return false;
        // Losing sight ends the task at once; Minecraft first allows 60 unseen ticks.
        if (field_75297_f && !field_75299_d.func_70635_at().func_75522_a(t)) return false;
        if (t instanceof EntityPlayer && ((EntityPlayer) t).field_71075_bZ.field_75102_a) return false;
        field_75299_d.func_70624_b(t);
        return true;
    }

    public void func_75249_e() {
    }

    public void func_75251_c() {
        field_75299_d.func_70624_b(null);
        field_188509_g = null;
    }

    protected boolean func_75296_a(EntityLivingBase target, boolean includeInvincibles) {
        if (target == null || target == field_75299_d || !target.func_70089_S()) return false;
        if (field_75299_d instanceof IEntityOwnable && ((IEntityOwnable) field_75299_d).func_184753_b() != null
                && ((IEntityOwnable) field_75299_d).func_184753_b().equals(target.func_110124_au())) return false;
        if (target instanceof EntityPlayer && !includeInvincibles && ((EntityPlayer) target).field_71075_bZ.field_75102_a) return false;
        if (!field_75299_d.func_180485_d(target.func_180425_c())) return false;
        return !field_75297_f || field_75299_d.func_70635_at().func_75522_a(target);
    }
}
