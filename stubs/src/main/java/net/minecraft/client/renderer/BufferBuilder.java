// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** Checks that begin and finishDrawing pair up; the vertices go nowhere. */
public class BufferBuilder {
    private boolean building;

    public void func_181668_a(int mode, VertexFormat format) {
        if (building) throw new IllegalStateException("Already building!");
        building = true;
    }

    /** finishDrawing. */
    public void func_178977_d() {
        if (!building) throw new IllegalStateException("Not building!");
        building = false;
    }

    public BufferBuilder func_181662_b(double x, double y, double z) { return this; }

    public BufferBuilder func_187315_a(double u, double v) { return this; }

    public BufferBuilder func_181666_a(float r, float g, float b, float a) { return this; }

    public BufferBuilder func_187314_a(int u, int v) { return this; }

    public BufferBuilder func_181663_c(float x, float y, float z) { return this; }

    public void func_181675_d() { }
}
