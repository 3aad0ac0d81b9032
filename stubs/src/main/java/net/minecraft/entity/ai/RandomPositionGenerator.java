// Host stand-in for Minecraft (not the real code): random nearby spots for wandering creatures.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class RandomPositionGenerator {
    public static Vec3d func_75463_a(EntityCreature entity, int xz, int y) { return find(entity, xz, y, null, true); }

    public static Vec3d func_75464_a(EntityCreature entity, int xz, int y, Vec3d towards) {
        return find(entity, xz, y, towards.func_178788_d(entity.func_174791_d()), true);
    }

    public static Vec3d func_75461_b(EntityCreature entity, int xz, int y, Vec3d awayFrom) {
        return find(entity, xz, y, entity.func_174791_d().func_178788_d(awayFrom), true);
    }

    private static Vec3d find(EntityCreature entity, int xz, int y, Vec3d direction, boolean ground) {
        Random rand = entity.func_70681_au();
        Vec3d best = null;
        float bestWeight = -99999.0F;
        for (int i = 0; i < 10; i++) {
            int dx = rand.nextInt(2 * xz + 1) - xz, dy = rand.nextInt(2 * y + 1) - y, dz = rand.nextInt(2 * xz + 1) - xz;
            if (direction != null && dx * direction.field_72450_a + dz * direction.field_72449_c < 0.0D) continue;
            BlockPos pos = new BlockPos(entity.field_70165_t + dx, entity.field_70163_u + dy, entity.field_70161_v + dz);
            if (entity.func_110175_bL() && entity.func_180486_cf().func_177951_i(pos) > entity.func_110174_bM() * entity.func_110174_bM()) continue;
            // Unlike vanilla, this stub never asks the navigator whether the creature can stand at
            // the spot and never rejects water destinations; it only drops the spot onto the floor
            // and lifts it out of solid blocks.
            if (ground) {
                while (pos.func_177956_o() > 0 && entity.field_70170_p.func_175623_d(pos.func_177977_b())) pos = pos.func_177977_b();
                while (pos.func_177956_o() < 255 && !entity.field_70170_p.func_175623_d(pos)) pos = pos.func_177984_a();
            }
            float w = entity.func_180484_a(pos);
            if (w > bestWeight) {
                bestWeight = w;
                best = new Vec3d(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
            }
        }
        return best;
    }
}
