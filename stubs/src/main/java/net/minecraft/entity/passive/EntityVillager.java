// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.INpc;
import net.minecraft.world.World;

public class EntityVillager extends EntityAgeable implements INpc {
    public EntityVillager(World worldIn) {
        super(worldIn);
        func_70105_a(0.6F, 1.95F);
    }

    public EntityVillager func_90011_a(EntityAgeable ageable) { return new EntityVillager(field_70170_p); }

    public interface ITradeList { }
}
