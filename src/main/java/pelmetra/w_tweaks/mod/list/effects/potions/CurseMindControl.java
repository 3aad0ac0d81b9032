/*
 * A curse with the violet colour and the same icon as the lich curse. Its func_76394_a does
 * nothing and the class holds no event handlers, so apart from its icon and colour it changes
 * nothing on its own.
 */
package pelmetra.w_tweaks.mod.list.effects.potions;

import electroblob.wizardry.potion.Curse;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;

import pelmetra.w_tweaks.api.utils.magic_lib.MagicColors;

@Mod.EventBusSubscriber(modid = "w_tweaks")
public class CurseMindControl extends Curse {

    public CurseMindControl() {
        super(true, MagicColors.Violet.getRGB(), new ResourceLocation("w_tweaks", "textures/potions/curse_of_lich.png"));
    }

    @Override public boolean func_76397_a(int duration, int amplifier) { return true; }

    public void func_76394_a(@Nonnull EntityLivingBase entity, int amplifier) {
    }
}
