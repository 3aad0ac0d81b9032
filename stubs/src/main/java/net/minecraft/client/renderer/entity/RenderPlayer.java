// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

/** Draws any player, with RenderPlayerEvent.Pre (cancelable) and Post around it. */
public class RenderPlayer extends RenderLivingBase<EntityPlayer> {
    private static final ResourceLocation SKIN = new ResourceLocation("textures/entity/steve.png");

    public RenderPlayer(RenderManager manager) {
        // The game uses ModelPlayer and adds armour, held-item and other layers here; this stub
        // adds none.
        super(manager, new ModelBiped(0.0F, 0.0F, 64, 64), 0.5F);
    }

    @Override
    public void func_76986_a(EntityPlayer player, double x, double y, double z, float entityYaw, float partialTicks) {
        if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, this, partialTicks, x, y, z))) return;
        super.func_76986_a(player, x, y, z, entityYaw, partialTicks);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, this, partialTicks, x, y, z));
    }

    @Override
    protected ResourceLocation func_110775_a(EntityPlayer player) {
        return SKIN;
    }
}
