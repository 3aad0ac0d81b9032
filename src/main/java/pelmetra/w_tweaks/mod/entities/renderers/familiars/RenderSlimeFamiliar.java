/*
 * Draws the slime familiar with the vanilla slime model and texture, scaling the whole model to
 * half size before each draw.
 */
package pelmetra.w_tweaks.mod.entities.renderers.familiars;

import javax.annotation.Nonnull;

import net.minecraft.client.model.ModelSlime;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityFamSlime;

/**
 * Renderer for the slime familiar: the slime's outer jelly, drawn half size.
 */
public class RenderSlimeFamiliar extends RenderLiving<EntityFamSlime> {

    public static final ResourceLocation texture = new ResourceLocation("textures/entity/slime/slime.png");

    public RenderSlimeFamiliar(RenderManager renderManager) {
        // 0.25 is the shadow radius.
        super(renderManager, new ModelSlime(16), 0.25F);
    }

    @Override
    protected ResourceLocation func_110775_a(@Nonnull EntityFamSlime slime) {
        return texture;
    }

    @Override
    protected void func_77041_b(@Nonnull EntityFamSlime slime, float partialTickTime) {
        // This runs inside the matrix pushed for the model, so the 0.5 scale on each axis holds
        // for this draw only and does not build up over frames.
        GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
    }
}
