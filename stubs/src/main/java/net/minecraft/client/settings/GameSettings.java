// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.settings;

public class GameSettings {
    public KeyBinding[] field_74324_K = new KeyBinding[0];
}
