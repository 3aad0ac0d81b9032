// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.item;

import net.minecraft.item.Item;

/** Blank scroll: the material scrolls and spell books are written on. */
public class ItemBlankScroll extends Item {
}
