package pelmetra.w_tweaks.api.particles.bases;

import java.awt.Color;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * A glowing floating particle: a camera-facing square of its texture, blended additively, that
 * tweens alpha, tint and scale as MagicStatic does.
 */
public class BasePGlow extends MagicStatic
{
    private final ResourceLocation texture;

    public BasePGlow(String modid, String name, World world, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
        super(modid, name, world, x, y, z, motionX, motionY, motionZ);
        this.texture = new TextureDefinition(name).getResourceLocation();
    }

    @Override
    public void func_180434_a(BufferBuilder buffer, Entity entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        renderBillboard(buffer, texture, true, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
    }

    @Override
    public BasePGlow setTintColor(Color colorIn) { super.setTintColor(colorIn); return this; }
    @Override
    public BasePGlow setScale(float scaleIn) { super.setScale(scaleIn); return this; }
    @Override
    public BasePGlow setInitialAlpha(float alphaIn) { super.setInitialAlpha(alphaIn); return this; }
    @Override
    public BasePGlow setFinalAlpha(float alphaIn) { super.setFinalAlpha(alphaIn); return this; }
    @Override
    public BasePGlow setLifeSpan(int lifeIn) { super.setLifeSpan(lifeIn); return this; }
}
