/*
 * A payload-free message from client to server that starts a meditation effect on the sending
 * player. The effect's strength comes from that player's tier in the MAGIC element.
 */
package pelmetra.w_tweaks.mod.init.nethandling.packets;

import electroblob.wizardry.constants.Element;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import pelmetra.w_tweaks.mod.data.Yuna;
import pelmetra.w_tweaks.mod.init.TalesEffects;

public class MeditationStart implements IMessage {


    /**
     * Nothing is written or read, so the message's arrival is itself the request.
     */
    @Override
    public void toBytes(ByteBuf buf) {
    }

    @Override
    public void fromBytes(ByteBuf buf) {
    }

    public static class MeditationHandler implements IMessageHandler<MeditationStart, IMessage> {
        @Override
        public IMessage onMessage(MeditationStart message, MessageContext ctx) {
            if (ctx.side.isServer()) {
                EntityPlayerMP serverPlayer = ctx.getServerHandler().field_147369_b;
                // Duration is 99999 ticks, and the amplifier is the MAGIC tier's ordinal, so the
                // first declared tier gives 0 and the next gives 1. The tier is read when the
                // message arrives, not inside the lambda.
                PotionEffect effect = new PotionEffect(TalesEffects.meditation, 99999, Yuna.getTier(serverPlayer, Element.MAGIC).ordinal());

                serverPlayer.func_71121_q().func_152344_a(() -> {
                    serverPlayer.func_70690_d(effect);
                });
            }
            return null;
        }
    }
}
