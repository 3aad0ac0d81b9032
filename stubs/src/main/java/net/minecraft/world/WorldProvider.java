// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.world;

public class WorldProvider {
    private int dimension;
    public int getDimension() { return dimension; }
    public void setDimension(int dimension) { this.dimension = dimension; }

    public float func_76563_a(long worldTime, float partialTicks) {
        int i = (int) (worldTime % 24000L);
        float f = (i + partialTicks) / 24000.0F - 0.25F;
        if (f < 0.0F) ++f;
        if (f > 1.0F) --f;
        float f1 = 1.0F - (float) ((Math.cos(f * Math.PI) + 1.0D) / 2.0D);
        return f + (f1 - f) / 3.0F;
    }
}
