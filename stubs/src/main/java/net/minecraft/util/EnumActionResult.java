// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.util;

public enum EnumActionResult {
    SUCCESS, PASS, FAIL
}
