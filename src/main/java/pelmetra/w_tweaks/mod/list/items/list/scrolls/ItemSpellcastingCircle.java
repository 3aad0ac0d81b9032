package pelmetra.w_tweaks.mod.list.items.list.scrolls;

import electroblob.wizardry.spell.Spell;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import pelmetra.w_tweaks.api.bases.items.EmptyItem;
import pelmetra.w_tweaks.mod.init.TalesTabs;

/**
 * A casting circle holding the spell copied onto it from a spell-casting item.
 */
public class ItemSpellcastingCircle extends EmptyItem {

    public ItemSpellcastingCircle() {
        super("casting_circle", TalesTabs.Scrolls);
        func_77625_d(1);
    }

    public void setSpellIn(ItemStack stack, Spell spell) {
        if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74778_a("spell", spell.getRegistryName().toString());
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        return true;
    }
}
