/*
 * An area spell that acts on each non-null target handed to it. It applies fixed wither-type magic
 * damage, shows dark red rising bubble particles and draws the vampire circle on the target.
 */
package pelmetra.w_tweaks.mod.spells.list.alternative;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.SpellAreaEffect;
import electroblob.wizardry.util.MagicDamage;
import electroblob.wizardry.util.SpellModifiers;

import java.awt.Color;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.particles.MagicFX;
import pelmetra.w_tweaks.api.particles.bases.BasePGlow;
import pelmetra.w_tweaks.api.utils.magic_lib.Randomise;
import pelmetra.w_tweaks.mod.list.effects.system.Mage;
import pelmetra.w_tweaks.mod.data.Elements;

public class BloodDance extends SpellAreaEffect {

    public BloodDance() { super("w_tweaks", "blood_dance", SpellActions.POINT_DOWN, true); }

    /**
     * Returns true for every target the effects below ran on.
     */
    protected boolean affectEntity(World world, Vec3d origin, @Nullable EntityLivingBase caster, EntityLivingBase target, int targetCount, int ticksInUse, SpellModifiers modifiers) {
        if(target != null) {
            // The amount is a flat 1.0 from the caster's direct magic damage source; modifiers
            // such as potency are not read here.
            target.func_70097_a(MagicDamage.causeDirectMagicDamage(caster, MagicDamage.DamageType.WITHER), 1.0F);

            // Fifteen glow particles are made only when world.field_72995_K is true. They scatter
            // within ±1 horizontally around a point shifted by -0.25, and within ±2 vertically
            // around field_70163_u plus func_70047_e(). They drift upward at 0.1 and fade from
            // alpha 1 to 0 over a lifespan of 20 to 60.
            if(world.field_72995_K) for(int i = 0; i < 15; i++) { MagicFX.create(new BasePGlow(
                    "w_tweaks", "bubble", world,
                    ((target.field_70165_t - 0.25D) + Randomise.Double(-1.0D, 1.0D)),
                    ((target.field_70163_u + target.func_70047_e()) + Randomise.Double(-2.0D, 2.0D)),
                    ((target.field_70161_v - 0.25D) + Randomise.Double(-1.0D, 1.0D)),
                    0.0D, 0.1f, 0.0D).setTintColor(Color.RED.darker())
                    .setScale(Randomise.Float(0.7f, 1.0f)).setInitialAlpha(1).setFinalAlpha(0)
                    .setLifeSpan(Randomise.Int(20, 60))
            );}

            // Runs whatever field_72995_K is, after the damage.
            Mage.customCircle(Elements.VAMPIRE, target);
            return true;
        }
        return false;
    }

}
