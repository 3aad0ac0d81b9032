// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateFlying extends PathNavigate {
    public PathNavigateFlying(EntityLiving entity, World world) { super(entity, world); }
    protected boolean func_188555_b() { return true; }

}
