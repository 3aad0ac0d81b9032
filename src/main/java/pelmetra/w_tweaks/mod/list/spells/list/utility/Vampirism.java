/*
 * Ray spell that deals wither-typed magic damage to living, non-undead targets. It heals the
 * caster by part of that damage when the target is comparable in size and already hurt, and it may
 * infect the target with sanguinare. Hitting a block or missing instead gives a player caster a
 * chance to infect themselves, if the vampirism Helper says they can become a vampire.
 */
package pelmetra.w_tweaks.mod.list.spells.list.utility;

import de.teamlapen.vampirism.potion.PotionSanguinare;
import de.teamlapen.vampirism.util.Helper;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.SpellRay;
import electroblob.wizardry.util.MagicDamage;
import electroblob.wizardry.util.SpellModifiers;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.config.Tales;
import pelmetra.w_tweaks.mod.data.Elements;
import pelmetra.w_tweaks.mod.list.effects.system.Mage;

public class Vampirism extends SpellRay {

    /**
     * Property key for the infection roll; its value is read as an int and passed to
     * Solver.chance.
     */
    public static final  String CHANCE = "chance";

    public Vampirism() {
        super("w_tweaks", "vampirism", SpellActions.POINT, false);
        addProperties(
                DAMAGE,
                CHANCE
        );
    }


    @Override
    protected boolean onEntityHit(World world, Entity target, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
        // Any living target returns true, including undead ones and those the damage failed to
        // hurt; other entities return false.
        if (target instanceof EntityLivingBase) {
            EntityLivingBase base = (EntityLivingBase) target;
            if(!base.func_70662_br()){
                // Damage is the DAMAGE property truncated to int and scaled by potency; every
                // later effect needs the damage call to report that the hit landed.
                if (base.func_70097_a(new DamageSource(MagicDamage.DamageType.WITHER.name()),
                        getProperty(DAMAGE).intValue() * modifiers.get("potency"))) {
                    // Lifesteal applies only if the target's max health is at most twice the
                    // caster's and, after the hit, its health is below 75% of its max. It restores
                    // a quarter of the damage: DAMAGE 4 at potency 1 heals 1.
                    if (caster != null && (base.func_110138_aP() <= (caster.func_110138_aP() * 2) && base.func_110143_aJ() < base.func_110138_aP()*0.75)){
                        caster.func_70691_i(getProperty(DAMAGE).intValue() * modifiers.get("potency") * 0.25f);
                    }
                    // Infection also needs a caster and the can_vampire config flag; addRandom's
                    // second argument says whether the target is a player.
                    if (caster != null && Solver.chance(getProperty(CHANCE).intValue() ) && Tales.entities.can_vampire){
                        PotionSanguinare.addRandom(base, base instanceof EntityPlayer);
                        if (world.field_72995_K) {
                            Mage.customCircle(Elements.VAMPIRE, base);
                        }
                    }
                }
            }
            return true;
        } else return false;
    }

    @Override
    protected boolean onBlockHit(World world, BlockPos pos, EnumFacing side, Vec3d hit, @Nullable EntityLivingBase caster,Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
        // A block hit gives the player caster, not a target, the chance of sanguinare; non-player
        // casters and players Helper rejects return false.
        if (caster != null && Solver.chance(getProperty(CHANCE).intValue() ) && caster instanceof EntityPlayer && Helper.canBecomeVampire((EntityPlayer) caster)) {
            PotionSanguinare.addRandom(caster, true);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onMiss(World world, @Nullable EntityLivingBase caster, Vec3d origin, Vec3d direction, int ticksInUse, SpellModifiers modifiers) {
        // A miss follows the same self-infection rule as a block hit.
        if (caster != null && Solver.chance(getProperty(CHANCE).intValue() ) && caster instanceof EntityPlayer && Helper.canBecomeVampire((EntityPlayer) caster)) {
            PotionSanguinare.addRandom(caster, true);
            return true;
        }
        return false;
    }

}
