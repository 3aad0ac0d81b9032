// Host stand-in for Minecraft (not the real code): plain straight-line navigation, one step a tick.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class PathNavigate {
    protected EntityLiving field_75515_a;
    protected World field_75513_b;
    protected double field_75511_d;
    private Vec3d target;
    private Entity targetEntity;

    public PathNavigate(EntityLiving entity, World world) {
        this.field_75515_a = entity;
        this.field_75513_b = world;
    }

    public float func_111269_d() {
        IAttributeInstance a = field_75515_a.func_110148_a(SharedMonsterAttributes.field_111265_b);
        return a == null ? 16.0F : (float) a.func_111126_e();
    }

    public void func_75489_a(double speed) { field_75511_d = speed; }

    /**
     * Any target within follow range plus 8 is accepted without checking blocks in the way, unlike
     * the game, which searches for a path and fails when none exists.
     */
    public boolean func_75492_a(double x, double y, double z, double speed) {
        double range = func_111269_d() + 8.0D;
        if (field_75515_a.func_70092_e(x, y, z) > range * range) return false;
        target = new Vec3d(x, y, z);
        targetEntity = null;
        field_75511_d = speed;
        return true;
    }

    public boolean func_75497_a(Entity entity, double speed) {
        if (!func_75492_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, speed)) return false;
        targetEntity = entity;
        return true;
    }

    public boolean func_75500_f() { return target == null; }

    public void func_75499_g() {
        target = null;
        targetEntity = null;
    }

    /**
     * The mob is steered straight at the target each tick and the target is cleared on arrival;
     * the game follows the path's points instead.
     */
    public void func_75501_e() {
        if (target == null) return;
        if (targetEntity != null) {
            if (!targetEntity.func_70089_S()) {
                func_75499_g();
                return;
            }
            target = new Vec3d(targetEntity.field_70165_t, targetEntity.field_70163_u, targetEntity.field_70161_v);
        }
        double dx = target.field_72450_a - field_75515_a.field_70165_t, dz = target.field_72449_c - field_75515_a.field_70161_v;
        double dy = target.field_72448_b - field_75515_a.field_70163_u;
        double reach = Math.max(0.5D, field_75515_a.field_70130_N / 2.0D + (targetEntity != null ? targetEntity.field_70130_N / 2.0D : 0.0D));
        if (dx * dx + dz * dz < reach * reach && (!func_188555_b() || dy * dy < 1.0D)) {
            func_75499_g();
            return;
        }
        field_75515_a.func_70605_aq().func_75642_a(target.field_72450_a, target.field_72448_b, target.field_72449_c, field_75511_d);
    }

    protected boolean func_188555_b() { return false; }
}
