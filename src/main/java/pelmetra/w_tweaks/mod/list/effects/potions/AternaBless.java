/*
 * A blessing that damps falling and caps horizontal drift while field_70122_E is false, and clears
 * field_70143_R on every call. Where field_72995_K is true, it also draws sparkles around an
 * entity that is both off the ground and has field_70160_al set.
 */
package pelmetra.w_tweaks.mod.list.effects.potions;

import electroblob.wizardry.util.ParticleBuilder;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.data.system.Blessing;

public class AternaBless extends Blessing {

    public AternaBless() {
        super(0xffa500, new ResourceLocation("w_tweaks", "textures/potions/angels_bless.png"));
    }

    @Override public boolean func_76397_a(int duration, int amplifier) { return true; }

    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        if (!entity.field_70122_E) {
            // Only a negative field_70181_x is damped, so -1.0 becomes -0.8 and then -0.64 on the
            // next call; upward motion is left alone.
            if (entity.field_70181_x < 0)
                entity.field_70181_x *= 0.8;

            // A horizontal component whose size is at or above 0.2 loses 20 percent per call, so
            // 0.5 becomes 0.4, while 0.15 passes unchanged.
            double maxSpeed = 0.2;
            if (Math.abs(entity.field_70159_w) >= maxSpeed)
                entity.field_70159_w *= 0.8;
            if (Math.abs(entity.field_70179_y) >= maxSpeed)
                entity.field_70179_y *= 0.8;
        }
        entity.field_70143_R = 0;
        // effects
        if (entity.func_130014_f_().field_72995_K && Solver.doEvery(entity.field_70173_aa, 0.1)) {
            if (!entity.field_70122_E && entity.field_70160_al) {
                World world = entity.field_70170_p;
                double x = entity.field_70165_t + Solver.randFloat(-1.5f, 1.5f);
                // The first sparkle sits 1.25 to 1.5 below field_70163_u plus func_70047_e and the
                // second 0.25 to 1.5 below it, each up to 1.5 away on x and z.
                double y = entity.field_70163_u + entity.func_70047_e() + Solver.randFloat(-1.5f, -1.25f);
                double z = entity.field_70161_v + Solver.randFloat(-1.5f, 1.5f);
                ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).pos(x, y, z)
                        .vel(0, -0.1, 0).time(15).clr(0.8f, 1.0f, 0.5f).spawn(world);
                x = entity.field_70165_t + Solver.randFloat(-1.5f, 1.5f);
                y = entity.field_70163_u + entity.func_70047_e() + Solver.randFloat(-1.5f, -0.25f);
                z = entity.field_70161_v + Solver.randFloat(-1.5f, 1.5f);
                ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).pos(x, y, z)
                        .vel(0, -0.1, 0).time(15).clr(1.0f, 1.0f, 1.0f).spawn(world);
            }
        }
    }
}
