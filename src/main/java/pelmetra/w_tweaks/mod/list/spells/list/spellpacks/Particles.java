/*
 * Re-exposes four ParticleBuilder.Type keys as static ResourceLocation constants, so spells such
 * as SpellManaWeaving can pass them to particle spawners like MagicFX.conjure.
 */
package pelmetra.w_tweaks.mod.list.spells.list.spellpacks;

import electroblob.wizardry.util.ParticleBuilder;

import net.minecraft.util.ResourceLocation;

public class Particles {

    public static final ResourceLocation sparkle = ParticleBuilder.Type.SPARKLE;
    public static final ResourceLocation spark = ParticleBuilder.Type.SPARK;
    public static final ResourceLocation lightning = ParticleBuilder.Type.LIGHTNING;
    public static final ResourceLocation leaf = ParticleBuilder.Type.LEAF;

}
