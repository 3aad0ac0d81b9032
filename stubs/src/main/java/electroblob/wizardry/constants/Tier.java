// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.constants;

import electroblob.wizardry.Wizardry;
import net.minecraft.util.text.TextFormatting;

public enum Tier {
    NOVICE(700, 3, 0, TextFormatting.WHITE), APPRENTICE(1000, 5, 2000, TextFormatting.AQUA),
    ADVANCED(1500, 7, 4000, TextFormatting.DARK_BLUE), MASTER(2500, 9, 6000, TextFormatting.GOLD);

    /** Mana capacity of a wand of this tier, its upgrade slots and the progression needed to reach it. */
    public final int maxCharge, upgradeLimit, progression;
    public final int level = ordinal();
    private final TextFormatting colour;

    Tier(int maxCharge, int upgradeLimit, int progression, TextFormatting colour) {
        this.maxCharge = maxCharge; this.upgradeLimit = upgradeLimit; this.progression = progression; this.colour = colour;
    }

    public Tier next() { return this == MASTER ? this : values()[ordinal() + 1]; }

    public String getFormattingCode() { return colour.toString(); }

    public String getName() { return name().toLowerCase(); }

    public String getDisplayName() { return Wizardry.proxy.translate("tier." + getName()); }

    public String getDisplayNameWithFormatting() { return getFormattingCode() + getDisplayName(); }

    public static Tier fromName(String name) { return valueOf(name.toUpperCase()); }
}
