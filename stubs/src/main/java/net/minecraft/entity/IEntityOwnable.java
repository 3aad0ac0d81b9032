// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity;

import java.util.UUID;

public interface IEntityOwnable {
    UUID func_184753_b();
    Entity func_70902_q();
}
