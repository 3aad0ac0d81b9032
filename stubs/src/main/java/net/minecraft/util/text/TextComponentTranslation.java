// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.util.text;

import java.util.IllegalFormatException;

import net.minecraft.util.text.translation.I18n;

/** Renders its key through the plain table in I18n; a key with no entry renders as itself plus its args. */
public class TextComponentTranslation extends TextComponentBase {
    private final String key;
    private final Object[] formatArgs;

    public TextComponentTranslation(String key, Object... args) {
        this.key = key;
        this.formatArgs = args;
        for (Object o : args)
            if (o instanceof ITextComponent) ((ITextComponent) o).func_150256_b().func_150221_a(func_150256_b());
    }

    @Override public String func_150261_e() {
        Object[] args = new Object[formatArgs.length];
        for (int i = 0; i < args.length; i++)
            args[i] = formatArgs[i] instanceof ITextComponent ? ((ITextComponent) formatArgs[i]).func_150260_c() : String.valueOf(formatArgs[i]);
        if (!I18n.func_94522_b(key)) {
            if (args.length == 0) return key;
            StringBuilder sb = new StringBuilder(key).append(" [");
            for (int i = 0; i < args.length; i++) sb.append(i > 0 ? ", " : "").append(args[i]);
            return sb.append(']').toString();
        }
        String value = I18n.func_74838_a(key);
        try {
            return String.format(value, args);
        } catch (IllegalFormatException e) {
            return value;
        }
    }

}
