/*
 * A server-to-client message that sets the local player's knows-magic flag in the soul data. One
 * boolean is written and read. The field defaults to false here, unlike
 * PacketPlayerKnowsMagicServer, whose default is true.
 */
package pelmetra.w_tweaks.mod.init.nethandling.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelmetra.w_tweaks.mod.data.Yuna;
import pelmetra.w_tweaks.mod.data.system.capability.soul.ISoul;

public class PacketPlayerKnowsMagicClient implements IMessage {

    public boolean knowledge = false;

    /**
     * Used when the message is rebuilt from bytes; knowledge stays false until fromBytes runs.
     */
    public PacketPlayerKnowsMagicClient() { }
    public PacketPlayerKnowsMagicClient(boolean knowledge) {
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

    public static class PacketKnowledgeHandler implements IMessageHandler<PacketPlayerKnowsMagicClient, IMessage> {
        @SideOnly(Side.CLIENT)
        @Override
        public IMessage onMessage(PacketPlayerKnowsMagicClient message, MessageContext ctx) {
            // The message is ignored unless it is delivered on the client, and the null return
            // sends no reply.
            if (ctx.side.isClient()) {

                Minecraft.func_71410_x().func_152344_a(() -> {
                    // The player's soul is fetched inside the lambda, and a null soul means the
                    // flag is left unchanged.
                    ISoul soul = Yuna.getSoul(Minecraft.func_71410_x().field_71439_g);

                    if (soul != null) {
                        soul.setKnowsMagic(message.knowledge);
                    }
                });

            }
            return null;
        }
    }
}
