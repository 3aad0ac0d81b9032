// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIWatchClosest;

/** Watches the closest entity of a class, but only one that is not invisible. */
public class EntityAIWatchClosestVisible extends EntityAIWatchClosest {
    public EntityAIWatchClosestVisible(EntityLiving entity, Class<? extends Entity> watched, float maxDistance) {
        super(entity, watched, maxDistance);
    }

    @Override
    public boolean func_75250_a() {
        return super.func_75250_a() && !field_75334_a.func_82150_aj();
    }

    @Override
    public boolean func_75253_b() {
        return super.func_75253_b() && !field_75334_a.func_82150_aj();
    }
}
