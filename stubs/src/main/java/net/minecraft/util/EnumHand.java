// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.util;

public enum EnumHand {
    MAIN_HAND, OFF_HAND
}
