// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class OreDictionary {
    /** Metadata that matches any damage value. */
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;
    private static final Map<String, List<ItemStack>> ORES = new LinkedHashMap<>();

    public static void registerOre(String name, ItemStack ore) {
        ORES.computeIfAbsent(name, k -> new ArrayList<>()).add(ore);
    }

    public static List<ItemStack> getOres(String name) {
        return Collections.unmodifiableList(ORES.getOrDefault(name, Collections.<ItemStack>emptyList()));
    }
}
