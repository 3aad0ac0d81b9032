// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.item;

import electroblob.wizardry.constants.Element;
import javax.annotation.Nullable;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;

/** A piece of wizard armour of a class and an element (null = no element). */
public class ItemWizardArmour extends Item {

    public enum ArmourClass { WIZARD, SAGE, BATTLEMAGE, WARLOCK }

    public final ArmourClass armourClass;
    @Nullable public final Element element;

    public ItemWizardArmour(ArmourClass armourClass, EntityEquipmentSlot slot, @Nullable Element element) {
        this.armourClass = armourClass;
        this.element = element;
        func_77625_d(1);
    }
}
