// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIHurtByTarget extends EntityAITarget {
    private final boolean entityCallsForHelp;
    private int revengeTimerOld;
    private final Class<?>[] excludedReinforcementTypes;

    public EntityAIHurtByTarget(EntityCreature creature, boolean entityCallsForHelp, Class<?>... excluded) {
        super(creature, true);
        this.entityCallsForHelp = entityCallsForHelp;
        this.excludedReinforcementTypes = excluded;
        func_75248_a(1);
    }

    public boolean func_75250_a() { return field_75299_d.func_142015_aE() != revengeTimerOld && func_75296_a(field_75299_d.func_70643_av(), false); }

    /**
     * Minecraft also sets unseen-memory ticks to 300 here and alerts tamed kin only if they share
     * the owner; this stub skips both.
     */
    public void func_75249_e() {
        EntityLivingBase target = field_75299_d.func_70643_av();
        field_75299_d.func_70624_b(target);
        field_188509_g = target;
        revengeTimerOld = field_75299_d.func_142015_aE();
        if (entityCallsForHelp) {
            double r = func_111175_f();
            for (EntityCreature c : field_75299_d.field_70170_p.func_72872_a(field_75299_d.getClass(), field_75299_d.func_174813_aQ().func_72314_b(r, 10.0D, r))) {
                if (c == field_75299_d || c.func_70638_az() != null || c.func_184191_r(target)) continue;
                boolean excluded = false;
                for (Class<?> cls : excludedReinforcementTypes) excluded |= cls == c.getClass();
                if (!excluded) c.func_70624_b(target);
            }
        }
        super.func_75249_e();
    }
}
