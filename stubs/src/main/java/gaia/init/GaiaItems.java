// Host stand-in for the Grimoire of Gaia mod (not the real code): only the members w_tweaks calls.
package gaia.init;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "grimoireofgaia")
public class GaiaItems {
    public static final Item FOOD_MONSTER_FEED_PREMIUM = item("food_monster_feed_premium");

    private static Item item(String name) {
        Item item = new Item();
        item.setRegistryName("grimoireofgaia", name);
        item.func_77655_b("grimoireofgaia." + name);
        return item;
    }

    @SubscribeEvent
    public static void register(RegistryEvent.Register<Item> event) {
        if (Loader.isModLoaded("grimoireofgaia")) event.getRegistry().register(FOOD_MONSTER_FEED_PREMIUM);
    }
}
