// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
    public EntityPlayerMP field_147369_b;
    public final List<Packet<?>> sent = new ArrayList<>();
    public NetHandlerPlayServer(EntityPlayerMP player) { this.field_147369_b = player; }

    public void func_147359_a(Packet<?> packet) {
        if (sent.size() >= 64) sent.remove(0);
        sent.add(packet);
    }
}
