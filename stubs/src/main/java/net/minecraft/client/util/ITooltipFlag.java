// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.util;

public interface ITooltipFlag {
    enum TooltipFlags implements ITooltipFlag {
        NORMAL
    }
}
