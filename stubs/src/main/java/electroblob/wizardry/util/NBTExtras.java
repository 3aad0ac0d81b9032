// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.util;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;

public final class NBTExtras {

    private NBTExtras() {}

    /** Stores the tag under the key, replacing what was there. */
    public static void storeTagSafely(NBTTagCompound compound, String key, NBTBase tag) {
        compound.func_74782_a(key, tag);
    }
}
