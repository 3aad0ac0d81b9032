// Host stand-in for the wizardry mod (not the real code): the particle ParticleBuilder spawns.
package electroblob.wizardry.client.particle;

import net.minecraft.client.particle.Particle;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** A wizardry particle of a type, with colour, scale and lifetime. */
public class ParticleWizardry extends Particle {

    public final ResourceLocation type;

    public ParticleWizardry(World world, double x, double y, double z, double vx, double vy, double vz, ResourceLocation type,
                            float[] colour, int lifetime, float scale) {
        super(world, x, y, z, vx, vy, vz);
        this.type = type;
        field_70552_h = colour[0]; field_70553_i = colour[1]; field_70551_j = colour[2];
        if (lifetime > 0) field_70547_e = lifetime;
        field_70544_f = scale;
    }

    @Override
    public String toString() {
        return "ParticleWizardry[" + type + " at " + position() + "]";
    }
}
