// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.util.math.BlockPos;

public class EntityAIFollowOwnerFlying extends EntityAIFollowOwner {
    public EntityAIFollowOwnerFlying(EntityTameable tameable, double speed, float minDist, float maxDist) { super(tameable, speed, minDist, maxDist); }

    protected boolean func_192381_a(BlockPos pos) {
        return field_75338_d.field_70170_p.func_175623_d(pos) && field_75338_d.field_70170_p.func_175623_d(pos.func_177984_a());
    }
}
