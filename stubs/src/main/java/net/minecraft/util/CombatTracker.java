// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.util;

import net.minecraft.entity.EntityLivingBase;

/** Combat time: the owner calls func_94547_a on each hit and func_94549_h each tick. */
public class CombatTracker {
    private final EntityLivingBase fighter;
    private int lastDamageTime;
    private int combatStartTime;
    private int combatEndTime;
    private boolean inCombat;

    public CombatTracker(EntityLivingBase fighter) {
        this.fighter = fighter;
    }

    public void func_94547_a(DamageSource source, float health, float damage) {
        int now = fighter.field_70173_aa;
        lastDamageTime = now;
        if (!inCombat) {
            inCombat = true;
            combatStartTime = now;
            combatEndTime = now;
        }
    }

    public void func_94549_h() {
        int now = fighter.field_70173_aa;
        if (inCombat && (now - lastDamageTime > 100 || !fighter.func_70089_S())) {
            inCombat = false;
            combatEndTime = now;
        }
    }

    public int func_180134_f() {
        return inCombat ? fighter.field_70173_aa - combatStartTime : combatEndTime - combatStartTime;
    }
}
