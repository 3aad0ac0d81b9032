// Host stand-in for Mojang's text2speech (not the real code): only the members w_tweaks calls.
package com.mojang.text2speech;

import java.util.ArrayList;
import java.util.List;

/** No speech here: what would be said is kept until the host takes it. */
public class Narrator {
    private static final Narrator INSTANCE = new Narrator();
    private final List<String> said = new ArrayList<>();

    public static Narrator getNarrator() { return INSTANCE; }

    public void say(String msg) { said.add(msg); }

    /** Host: what was said since the last call. */
    public List<String> drain() {
        List<String> out = new ArrayList<>(said);
        said.clear();
        return out;
    }
}
