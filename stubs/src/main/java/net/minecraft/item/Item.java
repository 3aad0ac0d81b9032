// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    /** Block to its item; ItemBlock fills it, func_150898_a makes a block item on first ask. */
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    protected int field_77777_bU = 64;
    private int maxDamage;
    protected boolean field_77787_bX;
    private CreativeTabs tabToDisplayOn;
    private String unlocalizedName;

    /**
     * Makes and caches an ItemBlock for a block that has none yet, whereas vanilla only reads the
     * map and gives air for a block with no item.
     */
    public static Item func_150898_a(Block block) {
        Item item = BLOCK_TO_ITEM.get(block);
        if (item == null && block != null) {
            item = new ItemBlock(block);
            if (block.getRegistryName() != null) item.setRegistryName(block.getRegistryName());
        }
        return item == null ? Items.field_190931_a : item;
    }

    @Nullable
    public static Item func_111206_d(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    public Item func_77625_d(int size) { field_77777_bU = size; return this; }
    public int func_77639_j() { return field_77777_bU; }
    public int getItemStackLimit(ItemStack stack) { return func_77639_j(); }
    public Item func_77656_e(int damage) { maxDamage = damage; return this; }
    public int getMaxDamage(ItemStack stack) { return maxDamage; }
    /**
     * Any item with subtypes counts as not damageable here, whereas vanilla still counts it when
     * its stack size is 1.
     */
    public boolean func_77645_m() { return maxDamage > 0 && !field_77787_bX; }
    public Item func_77627_a(boolean subtypes) { field_77787_bX = subtypes; return this; }

    public Item func_77655_b(String name) { unlocalizedName = name; return this; }
    public String func_77658_a() { return "item." + unlocalizedName; }
    public String func_77667_c(ItemStack stack) { return "item." + unlocalizedName; }

    public String func_77653_i(ItemStack stack) {
        return I18n.func_74838_a(func_77667_c(stack) + ".name").trim();
    }

    public Item func_77637_a(CreativeTabs tab) { tabToDisplayOn = tab; return this; }
    @Nullable public CreativeTabs func_77640_w() { return tabToDisplayOn; }
    /**
     * Matches only the item's own tab, whereas vanilla also says yes for the search tab and for
     * any tab that Forge's getCreativeTabs lists.
     */
    protected boolean func_194125_a(CreativeTabs tab) { return tab != null && tab == func_77640_w(); }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) items.add(new ItemStack(this));
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) { return stack; }
    public void onUsingTick(ItemStack stack, EntityLivingBase entity, int count) { }
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) { }
    public int func_77626_a(ItemStack stack) { return 0; }
    public boolean func_77636_d(ItemStack stack) { return stack.func_77948_v(); }
    public EnumRarity func_77613_e(ItemStack stack) { return stack.func_77948_v() ? EnumRarity.RARE : EnumRarity.COMMON; }
    public EnumRarity getForgeRarity(ItemStack stack) { return func_77613_e(stack); }

    @Override public String toString() { return String.valueOf(getRegistryName()); }

    /** Tool tiers. A class, not an enum, so Forge's EnumHelper.addToolMaterial can make new ones with the constructor. */
    public static final class ToolMaterial {
        public static final ToolMaterial WOOD = new ToolMaterial("WOOD", 0, 59, 2.0F, 0.0F, 15);
        public static final ToolMaterial STONE = new ToolMaterial("STONE", 1, 131, 4.0F, 1.0F, 5);
        public static final ToolMaterial IRON = new ToolMaterial("IRON", 2, 250, 6.0F, 2.0F, 14);
        public static final ToolMaterial DIAMOND = new ToolMaterial("DIAMOND", 3, 1561, 8.0F, 3.0F, 10);
        public static final ToolMaterial GOLD = new ToolMaterial("GOLD", 0, 32, 12.0F, 0.0F, 22);

        private final String name;
        private final int maxUses;

        /**
         * Keeps only the name and durability and ignores the other arguments, unlike vanilla's
         * enum, which stores them all.
         */
        public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability) {
            this.name = name;
            this.maxUses = maxUses;
        }

        public int func_77997_a() { return maxUses; }
        public String name() { return name; }
        @Override public String toString() { return name; }
    }
}
