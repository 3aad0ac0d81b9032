/*
 * An earth circle that, when it despawns on the client with a known caster, looks for blocks of
 * type Blocks.field_150365_q within 10 blocks of its own position. It highlights each one in a
 * darker earth colour and draws a beam from the caster to the block's centre, then runs the parent
 * despawn. The tick is the parent's unchanged.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.util.ParticleBuilder;

import java.awt.Color;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.Grim;
import pelmetra.w_tweaks.api.utils.magic_lib.MagicColors;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircle;

public class EntityOreSightCoal extends EntityMagicCircle {

	public EntityOreSightCoal(World world) {
		super(world);
	}

	public EntityOreSightCoal(World world, float size, int lifetime) {
		super(world);
		this.func_70105_a(size * 2, 0.2f);
		this.setMaxLife(lifetime);
	}

	@Override
	protected Element getElement() {
		return Element.EARTH;
	}

	@Override
	public void setMaxLife(int life) {
		this.lifetime = life;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
	}

	@Override
	public void despawn() {

		EntityLivingBase caster = getCaster();

		// Client side only: highlights nearby coal ore and draws beams towards it
		if (caster != null && field_70170_p.field_72995_K) {

			// The beam starts at the caster's position raised by this circle's eye height minus
			// 0.1, not the caster's own eye height.
			Vec3d vec = caster.func_174791_d().func_72441_c(0, this.func_70047_e() - 0.1D, 0);

			List<BlockPos> blocks = Grim.findBlocks(this.func_180425_c(), 10, b -> field_70170_p.func_180495_p(b).func_177230_c() == Blocks.field_150365_q);
			// The colour is computed once and shared by every highlight and beam.
			Color color = MagicColors.choose(Element.EARTH).darker();

			blocks.forEach(pos -> {

				Grim.highlightBlock(field_70170_p, pos, color.getRGB());

				// The block's centre, 0.5 from its corner on each axis.
				Vec3d target = new Vec3d(pos.func_177958_n() +0.5, pos.func_177956_o() +0.5, pos.func_177952_p() +0.5);

				ParticleBuilder.create(ParticleBuilder.Type.BEAM)
						.clr(color.getRGB())
						.pos(vec).scale(2).time(40)
						.target(target)
						.spawn(field_70170_p);
			});
		}

		// The parent despawn runs after the effects on both sides, whether or not any blocks were
		// found.
		super.despawn();
	}
}
