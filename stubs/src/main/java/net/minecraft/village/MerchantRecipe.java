// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.village;

import net.minecraft.item.ItemStack;

/**
 * Trades are never counted here, unlike Minecraft, so uses stay zero.
 */
public class MerchantRecipe {
    private final ItemStack itemToBuy, secondItemToBuy, itemToSell;
    private int toolUses, maxTradeUses = 7;

    public MerchantRecipe(ItemStack buy1, ItemStack buy2, ItemStack sell) {
        this.itemToBuy = buy1;
        this.secondItemToBuy = buy2;
        this.itemToSell = sell;
    }

    public ItemStack func_77394_a() { return itemToBuy; }
    public ItemStack func_77397_d() { return itemToSell; }
    public void func_82783_a(int increment) { maxTradeUses += increment; }
    public boolean func_82784_g() { return toolUses >= maxTradeUses; }
}
