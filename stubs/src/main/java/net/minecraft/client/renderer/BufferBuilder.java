// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** Counts vertices: those of the shape being built, and all drawn so far. */
public class BufferBuilder {
    private boolean building;
    private int vertices;
    public long drawnVertices;
    public int draws;

    public void func_181668_a(int mode, VertexFormat format) {
        if (building) throw new IllegalStateException("Already building!");
        building = true;
        vertices = 0;
    }

    /** finishDrawing. */
    public void func_178977_d() {
        if (!building) throw new IllegalStateException("Not building!");
        building = false;
        drawnVertices += vertices;
        draws++;
    }

    public BufferBuilder func_181662_b(double x, double y, double z) { return this; }

    public BufferBuilder func_187315_a(double u, double v) { return this; }

    public BufferBuilder func_181666_a(float r, float g, float b, float a) { return this; }

    public BufferBuilder func_187314_a(int u, int v) { return this; }

    public BufferBuilder func_181663_c(float x, float y, float z) { return this; }

    public void func_181675_d() { vertices++; }

    public int func_178989_h() { return vertices; }
}
