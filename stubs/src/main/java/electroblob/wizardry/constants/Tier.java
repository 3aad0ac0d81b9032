// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.constants;

import electroblob.wizardry.Wizardry;
import net.minecraft.util.text.TextFormatting;

public enum Tier {
    NOVICE(700, TextFormatting.WHITE), APPRENTICE(1000, TextFormatting.AQUA),
    ADVANCED(1500, TextFormatting.DARK_BLUE), MASTER(2500, TextFormatting.GOLD);

    /** Mana capacity of a wand of this tier. */
    public final int maxCharge;
    private final TextFormatting colour;

    Tier(int maxCharge, TextFormatting colour) {
        this.maxCharge = maxCharge; this.colour = colour;
    }

    public String getName() { return name().toLowerCase(); }

    public String getDisplayName() { return Wizardry.proxy.translate("tier." + getName()); }

    public String getDisplayNameWithFormatting() { return colour + getDisplayName(); }

    public static Tier fromName(String name) { return valueOf(name.toUpperCase()); }
}
