// Host stand-in for Minecraft (not the real code): a plain block state, a block plus property values.
package net.minecraft.block.state;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockStateBase implements IBlockState {
    private final Block block;
    private final Map<IProperty<?>, Comparable<?>> values;

    public BlockStateBase(Block block, Map<IProperty<?>, Comparable<?>> values) {
        this.block = block;
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public Block func_177230_c() { return block; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " as it does not exist in " + block);
        return (T) v;
    }

    /**
     * Minecraft returns a shared precomputed state and rejects a value outside the allowed ones;
     * this stub builds a new state each call and takes any value.
     */
    public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " on " + block);
        Map<IProperty<?>, Comparable<?>> m = new HashMap<>(values);
        m.put(property, value);
        return new BlockStateBase(block, m);
    }

    public Material func_185904_a() { return block.func_149688_o(this); }
    public float func_185887_b(World world, BlockPos pos) { return block.func_176195_g(this, world, pos); }
    public int func_185906_d() { return block.getLightValue(this); }

    @Override
    public boolean equals(Object o) { return o instanceof BlockStateBase && ((BlockStateBase) o).block == block && ((BlockStateBase) o).values.equals(values); }

    @Override
    public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

    @Override
    public String toString() { return block.getRegistryName() + (values.isEmpty() ? "" : values.toString()); }
}
