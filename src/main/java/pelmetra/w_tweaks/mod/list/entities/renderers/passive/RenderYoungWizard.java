/*
 * Client-side renderer that draws the young wizard with the wizard model and an armour layer,
 * using one of sixteen textures chosen by the entity's textureIndex.
 */
package pelmetra.w_tweaks.mod.list.entities.renderers.passive;

import electroblob.wizardry.client.model.ModelWizard;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelmetra.w_tweaks.mod.list.entities.entity.list.passive.EntityYoungWizard;

@SideOnly(Side.CLIENT)
public class RenderYoungWizard extends RenderBiped<EntityYoungWizard> {

    /**
     * Static and filled by the constructor, so every entry stays null until a renderer has been
     * built.
     */
    static final ResourceLocation[] TEXTURES = new ResourceLocation[16];

    public RenderYoungWizard(RenderManager renderManager) {
        super(renderManager, new ModelWizard(), 0.5F);
        for(int i = 0; i < 16; i++) {
            TEXTURES[i] = new ResourceLocation("w_tweaks", "textures/entity/wizard/young/wizard_" + i + ".png");
        }
        this.func_177094_a(new LayerBipedArmor(this));
    }

    @Override
    protected ResourceLocation func_110775_a(EntityYoungWizard wizard) {
        // textureIndex must be 0 to 15; for example, 9 picks wizard_9.png, and any other value
        // throws an out-of-bounds exception.
        return TEXTURES[wizard.textureIndex];
    }
}
