// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

/** Vanilla enchantments under their vanilla names and numeric ids. */
public class Enchantments {
    public static final Enchantment field_185300_i = reg(8, "depth_strider");
    public static final Enchantment field_185302_k = reg(16, "sharpness");
    public static final Enchantment field_77334_n = reg(20, "fire_aspect");
    public static final Enchantment field_185307_s = reg(34, "unbreaking");
    public static final Enchantment field_185308_t = reg(35, "fortune");
    public static final Enchantment field_190940_C = reg(71, "vanishing_curse");

    private static Enchantment reg(int id, String name) {
        Enchantment e = new Enchantment().setRegistryName("minecraft", name);
        Enchantment.assignId(e, id);
        return e;
    }
}
