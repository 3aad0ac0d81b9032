/*
 * A ray spell that reacts only to living entities: on the server it deals BLAST-named damage of
 * the "damage" property, truncated to int, times potency, then hands the target to Selena.pushOne.
 * Blocks and misses return false.
 */
package pelmetra.w_tweaks.mod.spells.list.utility;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.SpellRay;
import electroblob.wizardry.util.MagicDamage;
import electroblob.wizardry.util.SpellModifiers;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.Selena;

/**
 * The single-cast form of WindSlash: one gust that cuts and pushes the living entity it meets.
 */
public class WindCut extends SpellRay {

    public WindCut() { super("w_tweaks", "wind_cut", SpellActions.POINT, false);
        this.addProperties("damage");
    }

    @Override
    protected boolean onEntityHit(World world, Entity target, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
        if(!(target instanceof EntityLivingBase)) return false;
        if(!world.field_72995_K) {
            // Damage 3 at potency 2 deals 6.0; a property of 3.5 would also deal 6.0 after
            // truncation.
            target.func_70097_a(new DamageSource(MagicDamage.DamageType.BLAST.name()), getProperty("damage").intValue() * modifiers.get("potency"));
            // The push does not depend on the damage call's result, so a target that refuses the
            // damage is still pushed.
            Selena.pushOne((EntityLivingBase) target);
        }
        // True for any living target, also on the client side where nothing is applied.
        return true;
    }

    @Override
    protected boolean onBlockHit(World world, BlockPos pos, EnumFacing side, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
        return false;
    }

    @Override
    protected boolean onMiss(World world, @Nullable EntityLivingBase caster, Vec3d origin, Vec3d direction, int ticksInUse, SpellModifiers modifiers) {
        return false;
    }

}
