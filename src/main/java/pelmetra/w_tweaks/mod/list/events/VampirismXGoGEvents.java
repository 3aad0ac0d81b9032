/*
 * Reacts when an EntityGoGVampire picks an attack target: if Helper.isVampire reports that target
 * as a vampire, func_70624_b is called on the mob with null. Null targets and other mobs pass
 * through untouched.
 */
package pelmetra.w_tweaks.mod.list.events;

import de.teamlapen.vampirism.util.Helper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import pelmetra.w_tweaks.api.utils.magic_lib.events.EventsBase;
import pelmetra.w_tweaks.mod.list.entities.entity.list.mob.EntityGoGVampire;

public class VampirismXGoGEvents extends EventsBase {

    @SubscribeEvent
    public void AllyVampireEvent(LivingSetAttackTargetEvent event){
        if(event.getEntityLiving() instanceof EntityGoGVampire && event.getTarget() != null) {
            EntityLivingBase target = event.getTarget();
            boolean vampire = Helper.isVampire(target);

            // A vampire target that equals the mob's func_70643_av result is exempt, so in that
            // case no call is made.
            if (vampire && event.getEntityLiving().func_70643_av() != event.getTarget())((EntityGoGVampire) event.getEntityLiving()).func_70624_b(null);
        }
    }

}
