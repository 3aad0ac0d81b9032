/*
 * A force field of fixed 16-block radius that has no lifetime limit and pushes hostile mobs away
 * from it. Each server tick it gathers living entities within 16 blocks and keeps those that pass
 * isValidTarget and implement IMob. For any whose predicted next position lies within the radius,
 * it reverses and damps their velocity, adds a push along the centre-to-target line, and shifts
 * their position; players are also sent their new velocity. Client ticks only draw ambient
 * sparkles. The contains overloads and calculateIntercept use the same 16-block sphere, and the
 * caster can dismiss the field by sneaking while interacting with it.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles;

import electroblob.wizardry.entity.ICustomHitbox;
import electroblob.wizardry.entity.construct.EntityScaledConstruct;
import electroblob.wizardry.registry.WizardrySounds;
import electroblob.wizardry.util.EntityUtils;
import electroblob.wizardry.util.GeometryUtils;
import electroblob.wizardry.util.ParticleBuilder;

import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class EntityHouseProtectionAura extends EntityScaledConstruct implements ICustomHitbox {
	
	/**
	 * The share of the target's velocity kept, reversed, on each bounce. An inward speed of 1.0
	 * becomes -0.2 before the push is added.
	 */
	private static final float BOUNCINESS = 0.2f;
	
	public EntityHouseProtectionAura(World world){
		super(world);
		this.func_70105_a(10, 1);
		// -1 marks an unlimited lifetime, and func_184199_a requires this value before it allows
		// dismissal.
		this.lifetime = -1;
	}

	@Override
	public void func_70071_h_() {
		
		// Ambient sound on ticks 1, 26, 51 and so on, at very low volume.
		if(this.field_70173_aa % 25 == 1) this.func_184185_a(WizardrySounds.ENTITY_HEAL_AURA_AMBIENT, 0.05f, 1);
		

		super.func_70071_h_();

		if(!field_70170_p.field_72995_K){
			// A fixed radius that ignores the size set in the constructor.
			final double radius = 16;

			for (EntityLivingBase target : EntityUtils.getLivingWithinRadius(radius, field_70165_t, field_70163_u, field_70161_v, field_70170_p)) {
				
				if(isValidTarget(target) && target instanceof IMob) {
				
					// So that we can tell whether they're moving towards or away from the centre
					Vec3d currentPos = Arrays.stream(GeometryUtils.getVertices(target.func_174813_aQ())).min(Comparator.comparingDouble(v -> v.func_72438_d(func_174791_d()))).orElse(target.func_174791_d());
	
					// The distance between the two entities' positions. Only the non-living branch
					// uses it.
					double currentDistance = target.func_70032_d(this);
	
					// The predicted point one tick ahead: the box corner nearest the centre plus
					// the current motion.
					Vec3d nextTickPos = currentPos.func_178787_e(new Vec3d(target.field_70159_w, target.field_70181_x, target.field_70179_y));
	
					double nextTickDistance = nextTickPos.func_72438_d(func_174791_d());
	
					boolean flag;
	
					// Living targets are caught on every tick their predicted point is within the
					// radius, not only while they cross the edge.
					if(EntityUtils.isLiving(target)){
						flag = nextTickDistance <= radius;
					}else{
						// Is the target just inside (still moving towards the centre) or just outside (still moving away from the centre) the field?
						flag = (currentDistance > radius && nextTickDistance <= radius) || (currentDistance < radius && nextTickDistance >= radius);
					}
	
					if(flag){
	
						// Points from the centre to the target's nearest corner. Normalised, it
						// gives the direction for both the push and the position shift.
						Vec3d targetRelativePos = currentPos.func_178788_d(func_174791_d());
	
						// If the target is living, nudge them the way they're already going/facing, otherwise send them away from the centre
						double nudgeVelocity = (!contains(target) ? 0.1 : -0.1);
						// This replaces the inside/outside choice for living targets with a fixed
						// push of 0.25 away from the centre.
						if(EntityUtils.isLiving(target)) nudgeVelocity = 0.25;
	
						Vec3d extraVelocity = targetRelativePos.func_72432_b().func_186678_a(nudgeVelocity);
	
						// New velocity = -0.2 × old + push. For example, a target east of the
						// centre moving west at -0.5 with a push of +0.25 ends at 0.1 + 0.25 =
						// 0.35.
						target.field_70159_w = target.field_70159_w * -BOUNCINESS + extraVelocity.field_72450_a;
						target.field_70181_x = target.field_70181_x * -BOUNCINESS + extraVelocity.field_72448_b;
						target.field_70179_y = target.field_70179_y * -BOUNCINESS + extraVelocity.field_72449_c;
	
						// Prevents the target sticking to the ground and freaking out
						if(target.field_70122_E && target.field_70181_x < 0) target.field_70181_x = 0.1;
	
						// The centre of the box is forced to be inside or outside of the sphere depending on the target's movement
						// So this should work perfectly with vehicles
						double distanceTowardsCentre = -(targetRelativePos.func_72433_c() - radius) - (radius - nextTickDistance);
						// distanceTowardsCentre reduces to nextTickDistance minus the nearest
						// corner's current distance. So 15 now and 14 predicted moves the target 1
						// block toward the centre along the normalised direction.
						Vec3d targetNewPos = target.func_174791_d().func_178787_e(targetRelativePos.func_72432_b().func_186678_a(distanceTowardsCentre));
						target.func_70107_b(targetNewPos.field_72450_a, targetNewPos.field_72448_b, targetNewPos.field_72449_c);
	
						// The deflect sound plays through the world at the target's position.
						field_70170_p.func_184134_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, WizardrySounds.ENTITY_FORCEFIELD_DEFLECT, WizardrySounds.SPELLS, 0.3f, 1.3f, false);
	
						if(!field_70170_p.field_72995_K){
							// The new velocity is sent to the player's connection so their client
							// picks it up.
							if(target instanceof EntityPlayerMP){
								((EntityPlayerMP)target).field_71135_a.func_147359_a(new SPacketEntityVelocity(target));
							}
						}else{
	
							Vec3d relativeImpactPos = targetRelativePos.func_72432_b().func_186678_a(radius);
	
							// Yaw and pitch of the impact point on the sphere, which are turned
							// into degrees to face the flash outward.
							float yaw = (float)Math.atan2(relativeImpactPos.field_72450_a, -relativeImpactPos.field_72449_c);
							float pitch = (float)Math.asin(relativeImpactPos.field_72448_b / radius);
	
							// Send a few particles per bounce to make more intuitive the fact that this is transferring motion onto the target
							ParticleBuilder.create(ParticleBuilder.Type.FLASH).pos(func_174791_d().func_178787_e(relativeImpactPos)).time(6)
							.face((float)(yaw * 180/Math.PI), (float)(pitch * 180/Math.PI)).clr(0.9f, 0.95f, 1)
							.spawn(field_70170_p);
	
							for(int i = 0; i < 12; i++){
	
								float yaw1 = yaw + 0.3f * (field_70146_Z.nextFloat() - 0.5f) - (float)Math.PI / 2.0f;
								float pitch1 = pitch + 0.3f * (field_70146_Z.nextFloat() - 0.5f);
								float brightness = field_70146_Z.nextFloat();
	
								// Slightly beyond the radius, so the dust sits on the shield's
								// surface.
								double r = radius + 0.05;
	
								double x = field_70165_t + r * MathHelper.func_76134_b(yaw1) * MathHelper.func_76134_b(pitch1);
								double y = field_70163_u + r * MathHelper.func_76126_a(pitch1);
								double z = field_70161_v + r * MathHelper.func_76126_a(yaw1) * MathHelper.func_76134_b(pitch1);
	
								ParticleBuilder.create(ParticleBuilder.Type.DUST).pos(x, y, z)
								.time(6 + field_70146_Z.nextInt(6)).face((float)(yaw1 * 180/Math.PI) + 90, (float)(pitch1 * 180/Math.PI)).scale(1.5f)
								.clr(0.7f + 0.3f * brightness, 0.85f + 0.15f * brightness, 1)
								.spawn(field_70170_p);
							}
						}
	
					}
				}
			}

		}else{
			// Two sparkles per client tick (i = 1 and 2) at random points within half of
			// field_70130_N, drifting upward at 0.05.
			for(int i = 1; i < 3; i++){

				float brightness = 0.5f + field_70146_Z.nextFloat() * 0.5f;

				double radius = field_70146_Z.nextDouble() * (this.field_70130_N / 2);
				float angle = field_70146_Z.nextFloat() * (float)Math.PI * 2;

				ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).pos(field_70165_t + radius * MathHelper.func_76134_b(angle), field_70163_u, field_70161_v + radius * MathHelper.func_76126_a(angle))
				.vel(0, 0.05, 0).time(48 + field_70146_Z.nextInt(12)).clr(1, 1, brightness).spawn(field_70170_p);
			}
		}
	}
	
	@Override
	public EnumActionResult func_184199_a(EntityPlayer player, Vec3d vec, EnumHand hand) {

		// Dismissal requires three things at once: an unlimited field, the caster as the player,
		// and that player sneaking. Lifetime is set to 10 before despawn is called.
		if(lifetime == -1 && getCaster() == player && player.func_70093_af()){
			lifetime = 10;
			this.despawn();
			return EnumActionResult.SUCCESS;
		}
		
		return super.func_184199_a(player, vec, hand);
	}
	
	public boolean contains(Entity entity){
		// An entity counts as inside only when every vertex of its box is strictly within 16
		// blocks, so a box that straddles the edge counts as outside.
		return contains(entity.func_174813_aQ());
	}

	public boolean contains(AxisAlignedBB box){
		return Arrays.stream(GeometryUtils.getVertices(box)).allMatch(this::contains);
	}

	public boolean contains(Vec3d vec){
		// The same fixed 16 as the radius in the tick, measured from this entity's position.
		return vec.func_72438_d(func_174791_d()) < 16;
	}

	public Vec3d calculateIntercept(Vec3d origin, Vec3d endpoint, float fuzziness){

		Vec3d line = endpoint.func_178788_d(origin);

		// t is the line parameter of the point closest to the centre: minus the dot product of
		// (origin − centre) and the line, over the line's squared length.
		double t = -origin.func_178788_d(this.func_174791_d()).func_72430_b(line) / line.func_189985_c();

		Vec3d closestPoint = origin.func_178787_e(line.func_186678_a(t));

		double dsquared = closestPoint.func_72436_e(this.func_174791_d());

		double rsquared = Math.pow(16 + fuzziness, 2);

		// Returns no hit when the closest approach is beyond 16 + fuzziness.
		if(dsquared > rsquared) return null;

		// Steps back from the closest point along the line by sqrt(r² − d²) to reach the entry
		// point. For example, with fuzziness 1 (r = 17) and a closest distance of 8, it steps back
		// sqrt(289 − 64) = 15.
		return closestPoint.func_178788_d(line.func_72432_b().func_186678_a(MathHelper.func_76133_a(rsquared - dsquared)));
	}

	public boolean func_90999_ad(){
		return false;
	}
}
