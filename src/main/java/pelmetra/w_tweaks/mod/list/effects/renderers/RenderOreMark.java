/*
 * A client-side HUD handler that draws the sixth-sense screen overlay at half opacity while the
 * local player has TalesEffects.ore_mark. It sets blending and a translucent colour, draws through
 * WizardryClientEventHandler.renderScreenOverlay, and then puts the colour back to opaque white.
 */
package pelmetra.w_tweaks.mod.list.effects.renderers;

import electroblob.wizardry.client.WizardryClientEventHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.opengl.GL11;

import pelmetra.w_tweaks.mod.init.TalesEffects;

@Mod.EventBusSubscriber(Side.CLIENT)
public class RenderOreMark
{
    private static final ResourceLocation SCREEN_OVERLAY_TEXTURE = new ResourceLocation("ebwizardry", "textures/gui/sixth_sense_overlay.png");
    private static final ResourceLocation PASSIVE_MOB_MARKER_TEXTURE = new ResourceLocation("ebwizardry", "textures/gui/sixth_sense_marker_passive.png");
    private static final ResourceLocation HOSTILE_MOB_MARKER_TEXTURE = new ResourceLocation("ebwizardry", "textures/gui/sixth_sense_marker_hostile.png");
    private static final ResourceLocation PLAYER_MARKER_TEXTURE = new ResourceLocation("ebwizardry", "textures/gui/sixth_sense_marker_player.png");

    @SubscribeEvent
    public static void onRenderGameOverlayEvent(RenderGameOverlayEvent.Post event){
        // The Post event fires once for each overlay element. Reacting only to HELMET draws the
        // overlay a single time per frame, at that layer.
        if(event.getType() == RenderGameOverlayEvent.ElementType.HELMET){
            if(Minecraft.func_71410_x().field_71439_g.func_70644_a(TalesEffects.ore_mark)){
                // Ordinary alpha blending.
                OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
                // An alpha of 0.5 tints the whole texture to half opacity under the blend function
                // above.
                GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.5F);
                // This GlStateManager switch is turned off before the draw and back on right
                // after, so the change affects only the overlay.
                GlStateManager.func_179118_c();
                WizardryClientEventHandler.renderScreenOverlay(event.getResolution(), SCREEN_OVERLAY_TEXTURE);
                GlStateManager.func_179141_d();
                // The colour is reset to opaque white so HUD elements drawn later are not left
                // translucent.
                GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            }
        }
    }
}
