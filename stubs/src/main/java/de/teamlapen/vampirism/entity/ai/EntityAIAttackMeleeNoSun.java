// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.entity.ai;

import de.teamlapen.vampirism.api.entity.vampire.IVampire;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

/** Melee attack on the attack target: walk to it and hit it every 20 ticks; not in sunlight. */
public class EntityAIAttackMeleeNoSun extends EntityAIBase {
    private final EntityCreature attacker;
    private final double speed;
    private final boolean longMemory;
    private int cooldown, repath;

    public EntityAIAttackMeleeNoSun(EntityCreature attacker, double speed, boolean useLongMemory) {
        this.attacker = attacker;
        this.speed = speed;
        this.longMemory = useLongMemory;
        func_75248_a(3);
    }

    private boolean canAttack() {
        EntityLivingBase t = attacker.func_70638_az();
        return t != null && t.func_70089_S() && !(attacker instanceof IVampire && ((IVampire) attacker).isGettingSundamage());
    }

    @Override
    public boolean func_75250_a() {
        return canAttack();
    }

    /**
     * This stub's continue check looks only at the target being alive, sunlight and the path.
     * Minecraft's melee attack task, which Vampirism's builds on, also drops creative or spectator
     * player targets and, with long memory, the home range.
     */
    @Override
    public boolean func_75253_b() {
        return canAttack() && (longMemory || !attacker.func_70661_as().func_75500_f());
    }

    @Override
    public void func_75249_e() {
        attacker.func_70661_as().func_75497_a(attacker.func_70638_az(), speed);
        repath = 0;
    }

    @Override
    public void func_75246_d() {
        EntityLivingBase t = attacker.func_70638_az();
        if (t == null) return;
        attacker.func_70671_ap().func_75651_a(t, 30.0F, 30.0F);
        if (--repath <= 0) {
            repath = 10;
            attacker.func_70661_as().func_75497_a(t, speed);
        }
        cooldown = Math.max(cooldown - 1, 0);
        double reach = attacker.field_70130_N * 2.0F * attacker.field_70130_N * 2.0F + t.field_70130_N;
        if (cooldown <= 0 && attacker.func_70068_e(t) <= reach) {
            cooldown = 20;
            attacker.func_70652_k(t);
        }
    }
}
