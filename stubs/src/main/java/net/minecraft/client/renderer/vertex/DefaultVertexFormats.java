// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    /**
     * Name and byte size only; the game's elements hold type, usage and count.
     */
    public static final VertexFormatElement field_181713_m = new VertexFormatElement("position", 12);
    public static final VertexFormatElement field_181714_n = new VertexFormatElement("color", 4);
    public static final VertexFormatElement field_181715_o = new VertexFormatElement("uv", 8);
    public static final VertexFormatElement field_181716_p = new VertexFormatElement("lightmap", 4);
    public static final VertexFormatElement field_181717_q = new VertexFormatElement("normal", 3);
    public static final VertexFormatElement field_181718_r = new VertexFormatElement("padding", 1);
    public static final VertexFormat field_181707_g = new VertexFormat().func_181721_a(field_181713_m).func_181721_a(field_181715_o);
}
