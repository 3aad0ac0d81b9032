// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable {
    protected int field_70881_d;
    public EntityAnimal(World worldIn) { super(worldIn); }
    public boolean func_70880_s() { return field_70881_d > 0; }
    public void func_70875_t() { field_70881_d = 0; }
    public boolean func_70878_b(EntityAnimal other) { return other != this && other.getClass() == getClass() && func_70880_s() && other.func_70880_s(); }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (func_70874_b() != 0) field_70881_d = 0;
        // Minecraft also spawns heart particles every tenth tick here; this stub doesn't.
        if (field_70881_d > 0) --field_70881_d;
    }

}
