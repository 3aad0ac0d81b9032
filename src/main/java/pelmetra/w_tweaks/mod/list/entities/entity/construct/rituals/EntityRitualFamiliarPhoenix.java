/*
 * Summons a phoenix familiar through a FIRE ritual that starts by consuming one matching
 * ingredient item that has existed for at least 40 ticks. While it runs, a thin fire-coloured beam
 * rises from itemPos. When a started ritual despawns, the server spawns an EntityFamPhoenix at
 * itemPos and passes a player caster to it, while the client shows a bigger fire-coloured beam.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.util.ParticleBuilder;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.MagicColors;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.init.TalesItems;
import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityFamPhoenix;

public class EntityRitualFamiliarPhoenix extends EntityComplexRitual {

	public EntityRitualFamiliarPhoenix(World world) {
		super(world, 3);
	}
	
	@Override
	protected Element getElement() {
		return Element.FIRE;
	}
	
	@Override
	protected List<ItemStack> getIngredients() {
		return setIngredients(TalesItems.magic_scroll, WizardryItems.grand_crystal, Items.field_151065_br);
	}
	
	@Override
	protected boolean ritualStart() {
		// A matching item only counts once its field_70173_aa is at least 40; success consumes one
		// item from it and moves itemPos to that item.
		return findItem(e -> matchesIngredients(e.func_92059_d().func_77973_b())
						&& e.field_70173_aa >= 40,
						true
						);
	}
	
	@Override
	protected void tick() {}
    
	@Override
    protected void ritualEnd() {
		if (!ritualStarted()) return;
		// The sound call has no side check, so both sides reach it.
		func_184185_a(SoundEvents.field_187597_B, 1.0f, 1.0f);
			
		if(!field_70170_p.field_72995_K) {
			EntityFamPhoenix phoenix = new EntityFamPhoenix(field_70170_p);
			phoenix.func_70107_b(itemPos.field_72450_a, itemPos.field_72448_b, itemPos.field_72449_c);
			if(getCaster() instanceof EntityPlayer) phoenix.func_193101_c((EntityPlayer) getCaster());
			field_70170_p.func_72838_d(phoenix);
		}

		if (field_70170_p.field_72995_K) {
			// The beam targets the point at height 255 above itemPos, so it stands vertically;
			// scale 5 for 20 ticks against scale 2 for 5 ticks during the ritual.
			Vec3d target = new Vec3d(itemPos.field_72450_a, 255, itemPos.field_72449_c);
			ParticleBuilder.create(ParticleBuilder.Type.BEAM)
				.clr(MagicColors.choose(Element.FIRE).getRGB())
				.pos(itemPos.field_72450_a, itemPos.field_72448_b, itemPos.field_72449_c)
				.target(target)
				.scale(5f)
				.time(20)
				.spawn(field_70170_p);
		}
	}
	
	@Override
	protected void visualEffects() {
		// Effects
		if(Solver.doEvery(field_70173_aa, 0.25))
		{
			Vec3d target = new Vec3d(itemPos.field_72450_a, 255, itemPos.field_72449_c);
			ParticleBuilder.create(ParticleBuilder.Type.BEAM)
				.clr(MagicColors.choose(Element.FIRE).getRGB())
				.pos(itemPos.field_72450_a, itemPos.field_72448_b, itemPos.field_72449_c)
				.target(target)
				.scale(2f)
				.time(5)
				.spawn(field_70170_p);
		}
	}
}
