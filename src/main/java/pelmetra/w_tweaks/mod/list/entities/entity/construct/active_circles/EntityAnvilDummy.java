/*
 * A sorcery circle with a settable lifetime that every few ticks searches for a nearby block of
 * type Blocks.field_150467_bQ. It counts crystal blocks around the first block it finds, grouped
 * by metadata. If any one metadata value reaches four, the circle moves onto that block's top
 * centre and extends its lifetime. The lifetime set through setMaxLife is checked against the tick
 * counter at the start of each tick.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.registry.WizardryBlocks;

import java.util.Arrays;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.Grim;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircle;

public class EntityAnvilDummy extends EntityMagicCircle {

	public EntityAnvilDummy(World world) {
		super(world);
		this.func_70105_a(2f, 0.2f);
		this.setMaxLife(40);
	}

	public EntityAnvilDummy(World world, float size, int lifetime) {
		super(world);
		this.func_70105_a(size * 2, 0.2f);
		this.setMaxLife(lifetime);
	}

	@Override
	protected Element getElement() {
		return Element.SORCERY;
	}

	@Override
	public void setMaxLife(int life) {
		this.lifetime = life;
	}
	
	@Override
	public void func_70071_h_() {
		
		// A lifetime of -1 means the circle never expires. Otherwise it despawns once the tick
		// counter passes the lifetime.
		if ((this.field_70173_aa > lifetime) && lifetime != -1) {
			despawn();
		}

		// On the tick where the counter equals 1, the hitbox is set again from getSize() with
		// height 0.2.
		if (this.field_70173_aa == 1) {
			this.func_70105_a(this.getSize(), 0.2f);
		}

		// Moves onto a nearby anvil and extends its life when at least four crystal blocks of one element are around it
		if (Solver.doEvery(this.field_70173_aa, 5)) {
			List<BlockPos> anvils = Grim.findBlocks(this.func_180425_c(), 16, e -> field_70170_p.func_180495_p(e).func_177230_c() == Blocks.field_150467_bQ);

			if (!anvils.isEmpty()) {

				// Only the first match from the block search is used, and crystals are counted
				// within 16 blocks of it.
				List<BlockPos> crystals = Grim.findBlocks(anvils.get(0), 16, e -> field_70170_p.func_180495_p(e).func_177230_c() == WizardryBlocks.crystal_block);

				// One counter per metadata value from 0 to 7, indexed by each crystal's metadata.
				int elements[] = {0, 0, 0, 0, 0, 0, 0, 0};

				for (BlockPos pos : crystals) {
					int meta = field_70170_p.func_180495_p(pos).func_177230_c().func_176201_c(field_70170_p.func_180495_p(pos));
					elements[meta] += 1;
				}

				// A single metadata value must reach four. For example, counts {3, 4, 0, ...}
				// pass, while two each of four kinds do not.
				if (Arrays.stream(elements).anyMatch(i -> i >= 4)) {
					Vec3d pos = new Vec3d(anvils.get(0)).func_72441_c(0.5, 1.0, 0.5);
					this.func_70634_a(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
					// The extension is added each time Solver.doEvery lets this check run and the
					// condition holds, so a setup that keeps qualifying keeps pushing the expiry
					// back.
					lifetime += Solver.asTicks(10);
				}
			}
		}
	}
}
