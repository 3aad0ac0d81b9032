/*
 * Necromancy ritual that turns the zombie nearest the ingredients into an EntityLilVessel for the
 * player who cast it. ritualStart waits for a matching item entity, and visualEffects draws
 * spheres at itemPos in the meantime. ritualEnd then removes the zombie, spawns the vessel and
 * draws a beam. The end step needs a started ritual, an EntityPlayer caster and at least one
 * EntityZombie within 10 of itemPos; if any of these is missing, nothing happens.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals;

import com.unoriginal.ancientbeasts.entity.Entities.EntityLilVessel;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.registry.WizardrySounds;
import electroblob.wizardry.util.ParticleBuilder;

import java.util.List;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.MagicColors;
import pelmetra.w_tweaks.api.utils.magic_lib.Selena;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;

public class EntityRitualSummonVessel extends EntityComplexRitual {
	
	public EntityRitualSummonVessel(World world) {
		super(world, 3);
	}
	
	@Override
	protected Element getElement() {
		return Element.NECROMANCY;
	}
	
	@Override
	protected List<ItemStack> getIngredients() {
		return setIngredients(stack(Items.field_151078_bh),
				stack(WizardryItems.magic_crystal, Element.NECROMANCY.ordinal()),
				stack(WizardryItems.resplendent_thread));
	}

	@Override
	protected boolean ritualStart() {
		return findItem(e -> this.matchesIngredients(e.func_92059_d()) && e.field_70173_aa >= 40, false);
	}

	@Override
	protected void tick() {
	}

	@Override
	protected void ritualEnd() {
		if (!this.ritualStarted()) {
			return;
		}
		
		// This check guards the later cast of getCaster() to EntityPlayer that is passed to
		// func_193101_c.
		if (!(this.getCaster() instanceof EntityPlayer)) {
			return;
		}
		
		List<EntityZombie> list = Selena.getAround(this.field_70170_p, 10, new BlockPos(itemPos), EntityZombie.class);
		if (list.isEmpty()) return;
		
		// The nearest zombie is consumed to create the vessel
		EntityZombie zombie = Selena.findNearestLiving(itemPos, list);
		
		// The sound is not gated by field_72995_K, so it runs on both sides and comes before the
		// null check on the zombie.
		this.func_184185_a(WizardrySounds.ENTITY_ZOMBIE_SPAWNER_SPAWN, 1.0F, 1.0F);

		if (zombie != null) {
			// The zombie is removed on both sides, while only the side where field_72995_K is
			// false creates the vessel.
			zombie.func_70106_y();

			if (!this.field_70170_p.field_72995_K) {
				EntityLilVessel vessel = new EntityLilVessel(field_70170_p);
				// Each horizontal coordinate is offset by (nextDouble()*2-1)*0.1, which lies in
				// [-0.1, 0.1). For example, a draw of 0.75 gives +0.05; y is kept as it is.
				vessel.func_70107_b(this.field_70165_t + (this.field_70146_Z.nextDouble() * 2 - 1) * .1, this.field_70163_u, this.field_70161_v + (this.field_70146_Z.nextDouble() * 2 - 1) * .1);
				vessel.func_193101_c((EntityPlayer)getCaster());
				vessel.field_70172_ad = 30;
				this.field_70170_p.func_72838_d(vessel);
			}

			if (this.field_70170_p.field_72995_K) {
				// The target shares x and z with itemPos and sits at y 255, so the beam rises
				// straight up from the ingredient position for 20.
				Vec3d target = new Vec3d(itemPos.field_72450_a, 255, itemPos.field_72449_c);
				ParticleBuilder.create(ParticleBuilder.Type.BEAM)
						.clr(MagicColors.choose(Element.NECROMANCY).getRGB())
						.pos(itemPos.field_72450_a, itemPos.field_72448_b, itemPos.field_72449_c)
						.target(target)
						.scale(5f)
						.time(20)
						.spawn(field_70170_p);
			}
		}

	}

	@Override
	protected void visualEffects() {
		if(Solver.doEvery(field_70173_aa, 2))
		{
			ParticleBuilder.create(ParticleBuilder.Type.SPHERE)
					.clr(76, 7, 76)
					.pos(this.itemPos.field_72450_a, this.itemPos.field_72448_b, this.itemPos.field_72449_c)
					.scale(3f)
					.time(5)
					.spawn(field_70170_p);
		}
	}
}
