// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.client.renderer.entity;

import electroblob.wizardry.entity.projectile.EntityMagicArrow;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

/** Renders a magic arrow as a textured quad of the given length and width (the stand-in draws nothing). */
public class RenderMagicArrow extends Render<EntityMagicArrow> {

    private final ResourceLocation texture;

    public RenderMagicArrow(RenderManager manager, ResourceLocation texture, boolean blend, double length, double width,
                            int pixelsWide, int pixelsHigh, boolean doRotation) {
        super(manager);
        this.texture = texture;
    }

    @Override
    protected ResourceLocation func_110775_a(EntityMagicArrow entity) {
        return texture;
    }
}
