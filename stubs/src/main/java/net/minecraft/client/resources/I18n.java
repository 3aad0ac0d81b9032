// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.resources;

import java.util.IllegalFormatException;

/** Reads the one translation table of the JVM (net.minecraft.util.text.translation.I18n.TABLE). */
public class I18n {
    /** The translation formatted with the args; with no entry, the key with the args appended as " [a, b]". */
    public static String func_135052_a(String key, Object... args) {
        if (!func_188566_a(key)) {
            if (args.length == 0) return key;
            StringBuilder sb = new StringBuilder(key).append(" [");
            for (int i = 0; i < args.length; i++) sb.append(i > 0 ? ", " : "").append(args[i]);
            return sb.append(']').toString();
        }
        String value = net.minecraft.util.text.translation.I18n.func_74838_a(key);
        try {
            return String.format(value, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + value;
        }
    }

    public static boolean func_188566_a(String key) {
        return net.minecraft.util.text.translation.I18n.func_94522_b(key);
    }
}
