// Host stand-in for Minecraft (not the real code): the vanilla biomes the host world uses.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeForest;

public class Biomes {
    public static final Biome field_76772_c = reg("plains", new Biome("Plains", 0.8F, 0.4F));
    public static final Biome field_76767_f = reg("forest", new BiomeForest("Forest", 0.7F, 0.8F));
    public static final Biome field_76769_d = reg("desert", new Biome("Desert", 2.0F, 0.0F));

    private static Biome reg(String name, Biome biome) {
        biome.setRegistryName(new ResourceLocation("minecraft", name));
        return biome;
    }
}
