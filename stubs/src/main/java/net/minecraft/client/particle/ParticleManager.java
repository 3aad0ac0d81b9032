// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

public class ParticleManager {
    private final List<Particle> live = new ArrayList<>();

    public ParticleManager(World world, TextureManager textures) {
    }

    public void func_78873_a(Particle p) {
        if (p == null) return;
        live.add(p);
    }

    /** Ticks every particle once and drops the expired ones. */
    public void func_78868_a() {
        for (Particle p : new ArrayList<>(live)) p.func_189213_a();
        live.removeIf(p -> !p.func_187113_k());
    }
}
