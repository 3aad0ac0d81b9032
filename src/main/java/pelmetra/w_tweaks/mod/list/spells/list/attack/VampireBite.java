/*
 * Ray spell that, on hitting a living entity, damages it when the caster is a vampire and may then
 * give the caster a potion effect whose length depends on the bite. The vampire circle is drawn on
 * any living target hit; blocks and misses return false.
 */
package pelmetra.w_tweaks.mod.list.spells.list.attack;

import de.teamlapen.vampirism.api.entity.vampire.IVampire;
import de.teamlapen.vampirism.player.vampire.VampirePlayer;
import de.teamlapen.vampirism.util.Helper;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.SpellRay;
import electroblob.wizardry.util.MagicDamage;
import electroblob.wizardry.util.SpellModifiers;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.config.Tales;
import pelmetra.w_tweaks.mod.data.Elements;
import pelmetra.w_tweaks.mod.list.effects.system.Mage;

public class VampireBite extends SpellRay {

	public VampireBite() {
		super("w_tweaks", "vampire_bite", SpellActions.POINT, false);
		// Registers the damage property that onEntityHit reads.
		addProperties("damage");
	}

	@Override
    protected boolean onEntityHit(World world, Entity target, Vec3d hit,
    @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
		
		if (target instanceof EntityLivingBase) {
			EntityLivingBase base = (EntityLivingBase) target;
			// Needs a vampire caster and a target that is not undead.
			if (caster != null && Helper.isVampire(caster) && !base.func_70662_br()) {
				// Damage is the damage property truncated to an int, times the potency modifier,
				// e.g. 4 × 1.5 = 6.0; the inner steps run only if this call returns true.
				if (base.func_70097_a(new DamageSource(MagicDamage.DamageType.WITHER.name()), getProperty("damage").intValue() * modifiers.get("potency"))) {
					// The target's value here must be at most twice the caster's, so 40 passes
					// against 20 while 41 fails.
					if (base.func_110138_aP() <= caster.func_110138_aP() * 2F) {
						if (Solver.chance(10)) {
							if (Tales.entities.can_vampire) {
								int amt = 1;
								if (target instanceof EntityPlayer && caster instanceof IVampire) {
									// A bitten player with an IVampire caster takes amt from
									// onBite; otherwise amt stays 1.
									amt = VampirePlayer.get((EntityPlayer) target).onBite((IVampire) caster);
								}
								// Duration is amt × 20 ticks, so an amt of 3 gives 60.
								caster.func_70690_d(new PotionEffect(MobEffects.field_76428_l, amt * 20));
							}
						}
					}
				}
			}
			/* Custom FX */
			Mage.customCircle(Elements.VAMPIRE, base);
			return true;
		}
		return false;
	}

	@Override
	protected boolean onBlockHit(World world, BlockPos pos, EnumFacing side, Vec3d hit,
	@Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
		
		return false;
	}
	
	@Override
	protected boolean onMiss(World world, @Nullable EntityLivingBase caster, Vec3d origin, Vec3d direction,
			int ticksInUse, SpellModifiers modifiers) {
		return false;
	}

}
