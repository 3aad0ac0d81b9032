// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.renderer.vertex;

/** Nothing reads a format's layout here. */
public class VertexFormat {
    public VertexFormat func_181721_a(VertexFormatElement element) {
        return this;
    }
}
