/*
 * A ray spell that handles entity hits in one of two ways. It either makes falling leaf particles
 * or, when world.field_72995_K is false, hits a living target with scaled blast-type damage and
 * pushes it. On a block it makes the same particles and may clear or break that block. Entity and
 * block hits always report success, and a miss reports none.
 */
package pelmetra.w_tweaks.mod.spells.list.attack;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.SpellRay;
import electroblob.wizardry.util.MagicDamage;
import electroblob.wizardry.util.SpellModifiers;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.particles.MagicFX;
import pelmetra.w_tweaks.api.particles.bases.BasePDark;
import pelmetra.w_tweaks.api.utils.magic_lib.Randomise;
import pelmetra.w_tweaks.api.utils.magic_lib.Selena;

public class WindSlash extends SpellRay {

    public WindSlash() { super("w_tweaks", "wind_slash", SpellActions.POINT, true);
        this.addProperties("damage");
    }

    @Override
    protected boolean onEntityHit(World world, Entity target, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {

        // The branches are exclusive: with field_72995_K true only particles appear. func_70066_B,
        // the damage and the push run only when it is false and the target is an EntityLivingBase.
        if(world.field_72995_K) for(int i = 0; i < 15; i++) { MagicFX.create(new BasePDark("w_tweaks", "leaf", world,
                ((target.field_70165_t - 0.25D) + Randomise.Double(-1.0D, 1.0D)),
                ((target.field_70163_u + target.func_70047_e()) + Randomise.Double(-2.0D, 2.0D)),
                ((target.field_70161_v - 0.25D) + Randomise.Double(-1.0D, 1.0D)),
                0.0D, -0.1f, 0.0D)
                .setScale(Randomise.Float(0.7f, 1.0f)).setInitialAlpha(1).setFinalAlpha(0)
                .setLifeSpan(Randomise.Int(20, 60)).setRotSpeed(Randomise.Float(-0.2f, 0.2f))
        );}
        else if(target instanceof EntityLivingBase) {
            // Puts out the target's fire before the damage.
            target.func_70066_B();
            // Damage is the damage property as an int times potency, e.g. 5 with potency 1.2 gives
            // 6.0.
            target.func_70097_a(new DamageSource(MagicDamage.DamageType.BLAST.name()),  getProperty("damage").intValue() * modifiers.get("potency"));
            Selena.pushOne((EntityLivingBase) target);
        }

        // Returns true even for non-living targets, so any entity hit counts.
        return true;
    }

    @Override
    protected boolean onBlockHit(World world, BlockPos pos, EnumFacing side, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {

        // The particles center on the block's corner coordinates, not its middle, since no 0.5
        // offset is added.
        if(world.field_72995_K) for(int i = 0; i < 15; i++) { MagicFX.create(new BasePDark("w_tweaks", "leaf", world,
                ((pos.func_177958_n()) + Randomise.Double(-1.0D, 1.0D)),
                ((pos.func_177956_o()) + Randomise.Double(-2.0D, 2.0D)),
                ((pos.func_177952_p()) + Randomise.Double(-1.0D, 1.0D)),
                0.0D, -0.1f, 0.0D)
                .setScale(Randomise.Float(0.7f, 1.0f)).setInitialAlpha(1).setFinalAlpha(0)
                .setLifeSpan(Randomise.Int(20, 60)).setRotSpeed(Randomise.Float(-0.2f, 0.2f))
        );}

        // When the block at pos is field_150480_ab it is passed to func_175698_g; this runs
        // whatever field_72995_K is.
        if(world.func_180495_p(pos).func_177230_c() == Blocks.field_150480_ab) world.func_175698_g(pos);

        // The state is read again because the previous step may have changed the block at pos.
        IBlockState state = world.func_180495_p(pos);

        // A block whose func_185887_b value is exactly 0, or a field_150321_G block, goes to
        // func_175655_b with true.
        if(state.func_185887_b(world, pos) == 0 || (state.func_177230_c() == Blocks.field_150321_G))
            world.func_175655_b(pos, true);

        return true;
    }

    @Override
    protected boolean onMiss(World world, @Nullable EntityLivingBase caster, Vec3d origin, Vec3d direction, int ticksInUse, SpellModifiers modifiers) {
        return false;
    }

}
