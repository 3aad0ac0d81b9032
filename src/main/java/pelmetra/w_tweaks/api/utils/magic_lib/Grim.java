package pelmetra.w_tweaks.api.utils.magic_lib;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.particles.MagicFX;
import pelmetra.w_tweaks.api.particles.bases.MagicStatic;

/**
 * Entity, world and block helpers.
 */
public class Grim {

    public static boolean isPlayer(Entity entity) {
        return entity instanceof EntityPlayer;
    }

    public static EntityPlayer getPlayer(Entity entity) {
        return (EntityPlayer) entity;
    }

    /** The client's own player; call it from client code only. */
    public static EntityPlayer getPlayer() {
        return Minecraft.func_71410_x().field_71439_g;
    }

    /** True for living entities; false for null and for anything else. */
    public static boolean isAlive(Entity entity) {
        return entity instanceof EntityLivingBase;
    }

    public static EntityLivingBase getLivingFrom(Entity entity) {
        return (EntityLivingBase) entity;
    }

    public static boolean notNull(Object object) {
        return object != null;
    }

    /** Puts the entity on the centre of the block at pos and spawns it, on the server only. */
    public static void spawn(Entity entity, World world, BlockPos pos) {
        if (world.field_72995_K) return;
        entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
        world.func_72838_d(entity);
    }

    /**
     * A random position within 3 blocks of pos (1 up or down) where the entity can stand: two free
     * blocks over a non-free one. Falls back to pos when none is found in 16 tries.
     */
    public static BlockPos randomiseSpawn(Entity entity, BlockPos pos) {
        World world = entity.field_70170_p;
        for (int i = 0; i < 16; i++) {
            BlockPos p = pos.func_177982_a(Solver.randInt(-3, 3), Solver.randInt(-1, 1), Solver.randInt(-3, 3));
            if (world.func_175623_d(p) && world.func_175623_d(p.func_177984_a()) && !world.func_175623_d(p.func_177982_a(0, -1, 0)))
                return p;
        }
        return pos;
    }

    /** Every position in the cube of +-radius around centre that passes the test. */
    public static List<BlockPos> findBlocks(BlockPos centre, int radius, Predicate<BlockPos> test) {
        List<BlockPos> found = new ArrayList<>();
        for (int x = -radius; x <= radius; x++)
            for (int y = -radius; y <= radius; y++)
                for (int z = -radius; z <= radius; z++) {
                    BlockPos p = new BlockPos(centre.func_177958_n() + x, centre.func_177956_o() + y, centre.func_177952_p() + z);
                    if (test.test(p)) found.add(p);
                }
        return found;
    }

    /**
     * Client only: a flat square of the colour on top of the block, full bright and drawn through
     * other blocks, for 2 seconds.
     */
    public static void highlightBlock(World world, BlockPos pos, int rgb) {
        if (!world.field_72995_K) return;
        MagicFX.spawn(new MagicStatic("w_tweaks", "a_magic", world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.0D, pos.func_177952_p() + 0.5D)
                .setTintColor(new Color(rgb)).setScale(1.0F).setLifeSpan(Solver.asTicks(2)).setEnableDepth(false));
    }
}
