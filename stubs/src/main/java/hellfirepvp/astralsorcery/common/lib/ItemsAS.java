// Host stand-in for the Astral Sorcery mod (not the real code): only the members w_tweaks calls.
package hellfirepvp.astralsorcery.common.lib;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "astralsorcery")
public class ItemsAS {
    public static final Item rockCrystal = item("itemrockcrystalsimple");

    private static Item item(String name) {
        Item item = new Item();
        item.setRegistryName("astralsorcery", name);
        item.func_77655_b("astralsorcery." + name);
        return item;
    }

    /** Also the marble's block item. */
    @SubscribeEvent
    public static void register(RegistryEvent.Register<Item> event) {
        if (Loader.isModLoaded("astralsorcery")) event.getRegistry().registerAll(rockCrystal, Item.func_150898_a(BlocksAS.blockMarble));
    }
}
