// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.world.biome;

public class BiomeForest extends Biome {
    public BiomeForest(String name, float temperature, float rainfall) { super(name, temperature, rainfall); }
}
