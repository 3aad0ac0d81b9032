// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.util;

import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;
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

    /** The first non-air block on the segment (liquids too), or null. */
    @Nullable
    private static RayTraceResult rayTraceBlocks(World world, Vec3d from, Vec3d to) {
        return world.func_147447_a(from, to, true, false, false);
    }
}
