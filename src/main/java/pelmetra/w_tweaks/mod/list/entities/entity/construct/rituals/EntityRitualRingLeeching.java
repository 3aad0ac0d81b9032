/*
 * Necromancy ritual that finishes by dropping a ring_leeching item at itemPos once an item entity
 * matches its three-ingredient list and has a field_70173_aa of at least 40. ritualStart supplies
 * the start test, ritualEnd produces the result and visualEffects draws spheres at itemPos; tick
 * does nothing.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.registry.WizardrySounds;
import electroblob.wizardry.util.ParticleBuilder;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.Solver;

public class EntityRitualRingLeeching extends EntityComplexRitual {

	public EntityRitualRingLeeching(World world) {
		super(world, 4);
	}

	@Override
	protected Element getElement() { return Element.NECROMANCY; }

	@Override
	protected List<ItemStack> getIngredients() {
		return setIngredients(stack(Items.field_151042_j),
				new ItemStack(WizardryItems.magic_crystal, 1, Element.NECROMANCY.ordinal()),
				new ItemStack(WizardryItems.spell_book, 1, Spells.life_drain.metadata()));
	}


	@Override
	protected boolean ritualStart() {
		// Returns findItem's result for a predicate that needs both an ingredient match on the
		// entity's stack and a field_70173_aa of at least 40. The second argument is fixed at
		// false here, unlike the vampirism ritual, which passes a time-based test.
		return findItem(e -> this.matchesIngredients(e.func_92059_d()) && e.field_70173_aa >= 40, false);
	}

	@Override
	protected void tick() {
	}

	@Override
	protected void ritualEnd() {
		// A ritual that never started ends without sound or ring.
		if (!this.ritualStarted()) return;

		// The sound and the ring both come from the server, which sends the sound to the nearby
		// players, so a single ring drops.
		if (!field_70170_p.field_72995_K)
			func_184185_a(WizardrySounds.MISC_DISCOVER_SPELL, 1.0F, 1F);

		// Drop the finished ring at the ingredient position
		if (!field_70170_p.field_72995_K) {
			EntityItem item = new EntityItem(field_70170_p);
			item.func_92058_a(stack(WizardryItems.ring_leeching));
			item.func_70634_a(itemPos.field_72450_a, itemPos.field_72448_b, itemPos.field_72449_c);
			field_70170_p.func_72838_d(item);
		}

	}

	@Override
	protected void visualEffects() {
		// Spheres of RGB 76, 7, 76, scaled 3 and lasting 5, are drawn only when
		// Solver.doEvery(field_70173_aa, 2.0D) is true.
		if(Solver.doEvery(field_70173_aa, 2.0D))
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
