/*
 * An effect with plain magenta and the magic_battle icon; func_76397_a returns false and no
 * func_76394_a is defined, exactly like the cloak and ring classes.
 */
package pelmetra.w_tweaks.mod.list.effects.potions;

import electroblob.wizardry.potion.PotionMagicEffect;

import java.awt.Color;

import net.minecraft.util.ResourceLocation;

public class MagicBattleAmulet extends PotionMagicEffect {

    public MagicBattleAmulet() {
        super(true, Color.MAGENTA.getRGB(), new ResourceLocation("w_tweaks", "textures/potions/magic_battle.png"));
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        return false;
    }

}
