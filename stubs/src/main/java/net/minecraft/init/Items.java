// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFishFood;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;

/** Vanilla items, each under its vanilla registry name; the registries read these fields. */
public class Items {
    public static final Item field_190931_a = reg("air", "air", new Item());
    /**
     * Plain Item here; vanilla's golden axe is an ItemAxe with gold tool stats.
     */
    public static final Item field_151006_E = reg("golden_axe", "hatchetGold", new Item().func_77625_d(1).func_77656_e(32));
    public static final Item field_151007_F = reg("string", "string", new Item());
    public static final Item field_151008_G = reg("feather", "feather", new Item());
    /**
     * Plain Item, unlike the helmet below; vanilla leather boots are ItemArmor for the feet slot.
     */
    public static final Item field_151021_T = reg("leather_boots", "bootsCloth", new Item().func_77625_d(1).func_77656_e(65));
    public static final Item field_151024_Q = reg("leather_helmet", "helmetCloth", new ItemArmor(net.minecraft.inventory.EntityEquipmentSlot.HEAD, 55));
    public static final Item field_151031_f = reg("bow", "bow", new Item().func_77625_d(1).func_77656_e(384));
    public static final Item field_151032_g = reg("arrow", "arrow", new Item());
    public static final Item field_151033_d = reg("flint_and_steel", "flintAndSteel", new Item().func_77625_d(1).func_77656_e(64));
    /**
     * Plain Item; the vanilla iron pickaxe and axe are ItemPickaxe and ItemAxe.
     */
    public static final Item field_151035_b = reg("iron_pickaxe", "pickaxeIron", new Item().func_77625_d(1).func_77656_e(250));
    public static final Item field_151036_c = reg("iron_axe", "hatchetIron", new Item().func_77625_d(1).func_77656_e(250));
    public static final Item field_151042_j = reg("iron_ingot", "ingotIron", new Item());
    public static final Item field_151043_k = reg("gold_ingot", "ingotGold", new Item());
    public static final Item field_151052_q = reg("stone_sword", "swordStone", new ItemSword(Item.ToolMaterial.STONE));
    public static final Item field_151055_y = reg("stick", "stick", new Item());
    public static final Item field_151059_bz = reg("fire_charge", "fireball", new Item());
    public static final Item field_151064_bs = reg("magma_cream", "magmaCream", new Item());
    public static final Item field_151065_br = reg("blaze_powder", "blazePowder", new Item());
    public static final Item field_151068_bn = reg("potion", "potion", new Item().func_77625_d(1));
    public static final Item field_151069_bo = reg("glass_bottle", "glassBottle", new Item());
    public static final Item field_151070_bp = reg("spider_eye", "spiderEye",
            new ItemFood(2, 0.8F, false).func_185070_a(new PotionEffect(MobEffects.field_76436_u, 100, 0), 1.0F));
    public static final Item field_151071_bq = reg("fermented_spider_eye", "fermentedSpiderEye", new Item());
    public static final Item field_151074_bl = reg("gold_nugget", "goldNugget", new Item());
    public static final Item field_151078_bh = reg("rotten_flesh", "rottenFlesh",
            new ItemFood(4, 0.1F, true).func_185070_a(new PotionEffect(MobEffects.field_76438_s, 600, 0), 0.8F));
    public static final Item field_151099_bA = reg("writable_book", "writingBook", new Item().func_77625_d(1));
    public static final Item field_151100_aR = reg("dye", "dyePowder", new Item().func_77627_a(true));
    public static final Item field_151103_aS = reg("bone", "bone", new Item());
    public static final Item field_151115_aP = reg("fish", "fish", new ItemFishFood(false));
    public static final Item field_151116_aA = reg("leather", "leather", new Item());
    public static final Item field_151117_aB = reg("milk_bucket", "milk", new Item().func_77625_d(1));
    public static final Item field_151129_at = reg("lava_bucket", "bucketLava", new Item().func_77625_d(1));
    public static final Item field_151123_aH = reg("slime_ball", "slimeball", new Item());
    public static final Item field_151126_ay = reg("snowball", "snowball", new Item().func_77625_d(16));
    public static final Item field_151134_bR = reg("enchanted_book", "enchantedBook", new Item().func_77625_d(1));
    public static final Item field_151137_ax = reg("redstone", "redstone", new Item());
    public static final Item field_151144_bL = reg("skull", "skull", new Item().func_77627_a(true));
    public static final Item field_151145_ak = reg("flint", "flint", new Item());
    /**
     * Vanilla's golden apple is its own food class that also grants absorption, has an enchanted
     * variant and can be eaten when full.
     */
    public static final Item field_151153_ao = reg("golden_apple", "appleGold",
            new ItemFood(4, 1.2F, false).func_185070_a(new PotionEffect(MobEffects.field_76428_l, 100, 1), 1.0F));
    public static final Item field_151155_ap = reg("sign", "sign", new Item().func_77625_d(16));
    public static final Item field_151170_bI = reg("poisonous_potato", "potatoPoisonous",
            new ItemFood(2, 0.3F, false).func_185070_a(new PotionEffect(MobEffects.field_76436_u, 100, 0), 0.6F));
    public static final Item field_185159_cQ = reg("shield", "shield", new Item().func_77625_d(1).func_77656_e(336));

    /**
     * Builds each item here, while vanilla reads the field from the item registry by name.
     */
    private static Item reg(String name, String unlocalized, Item item) {
        return item.func_77655_b(unlocalized).setRegistryName("minecraft", name);
    }
}
