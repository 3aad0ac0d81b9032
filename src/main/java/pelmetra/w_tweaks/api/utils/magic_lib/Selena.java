package pelmetra.w_tweaks.api.utils.magic_lib;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Area queries and stats.
 */
public class Selena {

    /** Entities of the type within radius of the centre of the block, in a mutable list. */
    public static <T extends Entity> List<T> getAround(World world, double radius, BlockPos centre, Class<T> type) {
        double x = centre.func_177958_n() + 0.5D, y = centre.func_177956_o() + 0.5D, z = centre.func_177952_p() + 0.5D;
        List<T> list = new ArrayList<>(world.func_72872_a(type,
                new AxisAlignedBB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius)));
        list.removeIf(e -> e.func_70092_e(x, y, z) > radius * radius);
        return list;
    }

    /** The same query, without the entities that removeIf matches. */
    public static <T extends Entity> List<T> getAround(World world, double radius, BlockPos centre, Class<T> type, Predicate<? super T> removeIf) {
        List<T> list = getAround(world, radius, centre, type);
        list.removeIf(removeIf);
        return list;
    }

    /** The element closest to pos, or null for an empty list. */
    public static <T extends EntityLivingBase> T findNearestLiving(Vec3d pos, List<T> list) {
        T nearest = null;
        double best = Double.MAX_VALUE;
        for (T e : list) {
            double d = e.func_70092_e(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
            if (d < best) {
                best = d;
                nearest = e;
            }
        }
        return nearest;
    }

    /** Adds amount to the attribute's base value. */
    public static void upgradeStat(EntityLivingBase entity, IAttribute attribute, double amount) {
        IAttributeInstance instance = entity.func_110148_a(attribute);
        instance.func_111128_a(instance.func_111125_b() + amount);
    }

    /** Knocks the entity back, away from where it faces, and up. */
    public static void pushOne(EntityLivingBase entity) {
        Vec3d look = entity.func_70040_Z();
        entity.func_70024_g(-look.field_72450_a * 0.8D, 0.4D, -look.field_72449_c * 0.8D);
    }
}
