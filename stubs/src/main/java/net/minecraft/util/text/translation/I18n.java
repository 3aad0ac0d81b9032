// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.util.text.translation;

import java.util.HashMap;
import java.util.Map;

/** The plain translation table: empty unless someone puts entries in; a missing key reads as itself. */
public class I18n {
    public static final Map<String, String> TABLE = new HashMap<>();

    public static String func_74838_a(String key) {
        String v = TABLE.get(key);
        return v == null ? key : v;
    }

    public static boolean func_94522_b(String key) { return TABLE.containsKey(key); }
}
