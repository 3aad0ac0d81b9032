// Host stand-in for the Grimoire of Gaia mod (not the real code): only the members w_tweaks calls.
package gaia.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "grimoireofgaia")
public class GaiaSounds {
    public static final SoundEvent VAMPIRE_SAY = sound("vampire_say");
    public static final SoundEvent VAMPIRE_HURT = sound("vampire_hurt");
    public static final SoundEvent VAMPIRE_DEATH = sound("vampire_death");
    public static final SoundEvent NONE = sound("none");

    private static SoundEvent sound(String name) {
        ResourceLocation id = new ResourceLocation("grimoireofgaia", name);
        SoundEvent s = new SoundEvent(id);
        s.setRegistryName(id);
        return s;
    }

    @SubscribeEvent
    public static void register(RegistryEvent.Register<SoundEvent> event) {
        if (Loader.isModLoaded("grimoireofgaia")) event.getRegistry().registerAll(VAMPIRE_SAY, VAMPIRE_HURT, VAMPIRE_DEATH, NONE);
    }
}
