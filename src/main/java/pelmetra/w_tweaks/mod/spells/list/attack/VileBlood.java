/*
 * A ray spell whose entity hit first demands a living target and a non-null caster that
 * Vampirism's Helper counts as a vampire; otherwise it returns false. Block hits and misses always
 * return false, so only a vampire's hit on a living entity reports true.
 */
package pelmetra.w_tweaks.mod.spells.list.attack;

import de.teamlapen.vampirism.util.Helper;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.SpellRay;
import electroblob.wizardry.util.MagicDamage;
import electroblob.wizardry.util.SpellModifiers;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Vampire magic: a vampire caster fouls the blood of a living, non-undead target, which takes
 * WITHER damage and is poisoned for "duration" ticks.
 */
public class VileBlood extends SpellRay {

    public VileBlood() { super("w_tweaks", "vile_blood", SpellActions.POINT, false);
        this.addProperties(DAMAGE, DURATION);
    }

    @Override
    protected boolean onEntityHit(World world, Entity target, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
        if(!(target instanceof EntityLivingBase) || caster == null || !Helper.isVampire(caster)) return false;
        EntityLivingBase base = (EntityLivingBase) target;
        // Poison follows only when the damage call returns true, and only on the server side. Both
        // amounts truncate the property to int before potency: DAMAGE 4 at potency 1.5 deals 6.0,
        // and DURATION 100 gives (int) 150.0 = 150 ticks.
        if(!world.field_72995_K && !base.func_70662_br()
                && base.func_70097_a(new DamageSource(MagicDamage.DamageType.WITHER.name()), getProperty(DAMAGE).intValue() * modifiers.get("potency")))
            base.func_70690_d(new PotionEffect(MobEffects.field_76436_u, (int) (getProperty(DURATION).intValue() * modifiers.get("potency"))));
        // Returns true even when nothing was applied: on the client side, for an undead target, or
        // when the damage was refused.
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
