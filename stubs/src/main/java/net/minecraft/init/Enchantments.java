// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;

/** Vanilla enchantments under their vanilla names and numeric ids. */
public class Enchantments {
    public static final Enchantment field_185300_i = reg(8, "depth_strider", "waterWalker", 3, false, EnumEnchantmentType.ARMOR_FEET, EntityEquipmentSlot.FEET);
    public static final Enchantment field_185302_k = reg(16, "sharpness", "damage.all", 5, false, EnumEnchantmentType.WEAPON, EntityEquipmentSlot.MAINHAND);
    public static final Enchantment field_77334_n = reg(20, "fire_aspect", "fire", 2, false, EnumEnchantmentType.WEAPON, EntityEquipmentSlot.MAINHAND);
    public static final Enchantment field_185307_s = reg(34, "unbreaking", "durability", 3, false, EnumEnchantmentType.BREAKABLE, EntityEquipmentSlot.values());
    public static final Enchantment field_185308_t = reg(35, "fortune", "lootBonusDigger", 3, false, EnumEnchantmentType.DIGGER, EntityEquipmentSlot.MAINHAND);
    public static final Enchantment field_190940_C = reg(71, "vanishing_curse", "vanishing_curse", 1, true, EnumEnchantmentType.ALL, EntityEquipmentSlot.values());

    private static Enchantment reg(int id, String name, String key, int maxLevel, boolean curse, EnumEnchantmentType type, EntityEquipmentSlot... slots) {
        Enchantment e = new Plain(maxLevel, curse, type, slots).func_77322_b(key).setRegistryName("minecraft", name);
        Enchantment.assignId(e, id);
        return e;
    }

    private static class Plain extends Enchantment {
        private final int maxLevel;
        private final boolean curse;

        Plain(int maxLevel, boolean curse, EnumEnchantmentType type, EntityEquipmentSlot[] slots) {
            super(curse ? Rarity.VERY_RARE : Rarity.COMMON, type, slots);
            this.maxLevel = maxLevel;
            this.curse = curse;
        }

        @Override public int func_77325_b() { return maxLevel; }
        @Override public boolean func_190936_d() { return curse; }
    }
}
