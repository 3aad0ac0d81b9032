// Host stand-in for Minecraft (not the real code): moves the entity one straight step toward the wanted spot.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.math.BlockPos;

public class EntityMoveHelper {
    protected final EntityLiving field_75648_a;
    protected double field_75646_b, field_75647_c, field_75644_d, field_75645_e;
    protected EntityMoveHelper.Action field_188491_h = EntityMoveHelper.Action.WAIT;
    public EntityMoveHelper(EntityLiving entity) { this.field_75648_a = entity; }
    public boolean func_75640_a() { return field_188491_h == EntityMoveHelper.Action.MOVE_TO; }
    public double func_75638_b() { return field_75645_e; }

    public void func_75642_a(double x, double y, double z, double speed) {
        field_75646_b = x;
        field_75647_c = y;
        field_75644_d = z;
        field_75645_e = speed;
        field_188491_h = EntityMoveHelper.Action.MOVE_TO;
    }

    /**
     * Unlike Minecraft, which turns at most 90 degrees per update and moves the entity through its
     * AI move speed, this sets yaw and motion directly.
     */
    public void func_75641_c() {
        if (field_188491_h != EntityMoveHelper.Action.MOVE_TO) return;
        field_188491_h = EntityMoveHelper.Action.WAIT;
        EntityLiving e = field_75648_a;
        double dx = field_75646_b - e.field_70165_t, dy = field_75647_c - e.field_70163_u, dz = field_75644_d - e.field_70161_v;
        boolean flying = e.func_70661_as() instanceof PathNavigateFlying;
        double dist = Math.sqrt(dx * dx + dz * dz + (flying ? dy * dy : 0));
        if (dist < 1.0E-4D) return;
        IAttributeInstance attr = e.func_110148_a(flying && e.func_110148_a(SharedMonsterAttributes.field_193334_e) != null ? SharedMonsterAttributes.field_193334_e : SharedMonsterAttributes.field_111263_d);
        double step = Math.min(dist, field_75645_e * (attr == null ? 0.25D : attr.func_111126_e()));
        e.field_70177_z = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
        e.field_70761_aq = e.field_70177_z;
        e.field_70159_w = dx / dist * step;
        e.field_70179_y = dz / dist * step;
        if (flying) {
            e.field_70181_x = dy / dist * step;
        } else if (e.field_70122_E && (e.field_70123_F || dy > 0.5D && !e.field_70170_p.func_175623_d(new BlockPos(e.field_70165_t + dx / dist, e.field_70163_u, e.field_70161_v + dz / dist)))) {
            e.func_70637_d(true);
        } else if (e.field_70122_E) {
            e.func_70637_d(false);
        }
    }

    public enum Action {
        WAIT,
        MOVE_TO,
        STRAFE,
        JUMPING
    }
}
