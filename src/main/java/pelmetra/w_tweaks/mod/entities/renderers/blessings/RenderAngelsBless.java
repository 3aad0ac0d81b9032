/*
 * Draws a pair of flat, textured wings behind a player each time that player is rendered, but only
 * if the player has the angels_bless effect according to Alchemy.hasPotion. The static handler is
 * registered through Forge's event bus subscriber annotation and passes each post-render player
 * event to renderWings. renderWings sets up blending and a transform from the event's coordinates
 * and the player's field_70761_aq. It then draws two wings, each made of two oppositely wound 2 by
 * 2 quads, at an angle that oscillates over time at a rate scaled by a movement factor.
 */
package pelmetra.w_tweaks.mod.entities.renderers.blessings;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import org.lwjgl.opengl.GL11;

import pelmetra.w_tweaks.api.utils.magic_lib.Alchemy;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.init.TalesEffects;

@Mod.EventBusSubscriber
public class RenderAngelsBless {

    /**
     * Both wings share this texture, and it is bound once before any quad is drawn; UVs from 0 to
     * 1 map the whole image across each quad.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("ebwizardry", "textures/entity/wing.png");

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void onRenderAngelicEvent(final RenderPlayerEvent.Post event) {
        final EntityPlayer player = event.getEntityPlayer();
    
        World world = player.func_130014_f_();
        
        // Both conditions must hold, and because the world flag is tested first, Alchemy.hasPotion
        // is never called when that flag is false.
        if (world.field_72995_K && Alchemy.hasPotion(player, TalesEffects.angels_bless)) {
            renderWings(event, player);
        }
    }

    /**
     * The three func_179094_E calls each open a block that a func_179121_F call closes in reverse
     * order: each wing's block closes on its own, and the outer block closes last, so any added
     * early return must keep these calls paired.
     */
    public static void renderWings(final RenderPlayerEvent.Post event, final EntityPlayer player) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        // Source-alpha blending lets the transparent texels in TEXTURE show whatever lies behind
        // the wing.
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179140_f();
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
        
        GlStateManager.func_179137_b(event.getX(), event.getY(), event.getZ());
        GlStateManager.func_179114_b(-player.field_70761_aq, 0, 1, 0);

        Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE);

        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();

        GlStateManager.func_179094_E();
        // This value sets how fast the wings swing: it is the Solver.normalize result for
        // field_70721_aZ over 0 to 1.5, plus field_70181_x, so when the sum is 0 the sine argument
        // stays 0 and both wings hold their base angles.
        float movement = Solver.normalize(player.field_70721_aZ, 0F, 1.5F) + (float) player.field_70181_x;
        GlStateManager.func_179137_b(0.1D, 0.4D, -0.15D);
        // The sine stays within -1 to 1, so this wing's angle runs from 0 to 40 around a base of
        // 20; for example, a sine of 0.5 gives 30.
        GlStateManager.func_179114_b(20F + MathHelper.func_76126_a((player.field_70173_aa + event.getPartialRenderTick()) * movement * 0.3F) * 20F, 0, 1, 0);

        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);

        // The front face is a 2 by 2 square whose top edge at y 2 takes the top of the texture at
        // v 0.
        buffer.func_181662_b(0, 2, 0.0D).func_187315_a(0.0D, 0.0D).func_181675_d();
        buffer.func_181662_b(2, 2, 0.0D).func_187315_a(1.0D, 0.0D).func_181675_d();
        buffer.func_181662_b(2, 0, 0.0D).func_187315_a(1.0D, 1.0D).func_181675_d();
        buffer.func_181662_b(0, 0, 0.0D).func_187315_a(0.0D, 1.0D).func_181675_d();

        tessellator.func_78381_a();
        // The same corners in reverse order give the opposite winding, so one of the two faces is
        // front-facing from either side.
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);

        buffer.func_181662_b(0, 2, 0.0D).func_187315_a(0.0D, 0.0D).func_181675_d();
        buffer.func_181662_b(0, 0, 0.0D).func_187315_a(0.0D, 1.0D).func_181675_d();

        buffer.func_181662_b(2, 0, 0.0D).func_187315_a(1.0D, 1.0D).func_181675_d();
        buffer.func_181662_b(2, 2, 0.0D).func_187315_a(1.0D, 0.0D).func_181675_d();

        tessellator.func_78381_a();
        GlStateManager.func_179121_F();

        GlStateManager.func_179094_E();
        // This wing mirrors the first: only the x offset is negated.
        GlStateManager.func_179137_b(-0.1D, 0.4D, -0.15D);
        // Subtracting the same swing term from -200 gives -(180 + the first wing's angle), so the
        // wings move symmetrically within -220 to -180.
        GlStateManager.func_179114_b(-200F - MathHelper.func_76126_a((player.field_70173_aa + event.getPartialRenderTick()) * movement * 0.3F) * 20F, 0, 1,
                0);

        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);

        buffer.func_181662_b(0, 2, 0.0D).func_187315_a(0.0D, 0.0D).func_181675_d();
        buffer.func_181662_b(2, 2, 0.0D).func_187315_a(1.0D, 0.0D).func_181675_d();
        buffer.func_181662_b(2, 0, 0.0D).func_187315_a(1.0D, 1.0D).func_181675_d();
        buffer.func_181662_b(0, 0, 0.0D).func_187315_a(0.0D, 1.0D).func_181675_d();

        tessellator.func_78381_a();

        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);

        buffer.func_181662_b(0, 2, 0.0D).func_187315_a(0.0D, 0.0D).func_181675_d();
        buffer.func_181662_b(0, 0, 0.0D).func_187315_a(0.0D, 1.0D).func_181675_d();

        buffer.func_181662_b(2, 0, 0.0D).func_187315_a(1.0D, 1.0D).func_181675_d();
        buffer.func_181662_b(2, 2, 0.0D).func_187315_a(1.0D, 0.0D).func_181675_d();

        tessellator.func_78381_a();
        GlStateManager.func_179121_F();

        // These calls reverse the lighting and blending setup from the top of the method before
        // the outermost block is closed.
        GlStateManager.func_179145_e();
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }

}
