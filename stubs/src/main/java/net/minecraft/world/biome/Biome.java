// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Biome extends IForgeRegistryEntry.Impl<Biome> {
    private final String name;
    private final float temperature, rainfall;

    public Biome(String name, float temperature, float rainfall) {
        this.name = name;
        this.temperature = temperature;
        this.rainfall = rainfall;
    }

    public final float func_180626_a(BlockPos pos) { return pos.func_177956_o() > 64 ? temperature - (pos.func_177956_o() - 64) * 0.05F / 30.0F : temperature; }
}
