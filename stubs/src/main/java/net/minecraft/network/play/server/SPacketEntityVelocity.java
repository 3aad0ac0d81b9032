// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

public class SPacketEntityVelocity implements Packet<Object> {
    public SPacketEntityVelocity(Entity entity) { }
}
