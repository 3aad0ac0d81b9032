/*
 * A ray spell that damages an entity passing Grim.isAlive and lets the caster heal a quarter of
 * that damage under set conditions. The vampire circle is drawn on any target passing that check,
 * and block hits or misses do nothing.
 */
package pelmetra.w_tweaks.mod.spells.list.attack;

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

import pelmetra.w_tweaks.api.utils.magic_lib.Grim;
import pelmetra.w_tweaks.mod.list.effects.system.Mage;
import pelmetra.w_tweaks.mod.data.Elements;

public class VampireBite extends SpellRay {

    public VampireBite() { super("w_tweaks", "vampire_bite", SpellActions.POINT, false);
        this.addProperties("damage");
    }

    @Override
    protected boolean onEntityHit(World world, Entity target, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {

        if(Grim.isAlive(target)) {
            EntityLivingBase base = Grim.getLivingFrom(target);

            // The && chain runs in order and stops at the first false test, so the damage call
            // runs only when func_70662_br() is false. The health test runs after the hit and
            // reads the target's func_110143_aJ() after the damage. Example: damage 4 and potency
            // 1.5 pass 6, and the caster heals 1.5. That needs the call to return true, a caster
            // to exist, the target's func_110138_aP() to be at most twice the caster's, and its
            // func_110143_aJ() to be under 75% of its func_110138_aP().
            if(!base.func_70662_br()
                    && base.func_70097_a(new DamageSource(MagicDamage.DamageType.WITHER.name()),  getProperty("damage").intValue() * modifiers.get("potency"))
                    && Grim.notNull(caster)
                    && base.func_110138_aP() <= (caster.func_110138_aP() * 2.0F)
                    && base.func_110143_aJ() < (base.func_110138_aP() * 0.75D)
            ) caster.func_70691_i((getProperty("damage").intValue() * modifiers.get("potency")) * 0.25F);

            Mage.customCircle(Elements.VAMPIRE, base);
            return true;
        } else return false;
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
