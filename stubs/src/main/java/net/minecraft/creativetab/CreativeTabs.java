// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.creativetab;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    public static final CreativeTabs field_78026_f = new CreativeTabs("misc") {
        @Override public ItemStack func_78016_d() { return new ItemStack(Items.field_151129_at); }
    };

    private final String tabLabel;

    public CreativeTabs(String label) { this(-1, label); }

    public CreativeTabs(int index, String label) {
        this.tabLabel = label;
    }

    public abstract ItemStack func_78016_d();

    @Override public String toString() { return tabLabel; }
}
