// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.constants;

import electroblob.wizardry.Wizardry;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

public enum Element {
    MAGIC(TextFormatting.GRAY, 0xB7A9FF), FIRE(TextFormatting.DARK_RED, 0xFF6D00),
    ICE(TextFormatting.AQUA, 0x9EE9FF), LIGHTNING(TextFormatting.DARK_AQUA, 0x4AD6FF),
    NECROMANCY(TextFormatting.DARK_PURPLE, 0x530069), EARTH(TextFormatting.DARK_GREEN, 0x38A82C),
    SORCERY(TextFormatting.GREEN, 0x8CF07A), HEALING(TextFormatting.YELLOW, 0xFFF18C);

    private final TextFormatting colour;
    private final int rgb;

    Element(TextFormatting colour, int rgb) { this.colour = colour; this.rgb = rgb; }

    public Style getColour() { return new Style().func_150238_a(colour); }

    public int getRGB() { return rgb; }

    public String getName() { return name().toLowerCase(); }

    public String getDisplayName() { return Wizardry.proxy.translate("element." + getName()); }

    public static Element fromName(String name) { return valueOf(name.toUpperCase()); }
}
