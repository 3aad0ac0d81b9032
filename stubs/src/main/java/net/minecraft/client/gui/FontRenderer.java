// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.gui;

public class FontRenderer {
    public int field_78288_b = 9;

    public int func_78276_b(String text, int x, int y, int color) {
        return func_175063_a(text, x, y, color);
    }

    public int func_175063_a(String text, float x, float y, int color) {
        Gui.DRAWN.add("text \"" + text.replaceAll("\u00a7.", "") + "\" at " + Math.round(x) + "," + Math.round(y));
        return Math.round(x) + func_78256_a(text) + 1;
    }

    /** Width in pixels: 6 a character, formatting codes take none. */
    public int func_78256_a(String text) {
        return text == null ? 0 : text.replaceAll("\u00a7.", "").length() * 6;
    }
}
