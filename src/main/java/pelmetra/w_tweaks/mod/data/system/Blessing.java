package pelmetra.w_tweaks.mod.data.system;

import electroblob.wizardry.potion.PotionMagicEffect;

import net.minecraft.util.ResourceLocation;

/**
 * A beneficial magic effect: a blessing is never a bad effect.
 */
public class Blessing extends PotionMagicEffect {

    public Blessing(int colour, ResourceLocation icon) {
        super(false, colour, icon);
        func_188413_j();
    }
}
