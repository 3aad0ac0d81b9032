// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /** The last bound texture. */
    public ResourceLocation last;
    /** The latest binds, oldest first (at most 64). */
    public final java.util.List<ResourceLocation> bound = new java.util.ArrayList<>();

    public void func_110577_a(ResourceLocation resource) {
        last = resource;
        if (bound.size() >= 64) bound.remove(0);
        bound.add(resource);
    }
}
