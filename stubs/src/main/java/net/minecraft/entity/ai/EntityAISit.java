// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAISit extends EntityAIBase {
    private final EntityTameable tameable;
    private boolean isSitting;

    public EntityAISit(EntityTameable entity) {
        this.tameable = entity;
        func_75248_a(5);
    }

    public boolean func_75250_a() {
        if (!tameable.func_70909_n() || tameable.func_70090_H() || !tameable.field_70122_E) return false;
        EntityLivingBase owner = tameable.func_70902_q();
        if (owner == null) return true;
        return tameable.func_70068_e(owner) < 144.0D && owner.func_70643_av() != null ? false : isSitting;
    }

    public void func_75249_e() {
        tameable.func_70661_as().func_75499_g();
        tameable.func_70904_g(true);
    }

    public void func_75251_c() { tameable.func_70904_g(false); }
    public void func_75270_a(boolean sitting) { isSitting = sitting; }
}
