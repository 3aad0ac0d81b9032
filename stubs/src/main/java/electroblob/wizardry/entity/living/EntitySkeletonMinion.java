// Host stand-in for the wizardry mod (not the real code): the minion summon_skeleton raises.
package electroblob.wizardry.entity.living;

import net.minecraft.world.World;

/** The skeleton minion; the stand-in has no vanilla skeleton, so it fights as the zombie minion does. */
public class EntitySkeletonMinion extends EntityZombieMinion {

    public EntitySkeletonMinion(World world) {
        super(world);
    }
}
