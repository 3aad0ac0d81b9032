/*
 * Draws the cat familiar with a ModelFamCat model, a 0.2 shadow size and one fixed black cat
 * texture, and shrinks the model when the entity's func_70909_n check is true.
 */
package pelmetra.w_tweaks.mod.entities.renderers.familiars;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityFamCat;
import pelmetra.w_tweaks.mod.entities.models.familiars.ModelFamCat;

public class RenderCatFamiliar
        extends RenderLiving<EntityFamCat> {
    /*
     * Declaring texture.
     */
    public static final ResourceLocation texture = new ResourceLocation("w_tweaks", "textures/entity/cat/black.png");

    public RenderCatFamiliar(RenderManager renderManager) {
        super(renderManager, new ModelFamCat(), 0.2F);
    }

    @Override
    protected ResourceLocation func_110775_a(@Nonnull EntityFamCat cat) {
        return texture;
    }

    @Override
    protected void func_77041_b(@Nonnull EntityFamCat entitylivingbaseIn, float partialTickTime) {
        super.func_77041_b(entitylivingbaseIn, partialTickTime);
        // This runs after the parent's pre-render step, so the 0.6 scale on every axis multiplies
        // whatever transform that step left; a model of size 1.0 is drawn at 0.6.
        if (entitylivingbaseIn.func_70909_n()) {
            GlStateManager.func_179152_a(0.6F, 0.6F, 0.6F);
        }
    }
}
