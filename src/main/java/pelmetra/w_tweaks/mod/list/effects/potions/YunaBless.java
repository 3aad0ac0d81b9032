/*
 * A Blessing effect that, on each tick, checks whether the affected player is casting a spell. If
 * so, it applies a ward effect through Alchemy.produceWeaker with a duration of
 * Solver.asTicks(8.0). Entities that are not players are ignored.
 */
package pelmetra.w_tweaks.mod.list.effects.potions;

import electroblob.wizardry.data.WizardData;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.registry.WizardryPotions;

import java.awt.Color;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import pelmetra.w_tweaks.api.utils.magic_lib.Alchemy;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.data.system.Blessing;

public class YunaBless extends Blessing {
    public YunaBless() {
        super(Color.GREEN.getRGB(), new ResourceLocation("w_tweaks", "textures/potions/knowledge_bless.png"));
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        return true;
    }

    @Override
    public void func_76394_a(@Nonnull EntityLivingBase entity, int amplifier) {
        if (entity instanceof EntityPlayer) {
            // Spells.none marks a player who is not casting. Any other spell qualifies, and
            // because this runs every tick the ward keeps being reapplied during a long cast.
            if (WizardData.get((EntityPlayer) entity).currentlyCasting() != Spells.none) {
                Alchemy.produceWeaker(entity, WizardryPotions.ward, Solver.asTicks(8.0));
            }
        }
    }
}
