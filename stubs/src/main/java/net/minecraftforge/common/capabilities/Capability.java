// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.common.capabilities;

import java.util.concurrent.Callable;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;

/**
 * Unlike Forge's, this capability stores no name and offers no getName, readNBT or writeNBT
 * helpers.
 */
public class Capability<T> {
    public interface IStorage<T> {
        @Nullable
        NBTBase writeNBT(Capability<T> capability, T instance, EnumFacing side);

        void readNBT(Capability<T> capability, T instance, EnumFacing side, NBTBase nbt);
    }

    private final IStorage<T> storage;
    private final Callable<? extends T> factory;

    Capability(IStorage<T> storage, Callable<? extends T> factory) {
        this.storage = storage;
        this.factory = factory;
    }

    public IStorage<T> getStorage() {
        return storage;
    }

    @Nullable
    public T getDefaultInstance() {
        try {
            return factory.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <R> R cast(T instance) {
        return (R) instance;
    }
}
