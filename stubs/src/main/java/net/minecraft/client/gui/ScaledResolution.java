// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final int width, height, scale;

    /** Same rule as the game: the largest scale (up to the gui scale setting) that keeps at least 320x240. */
    public ScaledResolution(Minecraft mc) {
        int max = mc.field_71474_y.field_74335_Z == 0 ? 1000 : mc.field_71474_y.field_74335_Z;
        int s = 1;
        while (s < max && mc.field_71443_c / (s + 1) >= 320 && mc.field_71440_d / (s + 1) >= 240) s++;
        scale = s;
        width = (int) Math.ceil(mc.field_71443_c / (double) s);
        height = (int) Math.ceil(mc.field_71440_d / (double) s);
    }

    public int func_78326_a() { return width; }

    public int func_78328_b() { return height; }

    public int func_78325_e() { return scale; }
}
