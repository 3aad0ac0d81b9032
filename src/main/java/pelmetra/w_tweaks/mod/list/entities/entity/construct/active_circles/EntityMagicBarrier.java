/*
 * A sorcery circle that, after the parent tick, gathers thrown entities, arrows and magic arrows
 * whose boxes touch its own box expanded by (1, 3, 1), and bounces each one. A bounced entity's
 * velocity is reversed and cut to a fifth, then a small push is added along the line from the
 * circle's centre to the entity's nearest box corner. The three loops repeat the same steps for
 * each list in turn. There is no side check, so both client and server apply the bounce.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.entity.projectile.EntityMagicArrow;
import electroblob.wizardry.util.EntityUtils;
import electroblob.wizardry.util.GeometryUtils;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircle;

public class EntityMagicBarrier extends EntityMagicCircle {

	public EntityMagicBarrier(World world) {
		super(world);
	}

	public EntityMagicBarrier(World world, float size, int lifetime) {
		super(world);
		this.func_70105_a(size * 2, 0.2f);
		this.setMaxLife(lifetime);
	}

	@Override
	protected Element getElement() {
		return Element.SORCERY;
	}

	@Override
	public void func_70071_h_() {
		
		super.func_70071_h_();

		// Each list is gathered on its own, so an entity that is an instance of more than one of
		// these classes is bounced once per matching list in the same tick.
		List<EntityThrowable> throwables = field_70170_p.func_72872_a(EntityThrowable.class, func_174813_aQ().func_72314_b(1, 3, 1));
		List<EntityArrow> arrows = field_70170_p.func_72872_a(EntityArrow.class, func_174813_aQ().func_72314_b(1, 3, 1));
		List<EntityMagicArrow> magicArrows = field_70170_p.func_72872_a(EntityMagicArrow.class, func_174813_aQ().func_72314_b(1, 3, 1));
		

		for (EntityThrowable target : throwables) {

			// The box corner nearest the circle's centre, or the entity's position if there are no
			// vertices. The push direction is taken from this point.
			Vec3d currentPos = Arrays.stream(GeometryUtils.getVertices(target.func_174813_aQ())).min(Comparator.comparingDouble(v -> v.func_72438_d(func_174791_d()))).orElse(target.func_174791_d());

			Vec3d targetRelativePos = currentPos.func_178788_d(func_174791_d());

			// If the target is living, nudge them the way they're already going/facing, otherwise send them away from the centre
			double nudgeVelocity = (target.func_174791_d().func_72438_d(func_174791_d()) < 1 ? -0.1 : 0.1);
			if(EntityUtils.isLiving(target)) nudgeVelocity = 0.25;

			// A positive nudge points away from the centre and a negative one toward it. An entity
			// whose position is within 1 block of the centre is pulled in at 0.1, and anything
			// farther is pushed out at 0.1.
			Vec3d extraVelocity = targetRelativePos.func_72432_b().func_186678_a(nudgeVelocity);

			// Velocity becomes -0.2 × old + push. For example, an arrow falling at y = -1.0
			// directly above the centre ends at 0.2 + 0.1 = 0.3 upward.
			target.field_70159_w = target.field_70159_w * -0.2f + extraVelocity.field_72450_a;
			target.field_70181_x = target.field_70181_x * -0.2f + extraVelocity.field_72448_b;
			target.field_70179_y = target.field_70179_y * -0.2f + extraVelocity.field_72449_c;
	
		}

		// The same bounce as for thrown entities, applied to arrows.
		for (EntityArrow target : arrows) {

			Vec3d currentPos = Arrays.stream(GeometryUtils.getVertices(target.func_174813_aQ())).min(Comparator.comparingDouble(v -> v.func_72438_d(func_174791_d()))).orElse(target.func_174791_d());

			Vec3d targetRelativePos = currentPos.func_178788_d(func_174791_d());

			// If the target is living, nudge them the way they're already going/facing, otherwise send them away from the centre
			double nudgeVelocity = (target.func_174791_d().func_72438_d(func_174791_d()) < 1 ? -0.1 : 0.1);
			if(EntityUtils.isLiving(target)) nudgeVelocity = 0.25;

			// The push direction and strength follow the same rules as in the first loop.
			Vec3d extraVelocity = targetRelativePos.func_72432_b().func_186678_a(nudgeVelocity);

			target.field_70159_w = target.field_70159_w * -0.2f + extraVelocity.field_72450_a;
			target.field_70181_x = target.field_70181_x * -0.2f + extraVelocity.field_72448_b;
			target.field_70179_y = target.field_70179_y * -0.2f + extraVelocity.field_72449_c;
	
		}

		// The same steps again for magic arrows.
		for (EntityMagicArrow target : magicArrows) {

			Vec3d currentPos = Arrays.stream(GeometryUtils.getVertices(target.func_174813_aQ())).min(Comparator.comparingDouble(v -> v.func_72438_d(func_174791_d()))).orElse(target.func_174791_d());

			Vec3d targetRelativePos = currentPos.func_178788_d(func_174791_d());

			// If the target is living, nudge them the way they're already going/facing, otherwise send them away from the centre
			double nudgeVelocity = (target.func_174791_d().func_72438_d(func_174791_d()) < 1 ? -0.1 : 0.1);
			if(EntityUtils.isLiving(target)) nudgeVelocity = 0.25;

			Vec3d extraVelocity = targetRelativePos.func_72432_b().func_186678_a(nudgeVelocity);

			// The same damping of -0.2 as the other loops, so all three kinds rebound alike.
			target.field_70159_w = target.field_70159_w * -0.2f + extraVelocity.field_72450_a;
			target.field_70181_x = target.field_70181_x * -0.2f + extraVelocity.field_72448_b;
			target.field_70179_y = target.field_70179_y * -0.2f + extraVelocity.field_72449_c;
	
		}

	}
}
