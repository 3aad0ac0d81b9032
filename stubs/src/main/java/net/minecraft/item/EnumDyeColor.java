// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.item;

import net.minecraft.util.IStringSerializable;

public enum EnumDyeColor implements IStringSerializable {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    public int func_176767_b() { return 15 - ordinal(); }
    @Override public String func_176610_l() { return name().toLowerCase(); }
}
