// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.util.math;

public class Vec3i implements Comparable<Vec3i> {
    protected int x;
    protected int y;
    protected int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3i(double x, double y, double z) {
        this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }

    public double func_177954_c(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_177951_i(Vec3i o) { return func_177954_c(o.x, o.y, o.z); }

    @Override public boolean equals(Object o) {
        if (!(o instanceof Vec3i)) return false;
        Vec3i v = (Vec3i) o;
        return x == v.x && y == v.y && z == v.z;
    }

    @Override public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override public int compareTo(Vec3i o) {
        return y != o.y ? y - o.y : z != o.z ? z - o.z : x - o.x;
    }

    /**
     * Minecraft prints this as ClassName{x=1, y=2, z=3}, so a BlockPos shows as BlockPos{...},
     * while this stub prints [x=1, y=2, z=3].
     */
    @Override public String toString() { return "[x=" + x + ", y=" + y + ", z=" + z + "]"; }
}
