/*
 * Copies a whole soul snapshot from server to client: each element's magic and tier, then the
 * knows-magic flag. The ISoul constructor builds a MagicStorage from the soul. toBytes walks
 * Yuna.elements in order and fromBytes fills the storage by walking the same list, so both ends
 * must agree on that list's order and length. The client handler then copies each element's values
 * into the local player's soul.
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
import pelmetra.w_tweaks.mod.data.system.capability.soul.MagicStorage;

public class SoulUpdate implements IMessage {

    public SoulUpdate() { }

    /**
     * Starts empty so that fromBytes has a storage to fill when the message is rebuilt from bytes.
     */
    public MagicStorage storage = new MagicStorage();


    public SoulUpdate(ISoul soul) {
        storage = new MagicStorage(soul);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // The layout is two ints per element (magic, then tier ordinal) followed by one boolean
        // byte; for example, five elements give 5 × 8 + 1 = 41 bytes.
        for (Element element : Yuna.elements) {
            buf.writeInt(storage.getMagic(element));
            buf.writeInt(storage.getTier(element).ordinal());
        }

        buf.writeBoolean(storage.doesKnowsMagic());
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        for (Element element : Yuna.elements) {
            storage.setMagic(element, buf.readInt());
            storage.setTier(element, Tier.values()[buf.readInt()]);
        }
        storage.setKnowsMagic(buf.readBoolean());
    }

    public static class SoulUpdateHandler implements IMessageHandler<SoulUpdate, IMessage> {
        @SideOnly(Side.CLIENT)
        @Override
        public IMessage onMessage(SoulUpdate message, MessageContext ctx) {
            if (ctx.side.isClient()) {
                // One lambda is passed per element, each capturing that element's magic and tier.
                // Each lambda also sets the knows-magic flag, which is the same value every time.
                for (Element element : Yuna.elements) {
                    int magic = message.storage.getMagic(element);
                    Tier tier = message.storage.getTier(element);

                    Minecraft.func_71410_x().func_152344_a(() -> {
                        ISoul soul = Yuna.getSoul(Minecraft.func_71410_x().field_71439_g);

                        if (soul != null) {
                            soul.setMagic(element, magic);
                            soul.setTier(element, tier);
                            soul.setKnowsMagic(message.storage.knowsMagic);
                        }
                    });

                }
            }
            return null;
        }
    }
}
