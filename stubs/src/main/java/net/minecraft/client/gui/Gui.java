// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class Gui {
    /** What the overlay drew since the host last cleared it: text lines, bars and screen overlays, in order. */
    public static final List<String> DRAWN = new ArrayList<>();

    public void func_175174_a(float x, float y, int u, int v, int width, int height) {
        DRAWN.add("bar " + Minecraft.func_71410_x().field_71446_o.last + " at " + Math.round(x) + "," + Math.round(y)
                + " uv " + u + "," + v + " size " + width + "x" + height);
    }
}
