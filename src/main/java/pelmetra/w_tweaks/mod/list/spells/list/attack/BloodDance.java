/*
 * Area spell that, for a target passed to affectEntity, deals wither-type magic damage when the
 * caster is a vampire, sometimes applies a random sanguinare effect, and spawns red glow particles
 * plus a vampire circle around it. A missing or non-vampire caster leaves every target unaffected.
 */
package pelmetra.w_tweaks.mod.list.spells.list.attack;

import de.teamlapen.vampirism.potion.PotionSanguinare;
import de.teamlapen.vampirism.util.Helper;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.SpellAreaEffect;
import electroblob.wizardry.util.MagicDamage;
import electroblob.wizardry.util.SpellModifiers;

import java.awt.Color;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.particles.MagicFX;
import pelmetra.w_tweaks.api.particles.bases.BasePGlow;
import pelmetra.w_tweaks.api.utils.magic_lib.Randomise;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.data.Elements;
import pelmetra.w_tweaks.mod.list.effects.system.Mage;

public class BloodDance extends SpellAreaEffect {

	public BloodDance() {
        super("w_tweaks", "blood_dance", SpellActions.POINT_DOWN, true);
    }

	@Override
	protected boolean affectEntity(World worldIn, Vec3d origin, @Nullable EntityLivingBase caster, EntityLivingBase target, int targetCount, int ticksInUse, SpellModifiers modifiers) {
		if (target != null && caster != null && Helper.isVampire(caster)) {
			DamageSource source = MagicDamage.causeDirectMagicDamage(caster, MagicDamage.DamageType.WITHER);
			// The damage amount is fixed at 1.0 and is not scaled by the spell modifiers.
			target.func_70097_a(source, 1.0F);
			
			if (Solver.chance(10)) {
				// The second argument is true only when the target is a player.
				PotionSanguinare.addRandom(target, target instanceof EntityPlayer);
			}
			
			if(worldIn.field_72995_K) {
				for (int i = 0; i < 15; i++) {
					// Particles are scattered around the target: x and z each shift by -0.25 plus
					// Randomise.Double(-1, 1), so a draw of 0.5 puts x at the target's x plus
					// 0.25.
					double x = target.field_70165_t - 0.25 + Randomise.Double(-1, 1);
					double y = target.field_70163_u + target.func_70047_e() + Randomise.Double(-2.0F, 2.0F);
					double z = target.field_70161_v - 0.25 + Randomise.Double(-1, 1);
					BasePGlow simple = new BasePGlow("w_tweaks", "bubble", worldIn, x, y, 
							z, 0, 0.1f, 0)
							.setTintColor(Color.RED.darker()).setScale(Randomise.Float(0.7F, 1.0F))
							.setInitialAlpha(1.0F).setFinalAlpha(0.0F).setLifeSpan(Randomise.Int(20, 60));
					MagicFX.spawn(simple);
				}
				Mage.customCircle(Elements.VAMPIRE, target);
			}
			// Returning true reports this target as affected.
			return true;
		}
		// Without a vampire caster no target is affected.
		return false;
	}
}
