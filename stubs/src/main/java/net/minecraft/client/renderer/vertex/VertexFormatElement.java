// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.renderer.vertex;

public class VertexFormatElement {
    public final String name;
    /** Bytes. */
    public final int size;

    public VertexFormatElement(String name, int size) {
        this.name = name;
        this.size = size;
    }
}
