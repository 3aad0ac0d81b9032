/*
 * Defines a plain item whose only behaviour is registration, a fixed rarity and a one-line
 * tooltip. Every constructor registers it under the w_tweaks namespace, sets its translation key
 * to "w_tweaks:" plus the name, and puts it in a creative tab. The overloads differ only in which
 * of description, rarity and tab they take. Whatever they omit stays at COMMON rarity, the "null"
 * description marker, or the fixed default tab.
 */
package pelmetra.w_tweaks.api.bases.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EmptyItem extends Item {
    /**
     * Default kept by every constructor that takes no rarity argument.
     */
    private EnumRarity rarity = EnumRarity.COMMON;
    /**
     * The literal text "null" is a marker for "no explicit description", which makes the tooltip
     * derive its key from the item instead.
     */
    private String description = "null";

    public EmptyItem(String name) {
        setRegistryName("w_tweaks", name);
        func_77655_b("w_tweaks:"+name);
        func_77637_a(CreativeTabs.field_78026_f);
    }

    public EmptyItem(String name, String description) {
        setRegistryName("w_tweaks", name);
        func_77655_b("w_tweaks:"+name);
        this.description = description;
        func_77637_a(CreativeTabs.field_78026_f);
    }

    public EmptyItem(String name, EnumRarity rarity) {
        setRegistryName("w_tweaks", name);
        func_77655_b("w_tweaks:"+name);
        this.rarity = rarity;
        func_77637_a(CreativeTabs.field_78026_f);
    }

    public EmptyItem(String name, String description, EnumRarity rarity) {
        setRegistryName("w_tweaks", name);
        func_77655_b("w_tweaks:"+name);
        this.description = description;
        func_77637_a(CreativeTabs.field_78026_f);
        this.rarity = rarity;
    }

    /**
     * Leaves rarity at COMMON and description at the marker, so the tooltip uses the derived
     * ".desc" key.
     */
    public EmptyItem(String name, CreativeTabs tab) {
        setRegistryName("w_tweaks", name);
        func_77655_b("w_tweaks:"+name);
        func_77637_a(tab);
    }

    public EmptyItem(String name, CreativeTabs tab, EnumRarity rarity) {
        setRegistryName("w_tweaks", name);
        func_77655_b("w_tweaks:"+name);
        this.rarity = rarity;
        func_77637_a(tab);
    }

    public EmptyItem(String name, CreativeTabs tab, EnumRarity rarity, String description) {
        setRegistryName("w_tweaks", name);
        func_77655_b("w_tweaks:"+name);
        this.rarity = rarity;
        this.description = description;
        func_77637_a(tab);
    }

    /**
     * The stack is ignored, so every stack of this item reports the rarity fixed at construction.
     */
    @Override
    public EnumRarity getForgeRarity(ItemStack stack) {
        return rarity;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // An explicit description is used as a translation key. Otherwise the item's own
        // translation key plus ".desc" is looked up. A description that is literally "null" is
        // treated the same as no description.
        if (!description.equals("null"))
            tooltip.add(I18n.func_135052_a(description));
        else
            tooltip.add(I18n.func_135052_a(this.func_77658_a()+".desc"));
    }
}
