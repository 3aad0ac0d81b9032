/*
 * Draws the phoenix familiar with a ModelFamPhoenix model, a texture from the ebwizardry namespace
 * and a 0.3 shadow size. Its size is fixed per renderer instance through the constructor's scale.
 * The whole draw is bracketed by a matrix push and pop, with lighting and blending changed around
 * the parent's render and put back afterwards.
 */
package pelmetra.w_tweaks.mod.entities.renderers.familiars;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityFamPhoenix;
import pelmetra.w_tweaks.mod.entities.models.familiars.ModelFamPhoenix;

/**
 * Renderer for Phoenix Familiar.
 */
public class RenderPhoenixFamiliar extends RenderLiving<EntityFamPhoenix> {
    public static final ResourceLocation texture = new ResourceLocation("ebwizardry", "textures/entity/phoenix.png");
    /**
     * Uniform factor applied on all three axes in the pre-render step; 1.0 leaves the model at its
     * own size, 0.5 halves it.
     */
    private final float scale;

    public RenderPhoenixFamiliar(RenderManager renderManager, float scale) {
        super(renderManager, new ModelFamPhoenix(), 0.3F);
        this.scale = scale;
    }

    @Override
    protected ResourceLocation func_110775_a(@Nonnull EntityFamPhoenix entity) {
        return texture;
    }

    @Override
    protected void func_77043_a(@Nonnull EntityFamPhoenix phoenix, float par2, float par3, float par4) {
        // The 0.1 downward shift is applied before the parent's rotations, so it moves the model
        // in the frame it had before being rotated.
        GlStateManager.func_179109_b(0.0F, -0.1F, 0.0F);
        super.func_77043_a(phoenix, par2, par3, par4);
    }

    @Override
    public void func_76986_a(@Nonnull EntityFamPhoenix phoenix, double x, double y, double z, float entityYaw, float partialTicks) {
        // Lighting is turned off and the lightmap coordinates set to 240, 240 so the phoenix is
        // drawn at the same brightness whatever the world light, and blending with source alpha
        // lets the texture's transparency show.
        GlStateManager.func_179094_E();
        GlStateManager.func_179140_f();
        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
        super.func_76986_a(phoenix, x, y, z, entityYaw, partialTicks);
        // Lighting and blending are restored before the pop, so the rest of the frame renders with
        // the usual state.
        GlStateManager.func_179145_e();
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }
    @Override
    protected void func_77041_b(@Nonnull EntityFamPhoenix phoenix, float partialTickTime) {
        // Unlike the cat renderer, the parent's pre-render step is not called here, so scale is
        // the only transform this step adds.
        GlStateManager.func_179152_a(scale, scale, scale);
    }
}
