/*
 * Holds a static map for the midnight trader from an item to the stack given in exchange, filled
 * by populate.
 */
package pelmetra.w_tweaks.mod.data.system;

import electroblob.wizardry.registry.WizardryItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import pelmetra.w_tweaks.mod.init.TalesItems;

public class TradingLists {

    public static Map<Item, ItemStack> midnight_trader = new HashMap<>();

    public static void populate() {
        populateMidnightTrades();
    }

    public static void populateMidnightTrades() {
        // Calling put again replaces the earlier entry, so calling populate more than once still
        // leaves a single spell_book mapping.
        midnight_trader.put(WizardryItems.spell_book, new ItemStack(TalesItems.artefact_earth,1));
    }

}
