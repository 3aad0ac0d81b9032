/*
 * Matches the amulet and cloak effects in flag, magenta colour and magic_battle icon, with
 * func_76397_a returning false and no per-call code.
 */
package pelmetra.w_tweaks.mod.list.effects.potions;

import electroblob.wizardry.potion.PotionMagicEffect;

import java.awt.Color;

import net.minecraft.util.ResourceLocation;

public class MagicBattleRing extends PotionMagicEffect {

    public MagicBattleRing() {
        super(true, Color.MAGENTA.getRGB(), new ResourceLocation("w_tweaks", "textures/potions/magic_battle.png"));
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        return false;
    }
}
