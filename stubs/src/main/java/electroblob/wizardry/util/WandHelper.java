// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.util;

import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.spell.Spell;
import java.util.Arrays;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

/** Spells bound to a wand: tag "spells" (list of spell names) and "selectedSpell" (index). */
public final class WandHelper {

    public static final int SLOTS = 5;
    private static final int STRING_TAG = 8;

    private WandHelper() {}

    public static Spell[] getSpells(ItemStack wand) {
        Spell[] spells = new Spell[SLOTS];
        Arrays.fill(spells, Spells.none);
        NBTTagCompound nbt = wand.func_77978_p();
        if (nbt == null || !nbt.func_74764_b("spells")) return spells;
        NBTTagList list = nbt.func_150295_c("spells", STRING_TAG);
        for (int i = 0; i < Math.min(SLOTS, list.func_74745_c()); i++) {
            Spell s = Spell.get(list.func_179238_g(i).func_150285_a_());
            if (s != null) spells[i] = s;
        }
        return spells;
    }

    public static void setSpells(ItemStack wand, Spell[] spells) {
        NBTTagList list = new NBTTagList();
        for (Spell s : spells) list.func_74742_a(new NBTTagString(String.valueOf(s.getRegistryName())));
        if (wand.func_77978_p() == null) wand.func_77982_d(new NBTTagCompound());
        wand.func_77978_p().func_74782_a("spells", list);
    }

    public static Spell getCurrentSpell(ItemStack wand) {
        int i = selected(wand);
        return i >= 0 && i < SLOTS ? getSpells(wand)[i] : Spells.none;
    }

    /** Puts the spell in the selected slot. */
    public static void setCurrentSpell(ItemStack wand, Spell spell) {
        Spell[] spells = getSpells(wand);
        spells[selected(wand)] = spell;
        setSpells(wand, spells);
    }

    private static int selected(ItemStack wand) {
        NBTTagCompound nbt = wand.func_77978_p();
        return nbt == null ? 0 : nbt.func_74762_e("selectedSpell");
    }
}
