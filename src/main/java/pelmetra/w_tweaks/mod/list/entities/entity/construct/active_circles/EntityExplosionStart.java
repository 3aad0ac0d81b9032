/*
 * A fire circle that, on despawn with a known caster, spawns an explosive missile aimed from the
 * caster by way of this circle, then completes the normal despawn. The missile gets fixed
 * explosion power, damage and range, and its speed comes from calculateVelocity. The tick adds
 * nothing to the parent's, so the launch happens whenever despawn is called.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.entity.projectile.EntityMagicArrow;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.util.SpellModifiers;

import java.util.function.Function;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircle;
import pelmetra.w_tweaks.mod.list.entities.entity.missile.EntityExplosiveMissile;

public class EntityExplosionStart extends EntityMagicCircle {

	/**
	 * Builds the projectile in despawn. Changing it changes which missile is spawned.
	 */
	Function<World, EntityExplosiveMissile> arrowFactory = EntityExplosiveMissile::new;

	public EntityExplosionStart(World world) {
		super(world);
	}

	public EntityExplosionStart(World world, float size, int lifetime) {
		super(world);
		this.func_70105_a(size * 2, 0.2f);
		this.setMaxLife(lifetime);
	}

	@Override
	protected Element getElement() {
		return Element.FIRE;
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

		EntityLivingBase caster = this.getCaster();

		if (caster != null) {

			EntityExplosiveMissile projectile = arrowFactory.apply(field_70170_p);
			// These modifiers have nothing set, so potency and range_upgrade read whatever
			// SpellModifiers holds by default.
			SpellModifiers modifiers = new SpellModifiers();

			// This circle's eye height is used as the launch height.
			projectile.aim(caster, this, calculateVelocity(projectile, modifiers, this.func_70047_e()));
			projectile.damageMultiplier = (float) modifiers.get("potency");
			projectile.explosionPower = 20.0f;
			projectile.damage = 2.0;
			projectile.range = 40;

			field_70170_p.func_72838_d(projectile);

		}

		super.despawn();
	}

	protected float calculateVelocity(EntityMagicArrow projectile, SpellModifiers modifiers, float launchHeight) {

		// A base range of 40 blocks, scaled by the range_upgrade modifier.
		float range = 40.0f * (float) modifiers.get(WizardryItems.range_upgrade);

		if (!projectile.doGravity()) {
			// Without gravity, the range is spread over the projectile's lifetime; for example,
			// range 40 with lifetime 20 gives 2.0 per tick. A lifetime of zero or less falls back
			// to 2.0.
			return projectile.getLifetime() <= 0 ? 2.0f : range / projectile.getLifetime();

		} else {

			float g = 0.05f;

			// With gravity, the range is divided by sqrt(2h / g), the fall time from launch height
			// h with g = 0.05. For example, h = 0.1 gives sqrt(4) = 2, so the speed is 20.
			return range / MathHelper.func_76129_c(2 * launchHeight / g);
		}
	}
}
