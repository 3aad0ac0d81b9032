/*
 * Keeps EntityGoGVampire mobs from targeting vampires: when one picks a target that
 * Helper.isVampire accepts, its attack target is set back to null.
 */
package pelmetra.w_tweaks.mod.events;

import de.teamlapen.vampirism.util.Helper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import pelmetra.w_tweaks.api.utils.magic_lib.events.EventsBase;
import pelmetra.w_tweaks.mod.list.entities.entity.list.mob.EntityGoGVampire;

public class VampirismXGoGEvents extends EventsBase {

    @SubscribeEvent
    public void AllyVampireEvent(LivingSetAttackTargetEvent event) {
        if (event.getEntityLiving() instanceof EntityGoGVampire && event.getTarget() != null) {
            EntityLivingBase target = event.getTarget();
            boolean vampire = Helper.isVampire(target);
            // The target is kept when it is the same entity that func_70643_av() returns on the
            // mob.
            if (vampire && event.getEntityLiving().func_70643_av() != event.getTarget())
                ((EntityGoGVampire) event.getEntityLiving()).func_70624_b(null);
        }
    }

}
