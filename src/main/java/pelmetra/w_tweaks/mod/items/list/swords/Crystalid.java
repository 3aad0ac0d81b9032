/*
 * Ice sword on the MAGIC_TOOL material. Its magic attack, when Solver.chance(20) passes, draws ice
 * circles around attacker and target and gives the target Wizardry's frost effect with the
 * arguments 140 and 0.
 */
package pelmetra.w_tweaks.mod.items.list.swords;

import electroblob.wizardry.registry.WizardryPotions;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.Alchemy;
import pelmetra.w_tweaks.api.utils.magic_lib.Grim;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.list.effects.system.Mage;
import pelmetra.w_tweaks.mod.list.items.list.MagicSword;
import pelmetra.w_tweaks.mod.items.materials.MagicMaterials;
import pelmetra.w_tweaks.mod.data.Elements;
import pelmetra.w_tweaks.mod.manipulation.Mana;

public class Crystalid extends MagicSword {
	
	
	public Crystalid() {
		super("crystalid", MagicMaterials.Materials.MAGIC_TOOL);
	}
	@Override
	public void magicAttack(World world, EntityLivingBase attacker, EntityLivingBase target) {
		if ( Solver.chance(20) ) {
			// A player attacker must pay 5 mana through simpleUse, which sends no message when
			// mana is short. If payment fails, nothing happens, because the else branch only runs
			// for non-player attackers.
			if (Grim.isPlayer(attacker) && Mana.simpleUse((EntityPlayer) attacker, 5)) {
				Mage.circleCreate(Elements.ICE, attacker);
				Mage.circleCreate(Elements.ICE, target);
				Alchemy.applyPotion(target, 140, 0, WizardryPotions.frost);
			}
			else if ( !Grim.isPlayer(attacker) ) {
				Mage.circleCreate(Elements.ICE, attacker);
				Mage.circleCreate(Elements.ICE, target);
				Alchemy.applyPotion(target, 140, 0, WizardryPotions.frost);
			}
		}
	}
}
