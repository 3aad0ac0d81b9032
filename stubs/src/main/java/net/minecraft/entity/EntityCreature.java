// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Home range is never set here, so every position counts as within home.
 */
public abstract class EntityCreature extends EntityLiving {
    private BlockPos homePosition = BlockPos.field_177992_a;
    private float maximumHomeDistance = -1.0F;
    public EntityCreature(World worldIn) { super(worldIn); }
    public float func_180484_a(BlockPos pos) { return 0.0F; }
    public boolean func_180485_d(BlockPos pos) { return maximumHomeDistance == -1.0F || homePosition.func_177951_i(pos) < maximumHomeDistance * maximumHomeDistance; }

    public BlockPos func_180486_cf() { return homePosition; }
    public float func_110174_bM() { return maximumHomeDistance; }
    public boolean func_110175_bL() { return maximumHomeDistance != -1.0F; }
}
