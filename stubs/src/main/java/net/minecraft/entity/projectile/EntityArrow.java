// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity {
    public EntityArrow(World worldIn) {
        super(worldIn);
        func_70105_a(0.5F, 0.5F);
    }

    static void fly(Entity e, double drag, double gravity) {
        e.func_70091_d(e.field_70159_w, e.field_70181_x, e.field_70179_y);
        // Any ground or wall hit zeroes motion; vanilla arrows instead stick in place.
        if (e.field_70122_E || e.field_70123_F) e.field_70159_w = e.field_70181_x = e.field_70179_y = 0;
        e.field_70159_w *= drag;
        e.field_70179_y *= drag;
        if (!e.func_189652_ae() && !e.field_70122_E) e.field_70181_x = e.field_70181_x * drag - gravity;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        fly(this, 0.99D, 0.05D);
    }
}
