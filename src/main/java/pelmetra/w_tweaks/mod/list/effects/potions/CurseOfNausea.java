/*
 * A curse with an empty per-call effect that acts through player interaction instead. Each
 * cancelable PlayerInteractEvent from a player carrying TalesEffects.curse_of_nausea applies
 * MobEffects.field_76431_k through Alchemy.produceWeaker with 40.
 */
package pelmetra.w_tweaks.mod.list.effects.potions;

import electroblob.wizardry.potion.Curse;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import pelmetra.w_tweaks.api.utils.magic_lib.Alchemy;
import pelmetra.w_tweaks.api.utils.magic_lib.MagicColors;
import pelmetra.w_tweaks.mod.init.TalesEffects;

@Mod.EventBusSubscriber(modid = "w_tweaks")
public class CurseOfNausea extends Curse {

    public CurseOfNausea() {
        super(true, MagicColors.Violet.getRGB(), new ResourceLocation("w_tweaks", "textures/potions/curse_of_nausea.png"));
    }

    @Override public boolean func_76397_a(int duration, int amplifier) { return false; }

    public void func_76394_a(@Nonnull EntityLivingBase entity, int amplifier) {
    }

    @SubscribeEvent
    public static void performCurseOfNausea(PlayerInteractEvent event) {
        // The isCancelable() test limits which PlayerInteractEvent kinds trigger the curse. Each
        // qualifying interaction repeats the call, so repeated interactions keep reapplying 40.
        if (event.isCancelable() && event.getEntityPlayer().func_70644_a(TalesEffects.curse_of_nausea))
            Alchemy.produceWeaker(event.getEntityPlayer(), MobEffects.field_76431_k, 40);
    }
}
