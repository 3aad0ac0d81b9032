// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.util;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Multipliers applied to a cast, by name ("potency", "cost", ...) and by upgrade item; 1 when unset. */
public class SpellModifiers {

    public static final String POTENCY = "potency", COST = "cost";
    private static final int FLOAT_TAG = 5;

    private final Map<String, Float> multipliers = new HashMap<>();
    private final Map<Item, Float> upgrades = new HashMap<>();

    public SpellModifiers set(String key, float value, boolean needsSyncing) {
        multipliers.put(key, value);
        return this;
    }

    public SpellModifiers set(Item upgrade, float value, boolean needsSyncing) {
        upgrades.put(upgrade, value);
        return this;
    }

    public float get(String key) { return multipliers.getOrDefault(key, 1f); }

    public float get(Item upgrade) { return upgrades.getOrDefault(upgrade, 1f); }

    public NBTTagCompound toNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        multipliers.forEach(nbt::func_74776_a);
        upgrades.forEach((item, v) -> nbt.func_74776_a(String.valueOf(item.getRegistryName()), v));
        return nbt;
    }

    /** Reads every float entry: item names become upgrade multipliers, other keys named ones. */
    public static SpellModifiers fromNBT(NBTTagCompound nbt) {
        SpellModifiers m = new SpellModifiers();
        for (String key : nbt.func_150296_c()) {
            if (nbt.func_150299_b(key) != FLOAT_TAG) continue;
            Item item = key.indexOf(':') < 0 ? null : ForgeRegistries.ITEMS.getValue(new ResourceLocation(key));
            if (item != null) m.set(item, nbt.func_74760_g(key), false);
            else m.set(key, nbt.func_74760_g(key), false);
        }
        return m;
    }

    @Override
    public String toString() { return "SpellModifiers" + multipliers + upgrades; }
}
