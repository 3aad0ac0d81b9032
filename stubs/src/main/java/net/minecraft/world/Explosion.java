// Host stand-in for Minecraft (not the real code): an explosion hurts and pushes the living around it (blocks are left whole in the host).
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.AxisAlignedBB;

public class Explosion {
    private final World world;
    private final Entity exploder;
    private final double x, y, z;
    private final float size;

    public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
    }

    /** Living entities within twice the size take up to 7 * 2 * size + 1 damage, less with distance, and are pushed away. */
    public void func_77278_a() {
        double r = size * 2.0D;
        for (EntityLivingBase e : world.func_175647_a(EntityLivingBase.class, new AxisAlignedBB(x - r, y - r, z - r, x + r, y + r, z + r), e -> e != exploder)) {
            double dx = e.field_70165_t - x, dy = e.field_70163_u + e.func_70047_e() - y, dz = e.field_70161_v - z;
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (dist > r) continue;
            double impact = 1.0D - dist / r;
            e.func_70097_a(new EntityDamageSource("explosion", exploder).func_94540_d(), (float) (int) ((impact * impact + impact) / 2.0D * 7.0D * r + 1.0D));
            if (dist > 0) {
                e.field_70159_w += dx / dist * impact;
                e.field_70181_x += dy / dist * impact;
                e.field_70179_y += dz / dist * impact;
            }
        }
    }
}
