// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding implements Comparable<KeyBinding> {
    private static final List<KeyBinding> ALL = new ArrayList<>();
    private final String description, category;
    private int keyCode;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
        ALL.add(this);
    }

    public boolean func_151470_d() { return pressed; }

    /** True once per press. */
    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }

    public String func_151464_g() { return description; }

    public int func_151463_i() { return keyCode; }

    public String func_151466_e() { return category; }

    public static void func_74510_a(int keyCode, boolean down) {
        for (KeyBinding k : ALL) if (k.keyCode == keyCode) k.set(down);
    }

    public static void func_74506_a() {
        for (KeyBinding k : ALL) k.pressed = false;
    }

    /** Host: presses every binding with this description; false if there is none. */
    public static boolean press(String description) {
        boolean found = false;
        for (KeyBinding k : ALL) if (k.description.equals(description)) { k.set(true); found = true; }
        return found;
    }

    public static List<KeyBinding> all() { return ALL; }

    private void set(boolean down) {
        if (down && !pressed) pressTime++;
        pressed = down;
    }

    @Override
    public int compareTo(KeyBinding o) {
        int c = category.compareTo(o.category);
        return c != 0 ? c : description.compareTo(o.description);
    }
}
