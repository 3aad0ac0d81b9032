// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateGround extends PathNavigate {
    private boolean breakDoors;
    public PathNavigateGround(EntityLiving entity, World world) { super(entity, world); }
    public void func_179688_b(boolean b) { breakDoors = b; }
}
