// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Builds each vanilla block as a plain Block with only material, hardness and light set, plus the
 * chest's tile entity, where vanilla uses dedicated subclasses such as BlockLiquid, BlockFire or
 * BlockTorch and reads each field back from the block registry.
 */
public class Blocks {
    /**
     * No vanilla counterpart: every block in creation order.
     */
    public static final List<Block> ALL = new ArrayList<>();
    public static final Block field_150350_a = reg("air", new Block(Material.field_151579_a));
    public static final Block field_150348_b = reg("stone", new Block(Material.field_151576_e).func_149711_c(1.5F));
    public static final Block field_150349_c = reg("grass", new Block(Material.field_151577_b).func_149711_c(0.6F));
    public static final Block field_150346_d = reg("dirt", new Block(Material.field_151578_c).func_149711_c(0.5F));
    public static final Block field_150345_g = reg("sapling", new Block(Material.field_151584_j));
    public static final Block field_150355_j = reg("water", new Block(Material.field_151586_h).func_149711_c(100.0F));
    public static final Block field_150353_l = reg("lava", new Block(Material.field_151587_i).func_149711_c(100.0F).func_149715_a(1.0F));
    public static final Block field_150366_p = reg("iron_ore", new Block(Material.field_151576_e).func_149711_c(3.0F));
    public static final Block field_150365_q = reg("coal_ore", new Block(Material.field_151576_e).func_149711_c(3.0F));
    public static final Block field_150364_r = reg("log", new Block(Material.field_151575_d).func_149711_c(2.0F));
    public static final Block field_150362_t = reg("leaves", new Block(Material.field_151584_j).func_149711_c(0.2F));
    public static final Block field_150367_z = reg("dispenser", new Block(Material.field_151576_e).func_149711_c(3.5F));
    public static final Block field_150324_C = reg("bed", new BlockBed());
    public static final Block field_150321_G = reg("web", new Block(Material.field_151569_G).func_149711_c(4.0F));
    public static final Block field_150325_L = reg("wool", new Block(Material.field_151580_n).func_149711_c(0.8F));
    public static final Block field_150339_S = reg("iron_block", new Block(Material.field_151573_f).func_149711_c(5.0F));
    public static final Block field_150335_W = reg("tnt", new Block(Material.field_151594_q));
    /**
     * No resistance is set here; vanilla gives obsidian an explosion resistance of 2000.
     */
    public static final Block field_150343_Z = reg("obsidian", new Block(Material.field_151576_e).func_149711_c(50.0F));
    public static final Block field_150478_aa = reg("torch", new Block(Material.field_151594_q).func_149715_a(0.9375F));
    public static final Block field_150480_ab = reg("fire", new Block(Material.field_151581_o).func_149715_a(1.0F));
    public static final Block field_150486_ae = reg("chest", new Block(Material.field_151575_d) {
        public boolean hasTileEntity(IBlockState state) { return true; }
        public TileEntity createTileEntity(World world, IBlockState state) { return new TileEntityChest(); }
    }.func_149711_c(2.5F));
    public static final Block field_150460_al = reg("furnace", new Block(Material.field_151576_e).func_149711_c(3.5F));
    public static final Block field_150470_am = reg("lit_furnace", new Block(Material.field_151576_e).func_149711_c(3.5F).func_149715_a(0.875F));
    public static final Block field_150452_aw = reg("wooden_pressure_plate", new Block(Material.field_151575_d).func_149711_c(0.5F));
    public static final Block field_150433_aE = reg("snow", new Block(Material.field_151597_y).func_149711_c(0.2F));
    public static final Block field_150425_aM = reg("soul_sand", new Block(Material.field_151578_c).func_149711_c(0.5F));
    public static final Block field_150461_bJ = reg("beacon", new Block(Material.field_151573_f).func_149711_c(3.0F).func_149715_a(1.0F));
    public static final Block field_150467_bQ = reg("anvil", new Block(Material.field_151573_f).func_149711_c(5.0F));
    public static final Block field_150443_bT = reg("heavy_weighted_pressure_plate", new Block(Material.field_151573_f).func_149711_c(0.5F));
    public static final Block field_150451_bX = reg("redstone_block", new Block(Material.field_151573_f).func_149711_c(5.0F));
    public static final Block field_150403_cj = reg("packed_ice", new Block(Material.field_151598_x).func_149711_c(0.5F));
    public static final Block field_180399_cE = reg("slime", new Block(Material.field_151577_b));
    public static final Block field_189877_df = reg("magma", new Block(Material.field_151576_e).func_149711_c(0.5F).func_149715_a(0.2F));

    private static Block reg(String name, Block block) {
        block.setRegistryName(new ResourceLocation("minecraft", name));
        ALL.add(block);
        return block;
    }
}
