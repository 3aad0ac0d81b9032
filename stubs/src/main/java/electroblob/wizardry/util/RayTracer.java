// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.util;

import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public final class RayTracer {

    private RayTracer() {}

    /** The first block along the entity's look within range, from its eyes. */
    @Nullable
    public static RayTraceResult standardBlockRayTrace(World world, EntityLivingBase entity, double range, boolean hitLiquids) {
        Vec3d origin = new Vec3d(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v);
        return rayTraceBlocks(world, origin, origin.func_178787_e(entity.func_70040_Z().func_186678_a(range)));
    }

    /**
     * The nearest entity of the given type whose box (grown by aimAssist) the segment crosses, if
     * nearer than the first block; else that block; else null. The filter names entities to skip.
     */
    @Nullable
    public static RayTraceResult rayTrace(World world, Vec3d origin, Vec3d endpoint, float aimAssist, boolean hitLiquids,
                                          boolean ignoreUncollidables, boolean returnLastUncollidable,
                                          Class<? extends Entity> entityType, Predicate<? super Entity> filter) {
        RayTraceResult block = rayTraceBlocks(world, origin, endpoint);
        Vec3d end = block == null ? endpoint : block.field_72307_f;
        AxisAlignedBB area = new AxisAlignedBB(origin.field_72450_a, origin.field_72448_b, origin.field_72449_c,
                end.field_72450_a, end.field_72448_b, end.field_72449_c).func_186662_g(1 + aimAssist);
        RayTraceResult best = null;
        double bestDist = Double.MAX_VALUE;
        for (Entity e : world.func_72872_a(entityType, area)) {
            if (filter.test(e) || e.field_70128_L) continue;
            AxisAlignedBB box = e.func_174813_aQ().func_186662_g(aimAssist);
            RayTraceResult hit = box.func_72318_a(origin) ? new RayTraceResult(e, origin) : box.func_72327_a(origin, end);
            if (hit == null) continue;
            double d = origin.func_72438_d(hit.field_72307_f);
            if (d < bestDist) {
                bestDist = d;
                best = new RayTraceResult(e, hit.field_72307_f);
            }
        }
        return best != null ? best : block;
    }

    /** Walks the segment in small steps; the first non-air block is the hit. */
    @Nullable
    public static RayTraceResult rayTraceBlocks(World world, Vec3d from, Vec3d to) {
        double length = from.func_72438_d(to);
        Vec3d step = length == 0 ? new Vec3d(0, 0, 0) : to.func_178788_d(from).func_186678_a(0.05 / length);
        Vec3d p = from;
        BlockPos last = null;
        for (double t = 0; t <= length; t += 0.05, p = p.func_178787_e(step)) {
            BlockPos pos = new BlockPos(p);
            if (pos.equals(last)) continue;
            last = pos;
            if (world.func_175623_d(pos)) continue;
            RayTraceResult hit = new AxisAlignedBB(pos).func_72327_a(from, to);
            if (hit != null) return new RayTraceResult(hit.field_72307_f, hit.field_178784_b, pos);
            return new RayTraceResult(p, net.minecraft.util.EnumFacing.UP, pos);
        }
        return null;
    }
}
