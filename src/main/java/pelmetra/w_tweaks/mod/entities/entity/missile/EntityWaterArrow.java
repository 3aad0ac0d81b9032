/*
 * A water projectile that falls under gravity without slowing, reports a 12-tick lifetime and
 * keeps the parent's default size. Its damage is the magic missile spell's "damage" property, read
 * on each call. Hits on entities or blocks play a bubble pop at a randomised pitch, and on the
 * client bubble particles mark the impact and trail the projectile each tick in flight.
 */
package pelmetra.w_tweaks.mod.entities.entity.missile;

import electroblob.wizardry.entity.projectile.EntityMagicMissile;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.registry.WizardrySounds;
import electroblob.wizardry.util.ParticleBuilder;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.Randomise;

public class EntityWaterArrow extends EntityMagicMissile {

    public EntityWaterArrow(World world) {
        super(world);
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    public double getDamage() {
        return Spells.magic_missile.getProperty("damage").floatValue();
    }
    
    @Override
    public int getLifetime() {
        return 12;
    }
    
    @Override
    public boolean doGravity(){
    	return true;
    }

    @Override
    public boolean doDeceleration(){
    	return false;
    }

    @Override
    public void onEntityHit(EntityLivingBase entityHit) {
    	// The pitch is 1.2 / (rand * 0.2 + 0.9), between about 1.09 and 1.33; rand 0.25 gives 1.2
    	// / 0.95, about 1.26.
    	this.func_184185_a(WizardrySounds.ENTITY_BUBBLE_POP, 1, 1.2f / (this.field_70146_Z.nextFloat() * 0.2f + 0.9f));
    	if(field_70170_p.field_72995_K)
        	ParticleBuilder.create(ParticleBuilder.Type.MAGIC_BUBBLE).pos(field_70165_t, field_70163_u, field_70161_v).clr(0.65f, 0.65f, 1f)
        		.spawn(field_70170_p);
    }

    @Override
    public void onBlockHit(RayTraceResult hit) {
    	if(field_70170_p.field_72995_K) {
            // Offsets the impact particle 0.15 blocks along the hit face's normal so it is not
            // hidden inside the block.
            Vec3d vec = hit.field_72307_f.func_178787_e(new Vec3d(hit.field_178784_b.func_176730_m()).func_186678_a(0.15));
        	ParticleBuilder.create(ParticleBuilder.Type.MAGIC_BUBBLE).pos(vec).clr(0.65f, 0.65f, 1f).fade(0.5f, 0.5f, 0.86f)
        		.spawn(field_70170_p);
    	}
    	this.func_184185_a(WizardrySounds.ENTITY_BUBBLE_POP, 1, 1.2f / (this.field_70146_Z.nextFloat() * 0.2f + 0.9f));
    }

    @Override
    public void tickInAir(){
    	if(this.field_70170_p.field_72995_K) {
        	
        	ParticleBuilder.create(ParticleBuilder.Type.MAGIC_BUBBLE, field_70146_Z, field_70165_t, field_70163_u, field_70161_v, 0.03, true)
        	.clr(0.65f, 0.65f, 1f).fade(0.7f, 0f, 1f).time(Randomise.Int(10, 20)).spawn(field_70170_p);
        	// From the second tick on, a second particle is spawned half a tick's motion behind,
        	// so the trail has two points per tick; posY 70 with motionY -0.4 gives 70.2.
        	if(field_70173_aa > 1) {
        		double dx = field_70165_t-field_70159_w/2;
        		double dy = field_70163_u-field_70181_x/2;
        		double dz = field_70161_v-field_70179_y/2;
            	ParticleBuilder.create(ParticleBuilder.Type.MAGIC_BUBBLE, field_70146_Z, dx, dy, dz, 0.03, true)
            	.clr(0.65f, 0.65f, 1f).fade(0.7f, 0f, 1f).time(Randomise.Int(10, 20)).spawn(field_70170_p);
        	}
    	}
    }
}
