// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.renderer.vertex;

import java.util.ArrayList;
import java.util.List;

public class VertexFormat {
    private final List<VertexFormatElement> elements = new ArrayList<>();
    private int size;

    public VertexFormat() {
    }

    public VertexFormat(VertexFormat other) {
        for (VertexFormatElement e : other.elements) func_181721_a(e);
    }

    public VertexFormat func_181721_a(VertexFormatElement element) {
        elements.add(element);
        size += element.size;
        return this;
    }

    public int func_177338_f() { return size; }

    public List<VertexFormatElement> func_177343_g() { return elements; }
}
