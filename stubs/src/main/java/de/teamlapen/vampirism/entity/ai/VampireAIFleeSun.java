// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.entity.ai;

import de.teamlapen.vampirism.entity.vampire.EntityVampireBase;
import java.util.Random;
import java.util.function.Predicate;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;

/** A creature in sunlight walks to a random nearby place without sky above. */
public class VampireAIFleeSun extends EntityAIBase {
    protected final EntityCreature creature;
    protected final double speed;

    public VampireAIFleeSun(EntityCreature creature, double speed, boolean restrictToHome) {
        this.creature = creature;
        this.speed = speed;
        func_75248_a(1);
    }

    protected boolean shouldFlee() {
        return EntityVampireBase.isInSun(creature.field_70170_p, creature.func_180425_c());
    }

    protected boolean isSafe(BlockPos pos) {
        return !EntityVampireBase.isInSun(creature.field_70170_p, pos);
    }

    @Override
    public boolean func_75250_a() {
        return shouldFlee() && fleeTo(creature, speed, this::isSafe);
    }

    @Override
    public boolean func_75253_b() {
        return !creature.func_70661_as().func_75500_f();
    }

    /** Tries ten random places within 10 blocks; paths to the first safe one. */
    static boolean fleeTo(EntityCreature creature, double speed, Predicate<BlockPos> safe) {
        Random r = creature.func_70681_au();
        BlockPos at = creature.func_180425_c();
        for (int i = 0; i < 10; i++) {
            BlockPos p = new BlockPos(at.func_177958_n() + r.nextInt(21) - 10, at.func_177956_o() + r.nextInt(7) - 3, at.func_177952_p() + r.nextInt(21) - 10);
            if (safe.test(p)) return creature.func_70661_as().func_75492_a(p.func_177958_n() + 0.5, p.func_177956_o(), p.func_177952_p() + 0.5, speed);
        }
        return false;
    }
}
