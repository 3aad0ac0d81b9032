package pelmetra.w_tweaks.api.particles.bases;

import java.awt.Color;

import net.minecraft.world.World;

/**
 * A flat particle lying on the ground (a summoning circle), drawn and tweened as MagicStatic is;
 * its setters return MagicPart so a chain keeps the type.
 */
public class MagicPart extends MagicStatic
{
    public MagicPart(String modid, String name, World world, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
        super(modid, name, world, x, y, z, motionX, motionY, motionZ);
    }

    @Override
    public MagicPart setLifeSpan(int lifeIn) { super.setLifeSpan(lifeIn); return this; }
    @Override
    public MagicPart setInitialScale(float scaleIn) { super.setInitialScale(scaleIn); return this; }
    @Override
    public MagicPart setFinalScale(float scaleIn) { super.setFinalScale(scaleIn); return this; }
    @Override
    public MagicPart setInitialAlpha(float alphaIn) { super.setInitialAlpha(alphaIn); return this; }
    @Override
    public MagicPart setFinalAlpha(float alphaIn) { super.setFinalAlpha(alphaIn); return this; }
    @Override
    public MagicPart setRotSpeed(float rotIn) { super.setRotSpeed(rotIn); return this; }
    @Override
    public MagicPart setInitalTint(Color colorIn) { super.setInitalTint(colorIn); return this; }
    @Override
    public MagicPart setFinalTint(Color colorIn) { super.setFinalTint(colorIn); return this; }
    @Override
    public MagicPart setCanCollide(boolean canCollideIn) { super.setCanCollide(canCollideIn); return this; }
}
