/*
 * Sends one element's magic amount and tier to the client, which writes them into the local
 * player's soul data. The fields default to MAGIC, NOVICE and 0, so a message made with the empty
 * constructor and never read carries those values. The wire layout is element ordinal, magic, tier
 * ordinal, and fromBytes must read in that same order.
 */
package pelmetra.w_tweaks.mod.init.nethandling.packets;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelmetra.w_tweaks.mod.data.Yuna;
import pelmetra.w_tweaks.mod.data.system.capability.soul.ISoul;

public class ElementUpdate implements IMessage {

    public ElementUpdate() { }

    public Element element = Element.MAGIC;
    public Tier tier = Tier.NOVICE;
    public int magic = 0;

    public ElementUpdate(Element element, Tier tier, int magic) {
        this.element = element;
        this.tier = tier;
        this.magic = magic;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // Enums travel as ordinals, so both ends need the same Element and Tier declaration order;
        // an index outside values() throws when read.
        buf.writeInt(element.ordinal());
        buf.writeInt(magic);
        buf.writeInt(tier.ordinal());
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        element = Element.values()[buf.readInt()];
        magic = buf.readInt();
        tier = Tier.values()[buf.readInt()];
    }

    public static class ElementUpdateHandler implements IMessageHandler<ElementUpdate, IMessage> {
        @SideOnly(Side.CLIENT)
        @Override
        public IMessage onMessage(ElementUpdate message, MessageContext ctx) {
            // The handler acts only on client delivery. Magic and tier are copied into locals
            // before the lambda, while element is read from the message inside it.
            if (ctx.side.isClient()) {
                int magic = message.magic;
                Tier tier = message.tier;

                Minecraft.func_71410_x().func_152344_a(() -> {
                    // The soul is looked up when the lambda runs, and if Yuna.getSoul returns null
                    // the update is skipped.
                    ISoul soul = Yuna.getSoul(Minecraft.func_71410_x().field_71439_g);

                    if (soul != null) {
                        soul.setMagic(message.element, magic);
                        soul.setTier(message.element, tier);
                    }
                });
            }
            return null;
        }
    }
}
