// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
    default DataParameter<T> func_187161_a(int id) { return new DataParameter<>(id, this); }
}
