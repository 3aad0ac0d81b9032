// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.util;

import electroblob.wizardry.entity.living.ISummonedCreature;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;

/** Allies: the same entity, a creature summoned or owned by the other, or members of one team. */
public final class AllyDesignationSystem {

    private AllyDesignationSystem() {}

    public static boolean isAllied(EntityLivingBase allyOf, EntityLivingBase possibleAlly) {
        if (allyOf == null || possibleAlly == null) return false;
        if (allyOf == possibleAlly) return true;
        if (master(possibleAlly) == allyOf || master(allyOf) == possibleAlly) return true;
        return allyOf.func_184191_r(possibleAlly);
    }

    /** Whether the attacker may harm the target (anyone may when there is no attacker). */
    public static boolean isValidTarget(@Nullable Entity attacker, @Nullable Entity target) {
        if (target == null || target == attacker) return false;
        if (attacker instanceof EntityLivingBase && target instanceof EntityLivingBase)
            return !isAllied((EntityLivingBase) attacker, (EntityLivingBase) target);
        return true;
    }

    @Nullable
    private static Entity master(Entity e) {
        if (e instanceof ISummonedCreature) return ((ISummonedCreature) e).getCaster();
        if (e instanceof IEntityOwnable) return ((IEntityOwnable) e).func_70902_q();
        return null;
    }
}
