// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateBase;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    protected final Material field_149764_J;
    private IBlockState defaultState;
    protected float field_149782_v;
    protected int field_149784_t;

    public Block(Material material, IProperty<?>... properties) {
        this.field_149764_J = material;
        Map<IProperty<?>, Comparable<?>> values = new HashMap<>();
        for (IProperty<?> p : properties) values.put(p, p.func_177700_c().iterator().next());
        this.defaultState = new BlockStateBase(this, values);
    }

    public Block func_149663_c(String name) { return this; }
    public IBlockState func_176223_P() { return defaultState; }
    protected void func_180632_j(IBlockState state) { defaultState = state; }
    /**
     * Always 0 in this stub, whereas Minecraft throws for a state that has properties unless the
     * block overrides this.
     */
    public int func_176201_c(IBlockState state) { return 0; }
    public Material func_149688_o(IBlockState state) { return field_149764_J; }

    public Block func_149711_c(float hardness) {
        field_149782_v = hardness;
        return this;
    }

    public float func_176195_g(IBlockState state, World world, BlockPos pos) { return field_149782_v; }

    public Block func_149715_a(float light) {
        field_149784_t = (int) (15.0F * light);
        return this;
    }

    public int getLightValue(IBlockState state) { return field_149784_t; }
    public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) { return field_149764_J == Material.field_151579_a; }
    public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) { return field_149764_J == Material.field_151584_j; }
    public boolean hasTileEntity(IBlockState state) { return false; }
    public TileEntity createTileEntity(World world, IBlockState state) { return null; }
    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
    public int func_149745_a(Random rand) { return 1; }
    public int func_180651_a(IBlockState state) { return 0; }

    /**
     * Forge gathers drops through getDrops as single-item stacks and posts a harvest event first;
     * this stub spawns one stack of n with no event.
     */
    public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        if (world.field_72995_K) return;
        int n = func_149745_a(world.field_73012_v);
        Item item = func_180660_a(state, world.field_73012_v, fortune);
        if (item != null && n > 0) func_180635_a(world, pos, new ItemStack(item, n, func_180651_a(state)));
    }

    /**
     * Minecraft also checks the doTileDrops rule and scatters within half a block on all three
     * axes; here y stays fixed.
     */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        if (world.field_72995_K || stack.func_190926_b()) return;
        double r = 0.25D;
        EntityItem item = new EntityItem(world, pos.func_177958_n() + 0.5D + (world.field_73012_v.nextDouble() - 0.5D) * r,
                pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D + (world.field_73012_v.nextDouble() - 0.5D) * r, stack);
        item.func_174869_p();
        world.func_72838_d(item);
    }

    @Override
    public String toString() { return "Block{" + getRegistryName() + "}"; }
}
