// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.util;

public enum SoundCategory {
    MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE,
    /** Wizardry's category (the real mod adds it through Forge's EnumHelper). */
    SPELLS
}
