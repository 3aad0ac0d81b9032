/*
 * Movement task for the vampire. It starts when the owner exists and is not a spectator, the
 * vampire wants blood, and the owner's distance lies between stopDist and range. It then paths
 * toward the owner and keeps running while blood is still wanted, the path lasts and the owner is
 * beyond stopDist.
 */
package pelmetra.w_tweaks.mod.list.entities.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;

import pelmetra.w_tweaks.mod.list.entities.entity.list.mob.EntityGoGVampire;

/**
 * Walks a vampire that wants blood to its owner, once the owner is within range, until it is
 * close enough to bite.
 */
public class VampireAIMoveToDate extends EntityAIBase {

    private final EntityGoGVampire vampire;
    private final double speed;
    private final float range;
    private final float stopDist;
    private Entity owner;

    public VampireAIMoveToDate(EntityGoGVampire vampireIn, double speedIn, float rangeIn, float stopDistIn) {
        this.vampire = vampireIn;
        this.speed = speedIn;
        this.range = rangeIn;
        this.stopDist = stopDistIn;
        // Mutex bit 1 stops other tasks that use that bit from running alongside this one.
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        Entity date = vampire.func_70902_q();
        if (date == null || !vampire.wantsBlood() || (date instanceof EntityPlayer && ((EntityPlayer) date).func_175149_v())) {
            return false;
        }
        double dist = vampire.func_70068_e(date);
        // Both checks compare squared distances: with a range of 16 and a stopDist of 2, the task
        // starts only for a squared distance from 4 to 256.
        if (dist > range * range || dist < stopDist * stopDist) {
            return false;
        }
        owner = date;
        return true;
    }

    @Override
    public boolean func_75253_b() {
        return vampire.wantsBlood() && !vampire.func_70661_as().func_75500_f() && vampire.func_70068_e(owner) > stopDist * stopDist;
    }

    @Override
    public void func_75249_e() {
        // The path is set only once, here; if no path is found, the navigator has none and the
        // continue check fails on the next tick.
        vampire.func_70661_as().func_75497_a(owner, speed);
    }

    @Override
    public void func_75251_c() {
        owner = null;
        vampire.func_70661_as().func_75499_g();
    }
}
