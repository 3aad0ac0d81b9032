package pelmetra.w_tweaks.api.particles.bases;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Base of the mod's particles (client only). Besides the plain particle it can draw a
 * camera-facing square of its own texture, for the particles that float rather than lie flat.
 */
public class TalesParticle extends Particle
{
    // Position, texture, colour, light: the elements written by each vertex below, in order.
    private static final VertexFormat BILLBOARD_FORMAT = (new VertexFormat())
            .func_181721_a(DefaultVertexFormats.field_181713_m).func_181721_a(DefaultVertexFormats.field_181715_o)
            .func_181721_a(DefaultVertexFormats.field_181714_n).func_181721_a(DefaultVertexFormats.field_181716_p);

    public TalesParticle(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }

    /**
     * Draws the texture on a square of side 0.2 * scale facing the camera, turned in its plane by
     * the particle's angle. Additive blending makes it glow; otherwise it is blended normally.
     */
    protected void renderBillboard(BufferBuilder buffer, ResourceLocation texture, boolean additive, float partialTicks,
                                   float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, additive ? GL11.GL_ONE : GL11.GL_ONE_MINUS_SRC_ALPHA);

        float size = 0.1F * this.field_70544_f;
        double x = this.field_187123_c + (this.field_187126_f - this.field_187123_c) * partialTicks - Particle.field_70556_an;
        double y = this.field_187124_d + (this.field_187127_g - this.field_187124_d) * partialTicks - Particle.field_70554_ao;
        double z = this.field_187125_e + (this.field_187128_h - this.field_187125_e) * partialTicks - Particle.field_70555_ap;
        float angle = this.field_190015_G + (this.field_190014_F - this.field_190015_G) * partialTicks;
        float cos = MathHelper.func_76134_b(angle);
        float sin = MathHelper.func_76126_a(angle);
        // The camera's right (rotationX, 0, rotationYZ) and up (rotationXY, rotationZ, rotationXZ)
        // vectors, turned by the angle.
        double rx = (rotationX * cos + rotationXY * sin) * size, ry = rotationZ * sin * size, rz = (rotationYZ * cos + rotationXZ * sin) * size;
        double ux = (rotationXY * cos - rotationX * sin) * size, uy = rotationZ * cos * size, uz = (rotationXZ * cos - rotationYZ * sin) * size;

        int brightness = this.func_189214_a(partialTicks);
        int lightU = brightness >> 16 & 65535;
        int lightV = brightness & 65535;

        buffer.func_181668_a(GL11.GL_QUADS, BILLBOARD_FORMAT);
        vertex(buffer, x - rx - ux, y - ry - uy, z - rz - uz, 1, 1, lightU, lightV);
        vertex(buffer, x - rx + ux, y - ry + uy, z - rz + uz, 1, 0, lightU, lightV);
        vertex(buffer, x + rx + ux, y + ry + uy, z + rz + uz, 0, 0, lightU, lightV);
        vertex(buffer, x + rx - ux, y + ry - uy, z + rz - uz, 0, 1, lightU, lightV);
        Tessellator.func_178181_a().func_78381_a();

        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }

    private void vertex(BufferBuilder buffer, double x, double y, double z, double u, double v, int lightU, int lightV)
    {
        buffer.func_181662_b(x, y, z).func_187315_a(u, v)
                .func_181666_a(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as)
                .func_187314_a(lightU, lightV).func_181675_d();
    }
}
