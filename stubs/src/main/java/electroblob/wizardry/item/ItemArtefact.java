// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** An artefact (ring, amulet, charm); active while the player holds or wears it. */
public class ItemArtefact extends Item {

    public enum Type { RING, AMULET, CHARM }

    private final EnumRarity rarity;

    public ItemArtefact(EnumRarity rarity, Type type) {
        this.rarity = rarity;
        func_77625_d(1);
    }

    @Override public EnumRarity func_77613_e(ItemStack stack) { return rarity; }

    /** The artefacts in the player's hands and equipment slots. */
    public static List<ItemArtefact> getActiveArtefacts(EntityPlayer player) {
        List<ItemArtefact> active = new ArrayList<>();
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            Item item = player.func_184582_a(slot).func_77973_b();
            if (item instanceof ItemArtefact && !active.contains(item)) active.add((ItemArtefact) item);
        }
        return active;
    }
}
