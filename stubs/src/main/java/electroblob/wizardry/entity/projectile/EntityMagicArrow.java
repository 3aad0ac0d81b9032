// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.entity.projectile;

import electroblob.wizardry.util.MagicDamage;
import electroblob.wizardry.util.RayTracer;
import java.lang.ref.WeakReference;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * A magic projectile: flies along its motion for getLifetime() ticks, hurts the first living
 * entity (not its caster) in its path by getDamage() * damageMultiplier, stops at blocks.
 */
public abstract class EntityMagicArrow extends Entity {

    public float damageMultiplier = 1;
    private WeakReference<EntityLivingBase> caster = new WeakReference<>(null);

    public EntityMagicArrow(World world) {
        super(world);
        func_70105_a(0.5f, 0.5f);
    }

    public abstract double getDamage();

    public abstract int getLifetime();

    public boolean doGravity() { return true; }

    public boolean doDeceleration() { return true; }

    public void onEntityHit(EntityLivingBase entityHit) {}

    public void onBlockHit(RayTraceResult hit) {}

    public void tickInAir() {}

    @Nullable public EntityLivingBase getCaster() { return caster.get(); }

    public void setCaster(@Nullable EntityLivingBase caster) { this.caster = new WeakReference<>(caster); }

    /** Launches from the caster's eyes along its look. */
    public void aim(EntityLivingBase caster, float speed) {
        setCaster(caster);
        func_70012_b(caster.field_70165_t, caster.field_70163_u + caster.func_70047_e() - 0.1, caster.field_70161_v, caster.field_70177_z, caster.field_70125_A);
        setVelocity(caster.func_70040_Z(), speed);
    }

    /** Launches from the caster's eyes towards the target's middle. */
    public void aim(EntityLivingBase caster, Entity target, float speed) {
        setCaster(caster);
        func_70107_b(caster.field_70165_t, caster.field_70163_u + caster.func_70047_e() - 0.1, caster.field_70161_v);
        Vec3d to = new Vec3d(target.field_70165_t, target.field_70163_u + target.field_70131_O / 2, target.field_70161_v);
        setVelocity(to.func_178788_d(func_174791_d()).func_72432_b(), speed);
    }

    private void setVelocity(Vec3d direction, float speed) {
        field_70159_w = direction.field_72450_a * speed;
        field_70181_x = direction.field_72448_b * speed;
        field_70179_y = direction.field_72449_c * speed;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (getLifetime() >= 0 && field_70173_aa > getLifetime()) {
            func_70106_y();
            return;
        }
        Vec3d from = func_174791_d(), to = from.func_72441_c(field_70159_w, field_70181_x, field_70179_y);
        EntityLivingBase owner = getCaster();
        RayTraceResult hit = RayTracer.rayTrace(field_70170_p, from, to, field_70130_N / 2, false, true, false,
                EntityLivingBase.class, e -> e == owner || e == this);
        if (hit != null && hit.field_72313_a == RayTraceResult.Type.ENTITY) {
            EntityLivingBase target = (EntityLivingBase) hit.field_72308_g;
            // Every hit deals MAGIC damage here, whereas the mod's arrow takes the type from its
            // overridable getDamageType(), which is MAGIC by default.
            if (!field_70170_p.field_72995_K)
                target.func_70097_a(MagicDamage.causeIndirectMagicDamage(this, owner, MagicDamage.DamageType.MAGIC), (float) getDamage() * damageMultiplier);
            onEntityHit(target);
            func_70106_y();
            return;
        }
        if (hit != null && hit.field_72313_a == RayTraceResult.Type.BLOCK) {
            func_70107_b(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
            onBlockHit(hit);
            func_70106_y();
            return;
        }
        func_70107_b(to.field_72450_a, to.field_72448_b, to.field_72449_c);
        tickInAir();
        if (doGravity()) field_70181_x -= 0.05;
        if (doDeceleration()) {
            field_70159_w *= 0.99; field_70181_x *= 0.99; field_70179_y *= 0.99;
        }
    }
}
