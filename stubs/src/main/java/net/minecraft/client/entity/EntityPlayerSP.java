// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

/** The client's own player ("Player", as the server's); the host copies the server player's state into it each tick. */
public class EntityPlayerSP extends AbstractClientPlayer {
    public EntityPlayerSP(Minecraft mc, World world) {
        super(world, "Player");
    }
}
