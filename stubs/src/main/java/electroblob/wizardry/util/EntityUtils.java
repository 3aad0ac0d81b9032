// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.util;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public final class EntityUtils {

    private EntityUtils() {}

    /** Entities of the type whose position is within radius of (x, y, z). */
    public static <T extends Entity> List<T> getEntitiesWithinRadius(double radius, double x, double y, double z, World world, Class<T> type) {
        AxisAlignedBB box = new AxisAlignedBB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius);
        List<T> found = new ArrayList<>();
        for (T e : world.func_72872_a(type, box))
            if (e.func_70092_e(x, y, z) <= radius * radius) found.add(e);
        return found;
    }

    public static List<EntityLivingBase> getLivingWithinRadius(double radius, double x, double y, double z, World world) {
        return getEntitiesWithinRadius(radius, x, y, z, world, EntityLivingBase.class);
    }

    public static boolean isLiving(Entity entity) {
        return entity instanceof EntityLivingBase;
    }

    /** Damage dealt in person by a living attacker: not a projectile, magic or explosion. */
    public static boolean isMeleeDamage(DamageSource source) {
        Entity attacker = source.func_76346_g();
        return attacker instanceof EntityLivingBase && source.func_76364_f() == attacker
                && !source.func_76352_a() && !source.func_82725_o() && !source.func_94541_c();
    }
}
