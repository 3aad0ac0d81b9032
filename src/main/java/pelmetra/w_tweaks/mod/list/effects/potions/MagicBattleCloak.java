/*
 * Built with the same flag, colour and magic_battle icon as the amulet and ring effects, and
 * func_76397_a likewise always returns false.
 */
package pelmetra.w_tweaks.mod.list.effects.potions;

import electroblob.wizardry.potion.PotionMagicEffect;

import java.awt.Color;

import net.minecraft.util.ResourceLocation;

public class MagicBattleCloak extends PotionMagicEffect {

    public MagicBattleCloak() {
        super(true, Color.MAGENTA.getRGB(), new ResourceLocation("w_tweaks", "textures/potions/magic_battle.png"));
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        return false;
    }
}
