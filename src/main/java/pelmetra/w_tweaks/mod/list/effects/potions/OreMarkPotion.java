/*
 * Shares magenta and the magic_battle icon with those effects but passes false instead of true as
 * the first constructor argument; func_76397_a returns false.
 */
package pelmetra.w_tweaks.mod.list.effects.potions;

import electroblob.wizardry.potion.PotionMagicEffect;

import java.awt.Color;

import net.minecraft.util.ResourceLocation;

public class OreMarkPotion extends PotionMagicEffect {

    public OreMarkPotion() {
        super(false, Color.MAGENTA.getRGB(), new ResourceLocation("w_tweaks", "textures/potions/magic_battle.png"));
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        return false;
    }

}
