// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.network.datasync;

import java.util.UUID;

import com.google.common.base.Optional;

public class DataSerializers {
    public static final DataSerializer<Byte> field_187191_a = new DataSerializer<Byte>() {};
    public static final DataSerializer<Integer> field_187192_b = new DataSerializer<Integer>() {};
    public static final DataSerializer<Optional<UUID>> field_187203_m = new DataSerializer<Optional<UUID>>() {};
}
