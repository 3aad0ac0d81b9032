// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.data;

import net.minecraft.nbt.NBTTagCompound;

/** A value kept in a player's WizardData under a key. */
public interface IStoredVariable<T> {

    String getKey();

    Persistence getPersistence();

    boolean isSynced();

    class StoredVariable<T> implements IStoredVariable<T> {
        private final String key;
        private final Persistence persistence;
        private boolean synced;

        public StoredVariable(String key, Persistence persistence) {
            this.key = key;
            this.persistence = persistence;
        }

        public static StoredVariable<NBTTagCompound> ofNBT(String key, Persistence persistence) {
            return new StoredVariable<>(key, persistence);
        }

        public StoredVariable<T> setSynced() {
            synced = true;
            return this;
        }

        @Override public String getKey() { return key; }
        @Override public Persistence getPersistence() { return persistence; }
        @Override public boolean isSynced() { return synced; }
    }
}
