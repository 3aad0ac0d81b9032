// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/** A plain particle: it moves by its motion, falls by its gravity and expires at its max age. */
public class Particle {
    public static double field_70556_an, field_70554_ao, field_70555_ap;
    public static Vec3d field_190016_K;

    protected Random field_187136_p = new Random();
    protected double field_187123_c, field_187124_d, field_187125_e;
    protected double field_187126_f, field_187127_g, field_187128_h;
    protected double field_187129_i, field_187130_j, field_187131_k;
    protected boolean field_187132_l;
    protected boolean field_190017_n = true;
    protected boolean field_187133_m;
    protected int field_70546_d, field_70547_e;
    protected float field_70544_f = 1.0F, field_70545_g;
    protected float field_70552_h = 1.0F, field_70553_i = 1.0F, field_70551_j = 1.0F, field_82339_as = 1.0F;
    protected float field_190014_F, field_190015_G;

    protected Particle(World world, double x, double y, double z) {
        field_187123_c = field_187126_f = x;
        field_187124_d = field_187127_g = y;
        field_187125_e = field_187128_h = z;
        field_70547_e = 4 + field_187136_p.nextInt(36);
    }

    public Particle(World world, double x, double y, double z, double mx, double my, double mz) {
        this(world, x, y, z);
        field_187129_i = mx;
        field_187130_j = my;
        field_187131_k = mz;
    }

    public void func_189213_a() {
        field_187123_c = field_187126_f;
        field_187124_d = field_187127_g;
        field_187125_e = field_187128_h;
        if (field_70546_d++ >= field_70547_e) func_187112_i();
        field_187130_j -= 0.04 * field_70545_g;
        func_187110_a(field_187129_i, field_187130_j, field_187131_k);
        field_187129_i *= 0.98;
        field_187130_j *= 0.98;
        field_187131_k *= 0.98;
    }

    /** Moves without block collision (the host world has no particle physics). */
    public void func_187110_a(double x, double y, double z) {
        field_187126_f += x;
        field_187127_g += y;
        field_187128_h += z;
    }

    /** Adds one quad at the particle's position to the buffer. */
    public void func_180434_a(BufferBuilder buffer, Entity viewer, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ) {
        for (int i = 0; i < 4; i++)
            buffer.func_181662_b(field_187126_f - field_70556_an, field_187127_g - field_70554_ao, field_187128_h - field_70555_ap)
                    .func_181666_a(field_70552_h, field_70553_i, field_70551_j, field_82339_as).func_181675_d();
    }

    public int func_70537_b() { return 0; }

    public boolean func_187111_c() { return false; }

    /** Full light: the host world keeps no light levels. */
    public int func_189214_a(float partialTick) { return 15 << 20 | 15 << 4; }

    public void func_187112_i() { field_187133_m = true; }

    public boolean func_187113_k() { return !field_187133_m; }

    /** No collision here, so the box is not kept. */
    public void func_187108_a(AxisAlignedBB bb) { }

    /** Host: where the particle is. */
    public Vec3d position() { return new Vec3d(field_187126_f, field_187127_g, field_187128_h); }
}
