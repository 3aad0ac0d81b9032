// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.renderer;

public class OpenGlHelper {
    public static int field_77476_b = 33985;

    public static void func_77475_a(int unit, float x, float y) { }

    public static void func_148821_a(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) { }
}
