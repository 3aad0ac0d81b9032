// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.core;

import de.teamlapen.vampirism.items.ItemHunterCoat;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/** Items "vampirism:<name>", registered by the Register event when vampirism is loaded. */
@Mod.EventBusSubscriber(modid = "vampirism")
public class ModItems {
    public static final Item vampire_blood_bottle = item(new Item(), "vampire_blood_bottle");
    public static final Item blood_bottle = item(new Item(), "blood_bottle");
    public static final Item hunter_coat_head = item(new ItemHunterCoat(EntityEquipmentSlot.HEAD), "hunter_coat_head");
    public static final Item hunter_coat_chest = item(new ItemHunterCoat(EntityEquipmentSlot.CHEST), "hunter_coat_chest");
    public static final Item hunter_coat_legs = item(new ItemHunterCoat(EntityEquipmentSlot.LEGS), "hunter_coat_legs");
    public static final Item hunter_coat_feet = item(new ItemHunterCoat(EntityEquipmentSlot.FEET), "hunter_coat_feet");

    private static Item item(Item item, String name) {
        item.setRegistryName("vampirism", name);
        item.func_77655_b("vampirism." + name);
        return item;
    }

    @SubscribeEvent
    public static void register(RegistryEvent.Register<Item> event) {
        if (Loader.isModLoaded("vampirism")) event.getRegistry().registerAll(vampire_blood_bottle, blood_bottle, hunter_coat_head, hunter_coat_chest, hunter_coat_legs, hunter_coat_feet);
    }
}
