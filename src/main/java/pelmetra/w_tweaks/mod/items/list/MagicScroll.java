/*
 * Creates an item with epic rarity and the Scrolls tab, and builds its description key from the
 * item name.
 */
package pelmetra.w_tweaks.mod.items.list;

import net.minecraft.item.EnumRarity;

import pelmetra.w_tweaks.api.bases.items.EmptyItem;
import pelmetra.w_tweaks.mod.init.TalesTabs;

public class MagicScroll extends EmptyItem {
    public MagicScroll(String name) {
        // For example, the name "fire" gives the key "item.w_tweaks:fire.desc".
        super(name, TalesTabs.Scrolls, EnumRarity.EPIC , "item.w_tweaks:" + name + ".desc");
        // scrolls stack up to 16
        this.func_77625_d(16);
    }
}
