/*
 * Defines a NECROMANCY ritual whose start consumes one nearby item that matches its ingredient
 * list. Its tick does nothing, and visualEffects marks itemPos with a purple sphere. When a
 * started ritual despawns, the server plays a sound and drops a charm_hunger_casting item at
 * itemPos.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.registry.WizardryBlocks;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.registry.WizardrySounds;
import electroblob.wizardry.util.ParticleBuilder;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.Solver;

public class EntityRitualDemonicSeal extends EntityComplexRitual {

	public EntityRitualDemonicSeal(World world) {
		super(world, 4);
	}
	
	@Override
	protected Element getElement() {
		return Element.NECROMANCY;
	}
	
	@Override
	protected List<ItemStack> getIngredients() {
		return setIngredients(WizardryItems.grand_crystal, Item.func_150898_a(WizardryBlocks.crystal_block), Items.field_151042_j, Items.field_151064_bs);
	}
	
	@Override
	protected boolean ritualStart() {
		// Starts only when the nearest dropped item matches an ingredient and its own counter
		// field_70173_aa is at least 40, so a freshly thrown item waits 40 updates before it can
		// be taken. One item of that stack is consumed and its position goes to itemPos.
		return findItem(e -> matchesIngredients(e.func_92059_d().func_77973_b())
						 && e.field_70173_aa >= 40,
						true
						);
	}
	
	@Override
	protected void tick() {}
    
	@Override
    protected void ritualEnd() {
		// A ritual that never started ends silently and leaves no charm.
		if (!ritualStarted()) return;
		
		// The sound and the charm both come from the server, which sends the sound to the nearby
		// players, so the charm appears once, at itemPos.
		if (!field_70170_p.field_72995_K)
			func_184185_a(WizardrySounds.MISC_DISCOVER_SPELL, 1.0f, 1.0f);
		
		if(!field_70170_p.field_72995_K) {
			EntityItem item = new EntityItem(field_70170_p);
			item.func_92058_a(stack(WizardryItems.charm_hunger_casting));
			item.func_70634_a(itemPos.field_72450_a, itemPos.field_72448_b, itemPos.field_72449_c);
			field_70170_p.func_72838_d(item);
		}
    }
    
	@Override
    protected void visualEffects() {
		// Effects
		if(Solver.doEvery(field_70173_aa, 2.0))
			ParticleBuilder.create(ParticleBuilder.Type.SPHERE)
				.clr(76, 7, 76)
				.pos(itemPos.field_72450_a, itemPos.field_72448_b, itemPos.field_72449_c)
				.scale(3f)
				.time(5)
				.spawn(field_70170_p);
    }
	
}
