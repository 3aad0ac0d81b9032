// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.util.math;

public class MathHelper {
    /**
     * Minecraft's sin, cos and atan2 use lookup tables, coarser than these exact Math calls.
     */
    public static float func_76126_a(float v) { return (float) Math.sin(v); }
    public static float func_76134_b(float v) { return (float) Math.cos(v); }
    public static float func_76129_c(float v) { return (float) Math.sqrt(v); }
    public static float func_76133_a(double v) { return (float) Math.sqrt(v); }
    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }
    public static int func_76128_c(double v) { return (int) Math.floor(v); }
    public static int func_76123_f(float v) { return (int) Math.ceil(v); }
    public static float func_76131_a(float v, float min, float max) { return v < min ? min : v > max ? max : v; }

    public static float func_76142_g(float v) {
        v = v % 360.0F;
        if (v >= 180.0F) v -= 360.0F;
        if (v < -180.0F) v += 360.0F;
        return v;
    }
}
