/*
 * A curse that, on calls allowed by Solver.doEvery, sets both the func_70643_av and func_70638_az
 * references of an EntityLiving to null, each only when it is set. Other living entities are left
 * untouched.
 */
package pelmetra.w_tweaks.mod.list.effects.potions;

import electroblob.wizardry.potion.Curse;

import java.awt.Color;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import pelmetra.w_tweaks.api.utils.magic_lib.Solver;

public class CurseOfUnstability extends Curse {

    public CurseOfUnstability() {
        super(true, Color.MAGENTA.darker().getRGB(), new ResourceLocation("w_tweaks", "textures/potions/curse_of_vampire.png"));
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        // Timing comes from the duration argument passed to Solver.doEvery with 2.0, not from the
        // entity's tick counter.
        return Solver.doEvery(duration, 2.0);
    }

    public void func_76394_a(@Nonnull EntityLivingBase entity, int amplifier) {
        if (entity instanceof EntityLiving) {
            EntityLiving living = (EntityLiving) entity;
            if (living.func_70643_av() != null)
                entity.func_70604_c(null);
            if (living.func_70638_az() != null)
                living.func_70624_b(null);
        }
    }
}
