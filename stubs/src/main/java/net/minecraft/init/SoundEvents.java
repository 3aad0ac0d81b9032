// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/** Vanilla sounds, each registered under its sound name. */
public class SoundEvents {
    public static final SoundEvent field_187534_aX = reg("entity.endermen.teleport");
    public static final SoundEvent field_187597_B = reg("entity.blaze.burn");
    public static final SoundEvent field_187636_O = reg("entity.cat.ambient");
    public static final SoundEvent field_187639_P = reg("entity.cat.death");
    public static final SoundEvent field_187642_Q = reg("entity.cat.hurt");
    public static final SoundEvent field_187645_R = reg("entity.cat.purr");
    public static final SoundEvent field_187648_S = reg("entity.cat.purreow");
    public static final SoundEvent field_187882_fq = reg("entity.slime.jump");
    public static final SoundEvent field_190021_aL = reg("block.enchantment_table.use");
    public static final SoundEvent field_191263_gW = reg("item.totem.use");

    /**
     * Makes a fresh sound for each field, whereas vanilla fetches it from the sound registry and
     * throws when it is absent.
     */
    private static SoundEvent reg(String name) {
        ResourceLocation id = new ResourceLocation(name);
        return new SoundEvent(id).setRegistryName(id);
    }
}
