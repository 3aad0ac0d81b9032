/*
 * A curse that clears the func_70643_av and func_70638_az references of an EntityLiving whenever
 * they are set. func_76397_a hands the timing to Solver.doEvery on the remaining duration with
 * 2.0.
 */
package pelmetra.w_tweaks.mod.effects.potions;

import electroblob.wizardry.potion.Curse;

import java.awt.Color;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import pelmetra.w_tweaks.api.utils.magic_lib.Solver;

public class CurseOfUnstability extends Curse
{
	public CurseOfUnstability()
	{
		super(true, Color.MAGENTA.darker().getRGB(), new ResourceLocation("w_tweaks", "textures/potions/curse_of_vampire.png"));
	}
	
	@Override
	public boolean func_76397_a(int duration, int amplifier)
	{
		return Solver.doEvery(duration, 2.0D);
	}
	
	@Override
	public void func_76394_a(@Nonnull EntityLivingBase entity, int amplifier)
	{
		// Only EntityLiving instances are handled, so players and other EntityLivingBase entities
		// outside that type are unaffected.
		if(entity instanceof EntityLiving)
		{
			EntityLiving living = (EntityLiving) entity;
			
			// func_70643_av is cleared through func_70604_c(null), and func_70638_az through
			// func_70624_b(null). Each is touched only when non-null.
			if(living.func_70643_av() != null)
				entity.func_70604_c(null);
			
			if(living.func_70638_az() != null)
				living.func_70624_b(null);
		}
	}
}
