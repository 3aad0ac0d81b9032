// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.potion;

import net.minecraft.util.ResourceLocation;

/** A curse: a magic effect that milk and ordinary cures do not remove. */
public class Curse extends PotionMagicEffect {

    public Curse(boolean isBadEffect, int liquidColour, ResourceLocation texture) {
        super(isBadEffect, liquidColour, texture);
    }
}
