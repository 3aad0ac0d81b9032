// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.entity.hunter;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

/** A vampire hunter creature (the hunter faction). */
public class EntityHunterBase extends EntityCreature {
    public EntityHunterBase(World world) {
        super(world);
    }
}
