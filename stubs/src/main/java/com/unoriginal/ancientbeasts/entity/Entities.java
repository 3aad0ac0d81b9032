// Host stand-in for the Ancient Beasts mod (not the real code): only the members w_tweaks calls.
package com.unoriginal.ancientbeasts.entity;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.world.World;

public class Entities {

    /** The little vessel: a small tameable creature that does not breed. */
    public static class EntityLilVessel extends EntityTameable {
        public EntityLilVessel(World world) {
            super(world);
            func_70105_a(0.6F, 0.9F);
        }

        @Override
        public EntityAgeable func_90011_a(EntityAgeable mate) {
            return null;
        }
    }
}
