// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.item;

import net.minecraft.util.text.TextFormatting;

public enum EnumRarity {
    COMMON(TextFormatting.WHITE, "Common"), UNCOMMON(TextFormatting.YELLOW, "Uncommon"),
    RARE(TextFormatting.AQUA, "Rare"), EPIC(TextFormatting.LIGHT_PURPLE, "Epic");

    public final TextFormatting field_77937_e;
    public final String field_77934_f;

    EnumRarity(TextFormatting color, String name) {
        this.field_77937_e = color;
        this.field_77934_f = name;
    }

    public String getName() { return field_77934_f; }
}
