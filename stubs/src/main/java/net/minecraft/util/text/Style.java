// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.util.text;

public class Style {
    private Style parent;
    private TextFormatting color;

    public TextFormatting func_150215_a() { return color != null || parent == null ? color : parent.func_150215_a(); }
    public Style func_150238_a(TextFormatting c) { color = c; return this; }
    public Style func_150221_a(Style p) { parent = p; return this; }

    /** The section-sign codes this style stands for. */
    public String func_150218_j() {
        return func_150215_a() != null ? func_150215_a().toString() : "";
    }
}
