/*
 * A gray potion effect that drags the affected entity downward on every tick by cutting its
 * vertical motion in proportion to the amplifier.
 */
package pelmetra.w_tweaks.mod.list.effects.potions;

import electroblob.wizardry.potion.PotionMagicEffect;

import java.awt.Color;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class WeightEffect extends PotionMagicEffect {

    public WeightEffect() {
        super(false, Color.GRAY.getRGB(), new ResourceLocation("w_tweaks", "textures/potions/meditation.png"));
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        return true;
    }

    @Override
    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        // At amplifier 0 nothing is subtracted. At amplifier 2 the entity loses 1.0 of vertical
        // motion each tick.
        entity.field_70181_x -= (0.5 * amplifier);
    }

}
