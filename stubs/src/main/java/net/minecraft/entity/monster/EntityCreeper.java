// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityCreeper extends EntityMob {
    private int state = -1;

    public EntityCreeper(World worldIn) {
        super(worldIn);
        func_70105_a(0.6F, 1.7F);
    }

    public int func_70832_p() { return state; }
    public void func_70829_a(int state) { this.state = state; }
}
