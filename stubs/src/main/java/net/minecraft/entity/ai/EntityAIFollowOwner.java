// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

public class EntityAIFollowOwner extends EntityAIBase {
    protected final EntityTameable field_75338_d;
    protected EntityLivingBase field_75339_e;
    protected final double field_75336_f;
    protected float field_75337_g, field_75340_b;
    private int timeToRecalcPath;

    public EntityAIFollowOwner(EntityTameable tameable, double speed, float minDist, float maxDist) {
        this.field_75338_d = tameable;
        this.field_75336_f = speed;
        this.field_75340_b = minDist;
        this.field_75337_g = maxDist;
        func_75248_a(3);
    }

    public boolean func_75250_a() {
        EntityLivingBase owner = field_75338_d.func_70902_q();
        if (owner == null || (owner instanceof EntityPlayer && ((EntityPlayer) owner).func_175149_v()) || field_75338_d.func_70906_o()) return false;
        if (field_75338_d.func_70068_e(owner) < field_75340_b * field_75340_b) return false;
        field_75339_e = owner;
        return true;
    }

    public boolean func_75253_b() {
        return !field_75338_d.func_70661_as().func_75500_f() && field_75338_d.func_70068_e(field_75339_e) > field_75337_g * field_75337_g && !field_75338_d.func_70906_o();
    }

    /**
     * Minecraft also sets the water path cost to zero here and restores it on reset; this stub
     * does not.
     */
    public void func_75249_e() { timeToRecalcPath = 0; }

    public void func_75251_c() {
        field_75339_e = null;
        field_75338_d.func_70661_as().func_75499_g();
    }

    public void func_75246_d() {
        field_75338_d.func_70671_ap().func_75651_a(field_75339_e, 10.0F, field_75338_d.func_70646_bf());
        if (field_75338_d.func_70906_o() || --timeToRecalcPath > 0) return;
        timeToRecalcPath = 10;
        // Unlike Minecraft, teleports even while leashed or riding.
        if (!field_75338_d.func_70661_as().func_75497_a(field_75339_e, field_75336_f) && field_75338_d.func_70068_e(field_75339_e) >= 144.0D) {
            BlockPos p = new BlockPos(field_75339_e.field_70165_t, field_75339_e.field_70163_u, field_75339_e.field_70161_v);
            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    if ((dx < -1 || dx > 1 || dz < -1 || dz > 1) && func_192381_a(p.func_177982_a(dx, 0, dz))) {
                        field_75338_d.func_70012_b(p.func_177958_n() + dx + 0.5D, p.func_177956_o(), p.func_177952_p() + dz + 0.5D, field_75338_d.field_70177_z, field_75338_d.field_70125_A);
                        field_75338_d.func_70661_as().func_75499_g();
                        return;
                    }
                }
            }
        }
    }

    protected boolean func_192381_a(BlockPos pos) {
        // Any non-air block below counts; Minecraft needs a solid top face the pet may spawn on.
        return !field_75338_d.field_70170_p.func_175623_d(pos.func_177977_b()) && field_75338_d.field_70170_p.func_175623_d(pos) && field_75338_d.field_70170_p.func_175623_d(pos.func_177984_a());
    }
}
