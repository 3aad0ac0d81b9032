/*
 * Flies straight at a constant speed, as gravity and deceleration are both off, and leaves one
 * flame particle at its position on each tick in the air. An entity hit and a block hit both go to
 * explode, which creates the explosion only on the server side, at the missile's current position,
 * with the caster passed as its source.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.missile;

import electroblob.wizardry.entity.projectile.EntityMagicArrow;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Straight missile that explodes with explosionPower where it hits an entity or a block. Its
 * lifetime is the ticks needed to fly range blocks at 2 blocks a tick.
 */
public class EntityExplosiveMissile extends EntityMagicArrow {

    public float explosionPower = 2.0f;
    public double damage = 2.0;
    public int range = 40;

    public EntityExplosiveMissile(World world) {
        super(world);
    }

    @Override
    public double getDamage() {
        return damage;
    }

    @Override
    public int getLifetime() {
        // Integer division: the default range 40 gives 20 ticks, and 41 gives 20 as well.
        return range / 2;
    }

    @Override
    public boolean doGravity() {
        return false;
    }

    @Override
    public boolean doDeceleration() {
        return false;
    }

    @Override
    public void onEntityHit(EntityLivingBase entityHit) {
        explode();
    }

    @Override
    public void onBlockHit(RayTraceResult hit) {
        explode();
    }

    @Override
    public void tickInAir() {
        field_70170_p.func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u, field_70161_v, 0, 0, 0);
    }

    private void explode() {
        if (!field_70170_p.field_72995_K) {
            field_70170_p.func_72876_a(this.getCaster(), field_70165_t, field_70163_u, field_70161_v, explosionPower * damageMultiplier, true);
        }
    }
}
