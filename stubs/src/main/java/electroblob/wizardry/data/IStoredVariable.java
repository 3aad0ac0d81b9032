// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.data;

import net.minecraft.nbt.NBTTagCompound;

/** A value kept in a player's WizardData under a key. */
public interface IStoredVariable<T> {

    Persistence getPersistence();

    boolean isSynced();

    class StoredVariable<T> implements IStoredVariable<T> {
        private final Persistence persistence;
        private boolean synced;

        /** The key names the variable in saved data; nothing is saved here. */
        public StoredVariable(String key, Persistence persistence) {
            this.persistence = persistence;
        }

        public static StoredVariable<NBTTagCompound> ofNBT(String key, Persistence persistence) {
            return new StoredVariable<>(key, persistence);
        }

        public StoredVariable<T> setSynced() {
            synced = true;
            return this;
        }

        @Override public Persistence getPersistence() { return persistence; }
        @Override public boolean isSynced() { return synced; }
    }
}
