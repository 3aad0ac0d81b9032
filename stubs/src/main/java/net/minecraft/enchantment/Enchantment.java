// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.init.Enchantments;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Enchantment extends IForgeRegistryEntry.Impl<Enchantment> {
    /** Numeric ids as stored in a stack's "ench" list: vanilla ones are given, others take the next free one. */
    private static final Map<Integer, Enchantment> BY_ID = new HashMap<>();
    private static final Map<Enchantment, Integer> IDS = new HashMap<>();

    public static int func_185258_b(Enchantment e) {
        Integer id = IDS.get(e);
        if (id == null) {
            id = 100;
            while (BY_ID.containsKey(id)) id++;
            assignId(e, id);
        }
        return id;
    }

    public static void assignId(Enchantment e, int id) {
        BY_ID.put(id, e);
        IDS.put(e, id);
    }

    @Nullable public static Enchantment func_185262_c(int id) {
        if (BY_ID.isEmpty()) Enchantments.field_190940_C.getRegistryName();
        return BY_ID.get(id);
    }
}
