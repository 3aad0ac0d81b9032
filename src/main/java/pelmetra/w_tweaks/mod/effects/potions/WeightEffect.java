/*
 * An effect that lowers field_70181_x on every call, by more at higher amplifiers.
 */
package pelmetra.w_tweaks.mod.effects.potions;

import electroblob.wizardry.potion.PotionMagicEffect;

import java.awt.Color;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class WeightEffect extends PotionMagicEffect
{	
	public WeightEffect()
	{
		super(false, Color.GRAY.getRGB(), new ResourceLocation("w_tweaks", "textures/potions/meditation.png"));
	}
	
	@Override
	public boolean func_76397_a(int duration, int amplifier)
	{
		return true;
	}
	
	@Override
	public void func_76394_a(EntityLivingBase entity, int amplifier)
	{
		// Amplifier 0 subtracts nothing, so the lowest level has no effect. Amplifier 2 subtracts
		// 1.0 per call.
		entity.field_70181_x -= 0.5 * amplifier;
	}
}
