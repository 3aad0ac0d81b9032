// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.util;

import net.minecraft.util.math.Vec3i;

public enum EnumFacing implements IStringSerializable {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public static final EnumFacing[] field_176754_o = {SOUTH, WEST, NORTH, EAST};
    private final Vec3i directionVec;

    EnumFacing(int x, int y, int z) { this.directionVec = new Vec3i(x, y, z); }

    public Vec3i func_176730_m() { return directionVec; }
    public int func_82601_c() { return directionVec.func_177958_n(); }
    public int func_96559_d() { return directionVec.func_177956_o(); }
    public int func_82599_e() { return directionVec.func_177952_p(); }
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
