// Host stand-in for the Howling Moon mod (not the real code): only the members w_tweaks calls.
package com.raz.howlingmoon;

public interface IWerewolfCapability {
    boolean isWerewolf();

    void setWerewolf(boolean werewolf);

    boolean isTransformed();

    void setTransformed(boolean transformed);
}
