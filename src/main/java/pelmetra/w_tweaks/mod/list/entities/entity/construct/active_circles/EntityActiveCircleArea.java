/*
 * A circle that, on the server, finds living entities each tick within half of field_70130_N
 * around it. For each entity that isValidTarget accepts, it plays a sound and spends one usage,
 * and it removes itself once the usages run out. On the client it now and then places a spark at a
 * random point on a ring. The usage count is saved and restored under the "usages" key.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles;

import electroblob.wizardry.entity.construct.EntityFireSigil;
import electroblob.wizardry.registry.WizardrySounds;
import electroblob.wizardry.util.EntityUtils;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityActiveCircleArea extends EntityFireSigil {

	/**
	 * Remaining activations. Each valid target takes one per tick, so several targets in range use
	 * them up in the same tick.
	 */
	private int usages;

	public EntityActiveCircleArea(World world) {
		super(world);
		this.func_70105_a(2f, 0.2f);
		// This constructor gives a default of 25. When the entity is loaded from saved data,
		// func_70020_e then replaces it with the stored count.
		setUsageTimes(25);
	}

	public EntityActiveCircleArea(World world, float size, int times) {
		super(world);
		this.func_70105_a(size * 2, 0.2f);
		setUsageTimes(times);
	}

	public void setUsageTimes(int times) {
		this.usages = times;
	}

	@Override
	public void func_70071_h_() {

		super.func_70071_h_();
		
		if (!field_70170_p.field_72995_K) {

			// The radius is half of field_70130_N. The two-argument constructor passes size * 2
			// there, so the search radius tracks the size given to it.
			List<EntityLivingBase> targets = EntityUtils.getLivingWithinRadius(field_70130_N / 2.0f, field_70165_t, field_70163_u, field_70161_v, field_70170_p);
			
			for (EntityLivingBase target : targets) {

				if (isValidTarget(target)) {

					this.func_184185_a(WizardrySounds.ENTITY_RADIANT_TOTEM_VANISH, 1.0F, 1.0F);

					// Each valid target spends one usage; removal is only checked then.
					if (--usages <= 0)
						this.func_70106_y();

				}
			}
		}
	
		else {

			// Roughly one client tick in fifteen draws a spark. Its distance is 50% to 80% of half
			// of field_70130_N, so with field_70130_N = 4 the spark lands 1.0 to 1.6 blocks from
			// the centre.
			if (this.field_70146_Z.nextInt(15) == 0) {

				double radius = (0.5 + this.field_70146_Z.nextDouble() * 0.3) * this.field_70130_N / 2.0;
				float angle = this.field_70146_Z.nextFloat() * (float)Math.PI * 2.0f;

				this.field_70170_p.func_175688_a(EnumParticleTypes.FIREWORKS_SPARK,
						this.field_70165_t + radius * MathHelper.func_76134_b(angle), this.field_70163_u + 0.1,
						this.field_70161_v + radius * MathHelper.func_76126_a(angle), 0,0,0);

			}
		}
	}

	@Nonnull
	@Override
	public NBTTagCompound func_189511_e(@Nonnull NBTTagCompound compound){

		super.func_189511_e(compound);
		compound.func_74768_a("usages", usages);
		return compound;

	}

	@Override
	public void func_70020_e(NBTTagCompound compound){
		super.func_70020_e(compound);
		// Restores the count that func_189511_e wrote under the same key.
		this.usages = compound.func_74762_e("usages");
	}
	
}
