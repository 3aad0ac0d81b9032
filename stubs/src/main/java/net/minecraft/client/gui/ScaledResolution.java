// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** Nothing reads the screen size here: the overlay event only carries one. */
public class ScaledResolution {
    public ScaledResolution(Minecraft mc) {
    }
}
