// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
