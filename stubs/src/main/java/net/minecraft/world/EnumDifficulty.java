// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.world;

public enum EnumDifficulty {
    PEACEFUL,
    EASY,
    NORMAL,
    HARD;
}
