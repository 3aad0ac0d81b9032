// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.util.text;

import java.util.regex.Pattern;

public enum TextFormatting {
    BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'),
    GRAY('7'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'),
    WHITE('f'), OBFUSCATED('k', true), BOLD('l', true), STRIKETHROUGH('m', true), UNDERLINE('n', true),
    ITALIC('o', true), RESET('r');

    private static final Pattern CODES = Pattern.compile("(?i)\u00a7[0-9A-FK-OR]");
    private final char formattingCode;
    private final boolean fancyStyling;

    TextFormatting(char code) { this(code, false); }

    TextFormatting(char code, boolean fancy) {
        this.formattingCode = code;
        this.fancyStyling = fancy;
    }

    public boolean func_96301_b() { return fancyStyling; }
    public boolean func_96302_c() { return !fancyStyling && this != RESET; }
    public String func_96297_d() { return name().toLowerCase(); }
    public int func_175746_b() { return func_96302_c() ? ordinal() : -1; }

    public static String func_110646_a(String text) { return text == null ? null : CODES.matcher(text).replaceAll(""); }

    @Override public String toString() { return "\u00a7" + formattingCode; }
}
