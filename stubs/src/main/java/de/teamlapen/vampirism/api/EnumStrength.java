// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.api;

public enum EnumStrength {
    NONE, WEAK, MEDIUM, STRONG;

    public boolean isStrongerThan(EnumStrength other) {
        return ordinal() > other.ordinal();
    }
}
