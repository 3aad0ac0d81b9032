// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Names of supporters that vampire mobs may bear. */
public class SupporterManager {
    private static final SupporterManager INSTANCE = new SupporterManager();
    public final List<String> vampires = new ArrayList<>();

    public static SupporterManager getInstance() {
        return INSTANCE;
    }

    /** A random known vampire supporter's name, or null when none is known. */
    public String getRandomVampire(Random rand) {
        return vampires.isEmpty() ? null : vampires.get(rand.nextInt(vampires.size()));
    }
}
