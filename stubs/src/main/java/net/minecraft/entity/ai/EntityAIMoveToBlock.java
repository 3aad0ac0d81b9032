// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityAIMoveToBlock extends EntityAIBase {
    private final EntityCreature creature;
    private final double movementSpeed;
    protected int field_179496_a;
    private int timeoutCounter, maxStayTicks;
    protected BlockPos field_179494_b = BlockPos.field_177992_a;
    private boolean isAboveDestination;
    private final int searchLength;

    public EntityAIMoveToBlock(EntityCreature creature, double speed, int length) {
        this.creature = creature;
        this.movementSpeed = speed;
        this.searchLength = length;
        func_75248_a(5);
    }

    public boolean func_75250_a() {
        if (field_179496_a > 0) {
            --field_179496_a;
            return false;
        }
        field_179496_a = 200 + creature.func_70681_au().nextInt(200);
        return func_179489_g();
    }

    public boolean func_75253_b() { return timeoutCounter >= -maxStayTicks && timeoutCounter <= 1200 && func_179488_a(creature.field_70170_p, field_179494_b); }

    public void func_75249_e() {
        creature.func_70661_as().func_75492_a(field_179494_b.func_177958_n() + 0.5D, field_179494_b.func_177956_o() + 1, field_179494_b.func_177952_p() + 0.5D, movementSpeed);
        timeoutCounter = 0;
        maxStayTicks = creature.func_70681_au().nextInt(creature.func_70681_au().nextInt(1200) + 1200) + 1200;
    }

    public void func_75246_d() {
        if (creature.func_174831_c(field_179494_b.func_177984_a()) > 1.0D) {
            isAboveDestination = false;
            ++timeoutCounter;
            if (timeoutCounter % 40 == 0)
                creature.func_70661_as().func_75492_a(field_179494_b.func_177958_n() + 0.5D, field_179494_b.func_177956_o() + 1, field_179494_b.func_177952_p() + 0.5D, movementSpeed);
        } else {
            isAboveDestination = true;
            --timeoutCounter;
        }
    }

    protected boolean func_179487_f() { return isAboveDestination; }

    private boolean func_179489_g() {
        BlockPos base = new BlockPos(creature);
        for (int dy = 0; dy <= 1; dy = dy > 0 ? -dy : 1 - dy) {
            for (int r = 0; r < searchLength; r++) {
                for (int dx = 0; dx <= r; dx = dx > 0 ? -dx : 1 - dx) {
                    for (int dz = dx < r && dx > -r ? r : 0; dz <= r; dz = dz > 0 ? -dz : 1 - dz) {
                        BlockPos p = base.func_177982_a(dx, dy - 1, dz);
                        if (creature.func_180485_d(p) && func_179488_a(creature.field_70170_p, p)) {
                            field_179494_b = p;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    protected abstract boolean func_179488_a(World world, BlockPos pos);
}
