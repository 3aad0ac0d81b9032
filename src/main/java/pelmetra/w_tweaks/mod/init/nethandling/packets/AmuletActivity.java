/*
 * Carries a small integer code from client to server, where the handler turns it into one of three
 * short battle effects and applies it to the sending player. The message holds only the code,
 * written and read as one int. getEffect is the single place that maps codes to effects, so both
 * sides must keep the same numbering.
 */
package pelmetra.w_tweaks.mod.init.nethandling.packets;

import io.netty.buffer.ByteBuf;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import pelmetra.w_tweaks.mod.init.TalesEffects;

public class AmuletActivity implements IMessage {

    /**
     * Effect code: 1, 2 and 3 select the amulet, cloak and ring effects, and any other value
     * yields no effect.
     */
    public int type;

    /**
     * A no-argument constructor is needed so the message can be rebuilt from bytes, after which
     * fromBytes fills type.
     */
    public AmuletActivity() { }
    public AmuletActivity(int type) {
        this.type = type;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(type);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.type = buf.readInt();
    }

    public static class AmuletsActivityHandler implements IMessageHandler<AmuletActivity, IMessage> {
        @Override
        public IMessage onMessage(AmuletActivity message, MessageContext ctx) {
            // Only the server side acts; a message delivered on the client is ignored, and
            // returning null sends no reply.
            if (ctx.side.isServer()) {
                EntityPlayerMP serverPlayer = ctx.getServerHandler().field_147369_b;
                // Unknown codes give null, so they are dropped without touching the player.
                PotionEffect effect = getEffect(message.type);
                if (effect != null) {
                    serverPlayer.func_71121_q().func_152344_a(() -> {
                        serverPlayer.func_70690_d(effect);
                    });
                }
            }
            return null;
        }

        @Nullable
        public PotionEffect getEffect(int type) {
            // Each case builds a fresh effect lasting 4 ticks at amplifier 0, with the ambient and
            // particle flags false.
            switch (type) {
                case 1: return new PotionEffect(TalesEffects.magic_battle_amulet, 4, 0, false, false);
                case 2: return new PotionEffect(TalesEffects.magic_battle_cloak, 4, 0, false, false);
                case 3: return new PotionEffect(TalesEffects.magic_battle_ring, 4, 0, false, false);
                default: return null;
            }
        }
    }
}
