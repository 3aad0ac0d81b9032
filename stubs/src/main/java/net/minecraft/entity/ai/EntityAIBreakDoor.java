// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.BlockPos;

public class EntityAIBreakDoor extends EntityAIBase {
    private final EntityLiving entity;
    private BlockPos doorPosition;
    private int breakingTime;
    public EntityAIBreakDoor(EntityLiving entity) { this.entity = entity; }

    private boolean isDoor(BlockPos pos) {
        net.minecraft.util.ResourceLocation name = entity.field_70170_p.func_180495_p(pos).func_177230_c().getRegistryName();
        return name != null && name.func_110623_a().endsWith("_door");
    }

    /**
     * Unlike Minecraft: no mobGriefing or difficulty check, the door is sought along the look
     * vector, and iron doors are accepted too.
     */
    public boolean func_75250_a() {
        if (!entity.field_70123_F) return false;
        net.minecraft.util.math.Vec3d look = entity.func_70040_Z();
        doorPosition = new BlockPos(entity.field_70165_t + look.field_72450_a, entity.field_70163_u, entity.field_70161_v + look.field_72449_c);
        return isDoor(doorPosition);
    }

    public boolean func_75253_b() { return breakingTime <= 240 && isDoor(doorPosition) && entity.func_174818_b(doorPosition) < 4.0D; }
    public void func_75249_e() { breakingTime = 0; }
    public void func_75246_d() { if (++breakingTime == 240) entity.field_70170_p.func_175698_g(doorPosition); }
}
