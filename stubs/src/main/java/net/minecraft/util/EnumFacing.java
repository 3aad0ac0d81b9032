// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.util;

import net.minecraft.util.math.Vec3i;

public enum EnumFacing implements IStringSerializable {
    DOWN(1, 0, -1, 0, Axis.Y), UP(0, 0, 1, 0, Axis.Y), NORTH(3, 0, 0, -1, Axis.Z),
    SOUTH(2, 0, 0, 1, Axis.Z), WEST(5, -1, 0, 0, Axis.X), EAST(4, 1, 0, 0, Axis.X);

    public static final EnumFacing[] field_176754_o = {SOUTH, WEST, NORTH, EAST};
    private final int opposite;
    private final Vec3i directionVec;
    private final Axis axis;

    EnumFacing(int opposite, int x, int y, int z, Axis axis) {
        this.opposite = opposite;
        this.directionVec = new Vec3i(x, y, z);
        this.axis = axis;
    }

    public EnumFacing func_176734_d() { return values()[opposite]; }
    public Axis func_176740_k() { return axis; }
    public Vec3i func_176730_m() { return directionVec; }
    public int func_82601_c() { return directionVec.func_177958_n(); }
    public int func_96559_d() { return directionVec.func_177956_o(); }
    public int func_82599_e() { return directionVec.func_177952_p(); }
    public static EnumFacing func_82600_a(int index) { return values()[Math.abs(index % 6)]; }
    public static EnumFacing func_176731_b(int index) { return field_176754_o[Math.abs(index % 4)]; }

    public static EnumFacing func_176733_a(double yaw) {
        return func_176731_b((int) Math.floor(yaw / 90.0D + 0.5D) & 3);
    }

    @Override public String func_176610_l() { return name().toLowerCase(); }

    public enum Axis implements IStringSerializable {
        X, Y, Z;

        @Override public String func_176610_l() { return name().toLowerCase(); }
    }
}
