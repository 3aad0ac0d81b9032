/*
 * A curse with a darkened magenta colour and the arcane jammer icon from the ebwizardry namespace.
 * func_76397_a always returns false and func_76394_a is empty, so nothing here acts per call.
 */
package pelmetra.w_tweaks.mod.list.effects.potions;

import electroblob.wizardry.potion.Curse;

import java.awt.Color;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class CurseOfSpellcaster extends Curse {

    public CurseOfSpellcaster() {
        super(true, Color.MAGENTA.darker().getRGB(), new ResourceLocation("ebwizardry", "textures/gui/potion_icons/arcane_jammer.png"));
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        return false;
    }

    public void func_76394_a(@Nonnull EntityLivingBase entity, int amplifier) {
    }
}
