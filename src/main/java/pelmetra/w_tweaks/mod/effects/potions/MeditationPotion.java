/*
 * An effect that holds the entity still on each call by zeroing its three motion fields and
 * calling func_70095_a(true). Whenever Solver.doEvery passes for the entity with 2.0, it reapplies
 * three effects through Alchemy.applyPotionHide.
 */
package pelmetra.w_tweaks.mod.effects.potions;

import electroblob.wizardry.potion.PotionMagicEffect;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.util.ResourceLocation;

import pelmetra.w_tweaks.api.utils.magic_lib.Alchemy;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;

public class MeditationPotion extends PotionMagicEffect
{	
	public MeditationPotion()
	{
		super(false, 0xD3D3D3, new ResourceLocation("w_tweaks", "textures/potions/meditation.png"));
	}
	
	@Override
	public boolean func_76397_a(int duration, int amplifier)
	{
		return true;
	}
	
	@Override
	public void func_76394_a(EntityLivingBase entity, int amplifier)
	{
		entity.field_70159_w = 0;
		entity.field_70179_y = 0;
		entity.field_70181_x = 0;
		entity.func_70095_a(true);
		
		if(Solver.doEvery(entity, 2.0))
		{
			// Both calls pass 80. field_76440_q and field_76437_t get 254, and field_76428_l gets
			// 0.
			Alchemy.applyPotionHide(entity, 80, 254, MobEffects.field_76440_q, MobEffects.field_76437_t);
			Alchemy.applyPotionHide(entity, 80, 0, MobEffects.field_76428_l);
		}
	}
}
