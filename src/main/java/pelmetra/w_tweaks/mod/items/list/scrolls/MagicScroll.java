/*
 * Builds a plain scroll item by handing EmptyItem its name, the Scrolls tab, epic rarity and a
 * description key built from that name, then passes 16 to func_77625_d.
 */
package pelmetra.w_tweaks.mod.items.list.scrolls;

import net.minecraft.item.EnumRarity;

import pelmetra.w_tweaks.api.bases.items.EmptyItem;
import pelmetra.w_tweaks.mod.init.TalesTabs;

public class MagicScroll extends EmptyItem
{
    public MagicScroll(String name)
    {
        super(name, TalesTabs.Scrolls, EnumRarity.EPIC, "item.w_tweaks:"+name+".desc");
        func_77625_d(16);
    }
}
