// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.network.datasync;

public class DataParameter<T> {
    private final int id;

    public DataParameter(int id, DataSerializer<T> serializer) { this.id = id; }

    public int func_187155_a() { return id; }
}
