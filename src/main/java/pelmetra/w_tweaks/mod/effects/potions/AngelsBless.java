/*
 * A blessing effect that damps falling, keeps field_70143_R at zero, sets field_75101_c for
 * players whose func_184812_l_ is false, and on the client spawns sparkle particles. func_76397_a
 * returns true for any duration and amplifier, so func_76394_a does all of this on every check.
 * When the effect expires, the expiry handler in TalesEffects clears the flight flags set here.
 */
package pelmetra.w_tweaks.mod.effects.potions;

import electroblob.wizardry.util.ParticleBuilder;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.Grim;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.data.system.Blessing;

public class AngelsBless extends Blessing
{
	public AngelsBless()
	{
		super(0xFFA500, new ResourceLocation("w_tweaks", "textures/potions/angels_bless.png"));
		this.func_188413_j();
	}
	
	@Override
	public boolean func_76397_a(int duration, int amplifier)
	{
		return true;
	}
	
	@Override
	public void func_76394_a(EntityLivingBase entity, int amplifier)
	{		
		// The damping applies only while field_70122_E is false and field_70181_x is negative.
		// Scaling by 0.9 on each call shrinks the value geometrically: -1.0 becomes -0.9, then
		// -0.81.
		if(!entity.field_70122_E && entity.field_70181_x < 0.0D)
			entity.field_70181_x *= 0.9D;
		
		entity.field_70143_R = 0.0F;
		
		if(Grim.isPlayer(entity))
		{
			EntityPlayer player = (EntityPlayer)entity;
			
			if(!player.func_184812_l_())
				player.field_71075_bZ.field_75101_c = true;
		}
		
		// Particles are spawned only when the world's field_72995_K is true, as two sparkles each
		// time Solver.doEvery passes.
		if(entity.func_130014_f_().field_72995_K)
		{
		    if(Solver.doEvery(entity.field_70173_aa, 0.1))
		    {
		    	World world = entity.field_70170_p;
		    	double x = entity.field_70165_t + Solver.randFloat(-1.5F, 1.5F);
		    	// The first sparkle starts 1.25 to 1.5 below eye height (func_70047_e). The second
		    	// ranges from 0.25 to 1.5 below it and is white instead of green-yellow.
		    	double y = (entity.field_70163_u + entity.func_70047_e()) + Solver.randFloat(-1.5F, -1.25F);
		    	double z = entity.field_70161_v + Solver.randFloat(-1.5F, 1.5F);
		    	ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).pos(x, y, z).vel(0, -0.1, 0).time(15).clr(0.8F, 1.0F, 0.5F).spawn(world);
		    	
		    	x = entity.field_70165_t + Solver.randFloat(-1.5F, 1.5F);
		    	y = (entity.field_70163_u + entity.func_70047_e()) + Solver.randFloat(-1.5F, -0.25F);
		    	z = entity.field_70161_v + Solver.randFloat(-1.5F, 1.5F);
		    	ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).pos(x, y, z).vel(0, -0.1, 0).time(15).clr(1.0F, 1.0F, 1.0F).spawn(world);
		    }
		}
    }
}
