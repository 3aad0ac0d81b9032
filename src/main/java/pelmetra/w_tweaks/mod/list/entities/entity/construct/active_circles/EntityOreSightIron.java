/*
 * Earth-element magic circle that, on despawn, draws beams from its caster to nearby blocks of
 * Blocks.field_150366_p. It does this only when a caster exists and the world's field_72995_K flag
 * is set. Sizing, lifetime and ticking come unchanged from EntityMagicCircle.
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

public class EntityOreSightIron extends EntityMagicCircle {

	public EntityOreSightIron(World world) {
		super(world);
	}

	public EntityOreSightIron(World world, float size, int lifetime) {
		super(world);
		// This replaces the width 6 and life 120 that super(world) set. The argument is a radius,
		// so size 3 gives width 6, which the parent's override also stores in size.
		this.func_70105_a(size * 2, 0.2f);
		this.setMaxLife(lifetime);
	}

	@Override
	protected Element getElement() {
		return Element.EARTH;
	}

	@Override
	public void setMaxLife(int life){
		this.lifetime = life;
	}

	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
	}
	
	/** On the client, draws beams from the caster to every iron ore block nearby. */
	@Override
	public void despawn(){
		EntityLivingBase caster = this.getCaster();
		if(caster != null && field_70170_p.field_72995_K) {
			Vec3d vec = caster.func_174791_d().func_72441_c(0, this.func_70047_e() - 0.1, 0);
			// Searches around this entity's position with range 10, keeping positions whose block
			// is Blocks.field_150366_p. An empty list draws nothing.
			List<BlockPos> blocks = Grim.findBlocks(this.func_180425_c(), 10, checked -> this.field_70170_p.func_180495_p(checked).func_177230_c() == Blocks.field_150366_p);
			Color color = MagicColors.choose(Element.EARTH).darker();
			for(BlockPos pos : blocks) {
				Grim.highlightBlock(this.field_70170_p, pos, color.getRGB());
				// Aims at the block's centre: ore at (12, 40, -3) gives target (12.5, 40.5, -2.5).
				Vec3d target = new Vec3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
				ParticleBuilder.create(ParticleBuilder.Type.BEAM).clr(color.getRGB()).pos(vec).scale(2).time(40).target(target).spawn(this.field_70170_p);
			}
		}
		// This sits outside the branch, so the inherited despawn also runs with no caster.
		super.despawn();
	}

}
