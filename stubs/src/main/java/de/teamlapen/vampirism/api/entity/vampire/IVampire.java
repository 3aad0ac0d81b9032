// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.api.entity.vampire;

import de.teamlapen.vampirism.api.EnumStrength;

public interface IVampire {
    boolean wantsBlood();

    void drinkBlood(int amt, float saturationMod);

    /** Garlic strength at the vampire's place that it does not resist (NONE: no harm). */
    EnumStrength isGettingGarlicDamage();

    boolean isGettingSundamage();
}
