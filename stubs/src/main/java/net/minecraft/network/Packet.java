// Host stand-in for Minecraft (not the real code): a packet the server sends to a client.
package net.minecraft.network;

public interface Packet<T> {
}
