// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.entity.ai;

import de.teamlapen.vampirism.entity.vampire.EntityVampireBase;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;

/** By day a creature in the shade with no target keeps still (holds the motion mutex). */
public class VampireAIRestrictSun extends EntityAIBase {
    private final EntityCreature creature;

    public VampireAIRestrictSun(EntityCreature creature) {
        this.creature = creature;
        func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        return creature.field_70170_p.func_72935_r() && creature.func_70638_az() == null
                && !EntityVampireBase.isInSun(creature.field_70170_p, creature.func_180425_c());
    }
}
