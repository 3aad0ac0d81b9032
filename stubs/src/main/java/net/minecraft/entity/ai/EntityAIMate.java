// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityAIMate extends EntityAIBase {
    private final EntityAnimal animal;
    private final Class<? extends EntityAnimal> mateClass;
    private final World world;
    private EntityAnimal targetMate;
    private int spawnBabyDelay;
    private final double moveSpeed;
    public EntityAIMate(EntityAnimal animal, double speed) { this(animal, speed, animal.getClass()); }

    public EntityAIMate(EntityAnimal animal, double speed, Class<? extends EntityAnimal> mateClass) {
        this.animal = animal;
        this.world = animal.field_70170_p;
        this.mateClass = mateClass;
        this.moveSpeed = speed;
        func_75248_a(3);
    }

    public boolean func_75250_a() {
        if (!animal.func_70880_s()) return false;
        targetMate = null;
        double d = Double.MAX_VALUE;
        for (EntityAnimal a : world.func_72872_a(mateClass, animal.func_174813_aQ().func_186662_g(8.0D))) {
            if (animal.func_70878_b(a) && animal.func_70068_e(a) < d) {
                targetMate = a;
                d = animal.func_70068_e(a);
            }
        }
        return targetMate != null;
    }

    public boolean func_75253_b() { return targetMate.func_70089_S() && targetMate.func_70880_s() && spawnBabyDelay < 60; }

    public void func_75251_c() {
        targetMate = null;
        spawnBabyDelay = 0;
    }

    public void func_75246_d() {
        animal.func_70671_ap().func_75651_a(targetMate, 10.0F, animal.func_70646_bf());
        animal.func_70661_as().func_75497_a(targetMate, moveSpeed);
        if (++spawnBabyDelay >= 60 && animal.func_70068_e(targetMate) < 9.0D) func_75388_i();
    }

    private void func_75388_i() {
        EntityAgeable child = animal.func_90011_a(targetMate);
        // Unlike Minecraft, parents are reset even when no child is made; Minecraft returns first
        // on null.
        animal.func_70873_a(6000);
        targetMate.func_70873_a(6000);
        animal.func_70875_t();
        targetMate.func_70875_t();
        if (child == null) return;
        child.func_70873_a(-24000);
        child.func_70012_b(animal.field_70165_t, animal.field_70163_u, animal.field_70161_v, 0.0F, 0.0F);
        // Minecraft also drops experience orbs when mob loot is on and records breeding stats;
        // this stub does neither.
        world.func_72838_d(child);
    }
}
