// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.util;

import net.minecraft.inventory.EntityEquipmentSlot;

public final class InventoryUtils {

    public static final EntityEquipmentSlot[] ARMOUR_SLOTS = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST,
            EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};

    private InventoryUtils() {}
}
