/*
 * Draws a spinning circle texture above every player who has the ward potion, after that player is
 * rendered. The handler pushes a matrix and sets blending, lighting and a full-bright lightmap. It
 * moves to just above eye height, lays the quad flat, spins it and scales it, then draws a
 * two-sided quad. It restores the state and pops the matrix so none of these changes reach later
 * rendering.
 */
package pelmetra.w_tweaks.mod.list.effects.renderers;

import electroblob.wizardry.registry.WizardryPotions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.opengl.GL11;

import pelmetra.w_tweaks.api.utils.magic_lib.Arcanist;

@Mod.EventBusSubscriber(Side.CLIENT)
public class RenderWard {

    /**
     * The circle texture is looked up once, when the class loads, and reused on every frame.
     */
    private static final ResourceLocation TEXTURE = Arcanist.getCircle("u_healing");

    @SubscribeEvent
    public static void onRenderPlayerEvent(RenderPlayerEvent.Post event) {
        EntityPlayer player = event.getEntityPlayer();
        if (player.func_70644_a(WizardryPotions.ward)) {

            // This push is matched by the pop at the end, so the translate, rotations and scale
            // below stay inside this draw.
            GlStateManager.func_179094_E();

            GlStateManager.func_179147_l();
            GlStateManager.func_179140_f();

            // Full brightness so the circle ignores world lighting
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

            // Additive blending
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE);

            // Place the circle just above the player's eye height
            GlStateManager.func_179137_b(event.getX(), event.getY() + player.func_70047_e() + 0.35, event.getZ());

            Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE);

            // The quad is built in the XY plane, so rotating -90 degrees about x lays it flat like
            // a halo.
            GlStateManager.func_179114_b(-90.0F, 1.0F, 0.0F, 0.0F);
            // The spin follows the player's tick counter at -2 degrees per tick. For example, 45
            // ticks gives -90 degrees.
            GlStateManager.func_179114_b(player.field_70173_aa * -2, 0.0F, 0.0F, 1.0F);

            Tessellator tessellator = Tessellator.func_178181_a();
            BufferBuilder buffer = tessellator.func_178180_c();

            // With a scale of 0.5, the unit quad from -0.5 to 0.5 ends up half a block wide.
            float scale = 0.5f;

            GlStateManager.func_179152_a(scale, scale, scale);

            // Front face, then the back face with reversed winding
            buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
            // The slight 0.01 offset lifts the quad off its plane, and the UV corners 0..1 map the
            // whole texture onto it.
            buffer.func_181662_b(-0.5, 0.5, 0.01).func_187315_a(0.0, 0.0).func_181675_d();
            buffer.func_181662_b(0.5, 0.5, 0.01).func_187315_a(1.0, 0.0).func_181675_d();
            buffer.func_181662_b(0.5, -0.5, 0.01).func_187315_a(1.0, 1.0).func_181675_d();
            buffer.func_181662_b(-0.5, -0.5, 0.01).func_187315_a(0.0, 1.0).func_181675_d();
            tessellator.func_78381_a();

            buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
            buffer.func_181662_b(-0.5, 0.5, 0.01).func_187315_a(0.0, 0.0).func_181675_d();
            buffer.func_181662_b(-0.5, -0.5, 0.01).func_187315_a(0.0, 1.0).func_181675_d();
            buffer.func_181662_b(0.5, -0.5, 0.01).func_187315_a(1.0, 1.0).func_181675_d();
            buffer.func_181662_b(0.5, 0.5, 0.01).func_187315_a(1.0, 0.0).func_181675_d();
            tessellator.func_78381_a();

            // These calls undo the blending and lighting changes made above before the matrix is
            // popped.
            GlStateManager.func_179084_k();
            GlStateManager.func_179145_e();
            GlStateManager.func_179101_C();
            GlStateManager.func_179121_F();

        }
    }
}
