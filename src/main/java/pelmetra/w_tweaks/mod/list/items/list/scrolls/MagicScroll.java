/*
 * An epic-rarity scroll that stacks to 16 and has no behaviour of its own; its description key is
 * built from the name, e.g. "x" gives "item.w_tweaks:x.desc".
 */
package pelmetra.w_tweaks.mod.list.items.list.scrolls;

import net.minecraft.item.EnumRarity;

import pelmetra.w_tweaks.api.bases.items.EmptyItem;
import pelmetra.w_tweaks.mod.init.TalesTabs;

public class MagicScroll extends EmptyItem {
    public MagicScroll(String name) {
        super(name, TalesTabs.Scrolls, EnumRarity.EPIC, "item.w_tweaks:"+name+".desc");
        func_77625_d(16);
    }
}
