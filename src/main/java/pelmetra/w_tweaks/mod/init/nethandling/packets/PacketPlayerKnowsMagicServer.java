/*
 * A client-to-server message that sets the sending player's knows-magic flag in their soul data. A
 * single boolean travels. The field defaults to true, so a message made with the empty constructor
 * and never read would set the flag.
 */
package pelmetra.w_tweaks.mod.init.nethandling.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import pelmetra.w_tweaks.mod.data.Yuna;
import pelmetra.w_tweaks.mod.data.system.capability.soul.ISoul;

public class PacketPlayerKnowsMagicServer implements IMessage {

    public boolean knowledge = true;

    public PacketPlayerKnowsMagicServer() { }
    public PacketPlayerKnowsMagicServer(boolean knowledge) {
        this.knowledge = knowledge;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(knowledge);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        knowledge = buf.readBoolean();
    }

    public static class PacketKnowledgeHandler implements IMessageHandler<PacketPlayerKnowsMagicServer, IMessage> {
        @Override
        public IMessage onMessage(PacketPlayerKnowsMagicServer message, MessageContext ctx) {
            // Messages received on the client side are ignored, and the null return means no
            // reply.
            if (ctx.side.isServer()) {

                // The player is taken from the sender's connection handler, so a message can only
                // change its own sender's flag.
                EntityPlayerMP serverPlayer = ctx.getServerHandler().field_147369_b;
                serverPlayer.func_71121_q().func_152344_a(() -> {
                    // Both the soul lookup and the write happen inside the lambda, and a null soul
                    // leaves the flag unchanged.
                    ISoul soul = Yuna.getSoul(serverPlayer);

                    if (soul != null) {
                        soul.setKnowsMagic(message.knowledge);
                    }
                });

            }
            return null;
        }
    }
}
