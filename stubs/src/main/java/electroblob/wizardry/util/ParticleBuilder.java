// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.util;

import electroblob.wizardry.Wizardry;
import electroblob.wizardry.client.particle.ParticleWizardry;
import java.util.Random;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Builds a wizardry particle: create(type), then pos/vel/clr/... and spawn(world), which adds it to
 * the client's effect renderer when the world is the client's and does nothing on the server.
 * Fade colour, collision, beam target and facing only shape the drawing, so they are not kept.
 */
public final class ParticleBuilder {

    /** The particle types. */
    public static final class Type {
        public static final ResourceLocation BEAM = type("beam"), SPARKLE = type("sparkle"), MAGIC_BUBBLE = type("magic_bubble"),
                SPHERE = type("sphere"), FLASH = type("flash"), SPARK = type("spark"), LEAF = type("leaf"),
                DARK_MAGIC = type("dark_magic"), SNOW = type("snow"), MAGIC_FIRE = type("magic_fire"), DUST = type("dust"),
                LIGHTNING = type("lightning");

        private Type() {}

        private static ResourceLocation type(String name) { return new ResourceLocation(Wizardry.MODID, name); }
    }

    private final ResourceLocation type;
    private double x, y, z, vx, vy, vz;
    private float[] colour = {1, 1, 1};
    private int time = -1;
    private float scale = 1;

    private ParticleBuilder(ResourceLocation type) {
        this.type = type;
    }

    public static ParticleBuilder create(ResourceLocation type) {
        return new ParticleBuilder(type);
    }

    /** At a random point of the entity's box. */
    public static ParticleBuilder create(ResourceLocation type, Entity entity) {
        Random r = entity.field_70170_p.field_73012_v;
        return create(type).pos(entity.field_70165_t + (r.nextDouble() - 0.5) * entity.field_70130_N,
                entity.field_70163_u + r.nextDouble() * entity.field_70131_O, entity.field_70161_v + (r.nextDouble() - 0.5) * entity.field_70130_N);
    }

    /** Near (x, y, z), off by up to spread, drifting in a random direction (or upwards only). */
    public static ParticleBuilder create(ResourceLocation type, Random r, double x, double y, double z, double spread, boolean allDirections) {
        return create(type).pos(x + (r.nextDouble() * 2 - 1) * spread, y + (r.nextDouble() * 2 - 1) * spread, z + (r.nextDouble() * 2 - 1) * spread)
                .vel((r.nextDouble() * 2 - 1) * spread, allDirections ? (r.nextDouble() * 2 - 1) * spread : r.nextDouble() * spread, (r.nextDouble() * 2 - 1) * spread);
    }

    public ParticleBuilder pos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; return this; }

    public ParticleBuilder pos(Vec3d v) { return pos(v.field_72450_a, v.field_72448_b, v.field_72449_c); }

    public ParticleBuilder vel(double vx, double vy, double vz) { this.vx = vx; this.vy = vy; this.vz = vz; return this; }

    public ParticleBuilder clr(float r, float g, float b) { colour = new float[]{r, g, b}; return this; }

    public ParticleBuilder clr(int rgb) { return clr((rgb >> 16 & 255) / 255f, (rgb >> 8 & 255) / 255f, (rgb & 255) / 255f); }

    public ParticleBuilder fade(float r, float g, float b) { return this; }

    public ParticleBuilder time(int ticks) { time = ticks; return this; }

    public ParticleBuilder scale(float scale) { this.scale = scale; return this; }

    public ParticleBuilder collide(boolean collide) { return this; }

    public ParticleBuilder target(Vec3d target) { return this; }

    public ParticleBuilder face(float yaw, float pitch) { return this; }

    public void spawn(World world) {
        if (!world.field_72995_K) return;
        Minecraft.func_71410_x().field_71452_i.func_78873_a(new ParticleWizardry(world, x, y, z, vx, vy, vz, type, colour, time, scale));
    }
}
