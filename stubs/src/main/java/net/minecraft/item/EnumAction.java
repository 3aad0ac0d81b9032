// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.item;

public enum EnumAction {
    NONE, EAT, DRINK, BLOCK, BOW,
    /** Wizardry's spell-casting actions (the real mod adds them through Forge's EnumHelper). */
    POINT, POINT_DOWN, IMBUE, SUMMON
}
