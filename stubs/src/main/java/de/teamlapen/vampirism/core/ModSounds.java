// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.core;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "vampirism")
public class ModSounds {
    public static final SoundEvent player_bite = sound("player.bite");

    private static SoundEvent sound(String name) {
        ResourceLocation id = new ResourceLocation("vampirism", name);
        SoundEvent s = new SoundEvent(id);
        s.setRegistryName(id);
        return s;
    }

    @SubscribeEvent
    public static void register(RegistryEvent.Register<SoundEvent> event) {
        if (Loader.isModLoaded("vampirism")) event.getRegistry().register(player_bite);
    }
}
