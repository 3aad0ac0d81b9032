// Host stand-in for the wizardry mod (not the real code): the particle ParticleBuilder spawns.
package electroblob.wizardry.client.particle;

import javax.annotation.Nullable;
import net.minecraft.client.particle.Particle;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/** A wizardry particle of a type, with colour, fade colour, scale, lifetime and an optional beam target. */
public class ParticleWizardry extends Particle {

    public final ResourceLocation type;
    public final boolean collides;
    @Nullable public final Vec3d target;
    public final float fadeRed, fadeGreen, fadeBlue, yaw, pitch;

    public ParticleWizardry(World world, double x, double y, double z, double vx, double vy, double vz, ResourceLocation type,
                            float[] colour, float[] fade, int lifetime, float scale, boolean collides, @Nullable Vec3d target,
                            float yaw, float pitch) {
        super(world, x, y, z, vx, vy, vz);
        this.type = type;
        this.collides = collides;
        this.target = target;
        this.yaw = yaw;
        this.pitch = pitch;
        field_70552_h = colour[0]; field_70553_i = colour[1]; field_70551_j = colour[2];
        fadeRed = fade[0]; fadeGreen = fade[1]; fadeBlue = fade[2];
        if (lifetime > 0) field_70547_e = lifetime;
        field_70544_f = scale;
    }

    @Override
    public String toString() {
        return "ParticleWizardry[" + type + " at " + position() + "]";
    }
}
