// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /** The last bound texture and the number of binds. */
    public ResourceLocation last;
    public int binds;

    public void func_110577_a(ResourceLocation resource) {
        last = resource;
        binds++;
    }
}
