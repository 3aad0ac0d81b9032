/*
 * Holds two shared resource locations in the w_tweaks namespace, one named bubble and one named
 * cloud.
 */
package pelmetra.w_tweaks.mod.effects.system;

import net.minecraft.util.ResourceLocation;

public class TalesParticles {

    public static final ResourceLocation BUBBLE = new ResourceLocation("w_tweaks", "bubble");
    public static final ResourceLocation CLOUD = new ResourceLocation("w_tweaks", "cloud");
}
