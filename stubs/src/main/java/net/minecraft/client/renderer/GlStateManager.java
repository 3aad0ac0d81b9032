// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.renderer;

/** No GL here: the calls do nothing but check that matrix pushes and pops pair up. */
public class GlStateManager {
    private static int depth;

    public enum SourceFactor { ZERO, ONE, SRC_ALPHA, ONE_MINUS_SRC_ALPHA, DST_ALPHA, ONE_MINUS_DST_ALPHA, SRC_COLOR, ONE_MINUS_SRC_COLOR }

    public enum DestFactor { ZERO, ONE, SRC_ALPHA, ONE_MINUS_SRC_ALPHA, DST_ALPHA, ONE_MINUS_DST_ALPHA, SRC_COLOR, ONE_MINUS_SRC_COLOR }

    public static void func_179094_E() { depth++; }

    public static void func_179121_F() {
        // The game's popMatrix only calls GL, which reports a stack underflow as a GL error; this
        // stub throws instead.
        if (--depth < 0) throw new IllegalStateException("popMatrix without pushMatrix");
    }

    public static void func_179147_l() { }

    public static void func_179084_k() { }

    public static void func_179145_e() { }

    public static void func_179140_f() { }

    public static void func_179141_d() { }

    public static void func_179118_c() { }

    public static void func_179101_C() { }

    public static void func_179092_a(int func, float ref) { }

    public static void func_179112_b(int src, int dst) { }

    public static void func_187401_a(SourceFactor src, DestFactor dst) { }

    public static void func_179131_c(float r, float g, float b, float a) { }

    public static void func_179109_b(float x, float y, float z) { }

    public static void func_179137_b(double x, double y, double z) { }

    public static void func_179114_b(float angle, float x, float y, float z) { }

    public static void func_179152_a(float x, float y, float z) { }
}
