/*
 * Declares two shared resource locations, bubble and cloud, under the w_tweaks namespace.
 */
package pelmetra.w_tweaks.mod.list.effects.system;

import net.minecraft.util.ResourceLocation;

public class TalesParticles 
{
	public static final ResourceLocation BUBBLE = new ResourceLocation("w_tweaks", "bubble");   
	public static final ResourceLocation CLOUD = new ResourceLocation("w_tweaks", "cloud"); 
}
