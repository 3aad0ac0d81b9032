// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;

/** One piece of the hunter coat, worn in its slot. */
public class ItemHunterCoat extends Item {
    public ItemHunterCoat(EntityEquipmentSlot slot) {
        func_77625_d(1);
    }

    /** All four armour slots hold a hunter coat piece. */
    public static boolean isFullyEquipped(EntityPlayer player) {
        for (EntityEquipmentSlot s : new EntityEquipmentSlot[]{EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET}) {
            if (!(player.func_184582_a(s).func_77973_b() instanceof ItemHunterCoat)) return false;
        }
        return true;
    }
}
