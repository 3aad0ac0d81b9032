// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.block.state;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockProperties {
    Material func_185904_a();
    float func_185887_b(World world, BlockPos pos);
    int func_185906_d();
}
