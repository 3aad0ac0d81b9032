// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.core;

import de.teamlapen.vampirism.potion.PotionSanguinare;
import de.teamlapen.vampirism.potion.VampirismPotion;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/** Registered by the Register event when vampirism is loaded. */
@Mod.EventBusSubscriber(modid = "vampirism")
public class ModPotions {
    public static final PotionSanguinare sanguinare = new PotionSanguinare();
    /** Vampirism's poison: 1 magic damage every 25 ticks (shorter per amplifier), never below 1 health. */
    public static final Potion poison = new VampirismPotion("poison", true, 0x4E9331) {
        @Override
        public boolean func_76397_a(int duration, int amplifier) {
            int k = 25 >> amplifier;
            return k <= 0 || duration % k == 0;
        }

        @Override
        public void func_76394_a(EntityLivingBase entity, int amplifier) {
            if (entity.func_110143_aJ() > 1.0F) entity.func_70097_a(net.minecraft.util.DamageSource.field_76376_m, 1.0F);
        }
    };

    @SubscribeEvent
    public static void register(RegistryEvent.Register<Potion> event) {
        if (Loader.isModLoaded("vampirism")) event.getRegistry().registerAll(sanguinare, poison);
    }
}
