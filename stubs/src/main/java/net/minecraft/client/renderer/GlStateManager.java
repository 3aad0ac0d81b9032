// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.renderer;

/** No GL here: the calls only keep the matrix depth, blend and colour so the host can check them. */
public class GlStateManager {
    public static int depth, calls;
    public static boolean blend, lighting = true, alpha = true;
    public static final float[] COLOR = {1, 1, 1, 1};

    public enum SourceFactor { ZERO, ONE, SRC_ALPHA, ONE_MINUS_SRC_ALPHA, DST_ALPHA, ONE_MINUS_DST_ALPHA, SRC_COLOR, ONE_MINUS_SRC_COLOR }

    public enum DestFactor { ZERO, ONE, SRC_ALPHA, ONE_MINUS_SRC_ALPHA, DST_ALPHA, ONE_MINUS_DST_ALPHA, SRC_COLOR, ONE_MINUS_SRC_COLOR }

    public static void func_179094_E() { calls++; depth++; }

    public static void func_179121_F() {
        calls++;
        if (--depth < 0) throw new IllegalStateException("popMatrix without pushMatrix");
    }

    public static void func_179147_l() { calls++; blend = true; }

    public static void func_179084_k() { calls++; blend = false; }

    public static void func_179145_e() { calls++; lighting = true; }

    public static void func_179140_f() { calls++; lighting = false; }

    public static void func_179141_d() { calls++; alpha = true; }

    public static void func_179118_c() { calls++; alpha = false; }

    public static void func_179091_B() { calls++; }

    public static void func_179101_C() { calls++; }

    public static void func_179092_a(int func, float ref) { calls++; }

    public static void func_179112_b(int src, int dst) { calls++; }

    public static void func_187401_a(SourceFactor src, DestFactor dst) { calls++; }

    public static void func_179131_c(float r, float g, float b, float a) {
        calls++;
        COLOR[0] = r; COLOR[1] = g; COLOR[2] = b; COLOR[3] = a;
    }

    public static void func_179109_b(float x, float y, float z) { calls++; }

    public static void func_179137_b(double x, double y, double z) { calls++; }

    public static void func_179114_b(float angle, float x, float y, float z) { calls++; }

    public static void func_179152_a(float x, float y, float z) { calls++; }
}
