// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.potion;

import net.minecraft.potion.Potion;

/** A Vampirism effect registered as "vampirism:<name>". */
public class VampirismPotion extends Potion {
    public VampirismPotion(String name, boolean bad, int color) {
        super(bad, color);
        setRegistryName("vampirism", name);
        func_76390_b("effect.vampirism." + name);
    }
}
