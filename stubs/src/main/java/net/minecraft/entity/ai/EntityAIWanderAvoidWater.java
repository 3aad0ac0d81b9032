// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.Vec3d;

public class EntityAIWanderAvoidWater extends EntityAIWander {
    protected final float field_190865_h;
    public EntityAIWanderAvoidWater(EntityCreature creature, double speed) { this(creature, speed, 0.001F); }

    public EntityAIWanderAvoidWater(EntityCreature creature, double speed, float probability) {
        super(creature, speed);
        this.field_190865_h = probability;
    }

    /**
     * The probability is never read; Minecraft uses it to pick land-only versus any spot.
     */
    protected Vec3d func_190864_f() {
        for (int i = 0; i < 5; i++) {
            Vec3d v = super.func_190864_f();
            if (v == null || !field_75457_a.field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(v)).func_185904_a().func_76224_d()) return v;
        }
        return null;
    }
}
