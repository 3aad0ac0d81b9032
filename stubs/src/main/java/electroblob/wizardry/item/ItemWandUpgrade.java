// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.item;

import net.minecraft.item.Item;

/** A wand upgrade; SpellModifiers.get(upgrade) holds its multiplier for a cast. */
public class ItemWandUpgrade extends Item {

    public ItemWandUpgrade() {
        func_77625_d(16);
    }
}
