package pelmetra.w_tweaks.api.particles.bases;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * A plain floating particle (leaves, dust): a camera-facing square of its texture, blended
 * normally, that spins by its rotation speed each tick and tweens as MagicStatic does.
 */
public class BasePDark extends MagicStatic
{
    private final ResourceLocation texture;
    private float spin = 0.0F;

    public BasePDark(String modid, String name, World world, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
        super(modid, name, world, x, y, z, motionX, motionY, motionZ);
        this.texture = new TextureDefinition(name).getResourceLocation();
    }

    @Override
    public void func_189213_a()
    {
        super.func_189213_a();
        this.field_190015_G = this.field_190014_F;
        this.field_190014_F += this.spin;
    }

    @Override
    public void func_180434_a(BufferBuilder buffer, Entity entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        renderBillboard(buffer, texture, false, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
    }

    /** Radians turned per tick. */
    @Override
    public BasePDark setRotSpeed(float rotIn) { super.setRotSpeed(rotIn); this.spin = rotIn; return this; }
}
