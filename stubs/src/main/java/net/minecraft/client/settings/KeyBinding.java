// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding> ALL = new ArrayList<>();
    private final String description;
    private boolean pressed;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        ALL.add(this);
    }

    public boolean func_151470_d() { return pressed; }

    public String func_151464_g() { return description; }

    public static void func_74506_a() {
        for (KeyBinding k : ALL) k.pressed = false;
    }

    /** Host: presses every binding with this description; false if there is none. */
    public static boolean press(String description) {
        boolean found = false;
        for (KeyBinding k : ALL) if (k.description.equals(description)) { k.pressed = true; found = true; }
        return found;
    }
}
