// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.util;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;

public final class GeometryUtils {

    private GeometryUtils() {}

    /** The eight corners of the box. */
    public static Vec3d[] getVertices(AxisAlignedBB box) {
        Vec3d[] v = new Vec3d[8];
        int i = 0;
        for (double x : new double[]{box.field_72340_a, box.field_72336_d})
            for (double y : new double[]{box.field_72338_b, box.field_72337_e})
                for (double z : new double[]{box.field_72339_c, box.field_72334_f}) v[i++] = new Vec3d(x, y, z);
        return v;
    }

    /** The vector flattened onto the horizontal plane, normalised. */
    public static Vec3d horizontalise(Vec3d vec) {
        return new Vec3d(vec.field_72450_a, 0, vec.field_72449_c).func_72432_b();
    }

    public static Vec3d replaceComponent(Vec3d vec, EnumFacing.Axis axis, double value) {
        return new Vec3d(axis == EnumFacing.Axis.X ? value : vec.field_72450_a,
                axis == EnumFacing.Axis.Y ? value : vec.field_72448_b, axis == EnumFacing.Axis.Z ? value : vec.field_72449_c);
    }
}
