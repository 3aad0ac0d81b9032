// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.enchantment;

public enum EnumEnchantmentType {
    ALL, ARMOR, ARMOR_FEET, ARMOR_LEGS, ARMOR_CHEST, ARMOR_HEAD, WEAPON, DIGGER, FISHING_ROD, BREAKABLE, BOW, WEARABLE
}
