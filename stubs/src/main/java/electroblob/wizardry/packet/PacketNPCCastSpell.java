// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.packet;

import electroblob.wizardry.entity.living.ISpellCaster;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;
import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/** Server to client: an NPC cast a spell (at a target, -1 for none); the client plays it for its effects. */
public class PacketNPCCastSpell implements IMessageHandler<PacketNPCCastSpell.Message, IMessage> {

    @Override
    public IMessage onMessage(Message message, MessageContext ctx) {
        // The work runs at once on the thread that receives the message, and the side is never
        // checked, unlike the mod's handler, which checks it is on the client and hands the work
        // to the client's main thread with addScheduledTask.
        World world = Minecraft.func_71410_x().field_71441_e;
        if (world == null) return null;
        Entity caster = world.func_73045_a(message.casterID), target = message.targetID == -1 ? null : world.func_73045_a(message.targetID);
        if (caster instanceof ISpellCaster) ((ISpellCaster) caster).setContinuousSpell(message.spell.isContinuous ? message.spell : Spells.none);
        if (caster instanceof EntityLiving && message.spell != Spells.none && !message.spell.isContinuous)
            message.spell.cast(world, (EntityLiving) caster, message.hand, 0, target instanceof EntityLivingBase ? (EntityLivingBase) target : null, message.modifiers);
        return null;
    }

    public static class Message implements IMessage {
        private int casterID, targetID;
        private EnumHand hand;
        private Spell spell;
        private SpellModifiers modifiers;

        public Message() {}

        public Message(int casterID, int targetID, EnumHand hand, Spell spell, SpellModifiers modifiers) {
            this.casterID = casterID; this.targetID = targetID; this.hand = hand; this.spell = spell; this.modifiers = modifiers;
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            casterID = buf.readInt();
            targetID = buf.readInt();
            hand = EnumHand.values()[buf.readByte()];
            spell = Spell.byMetadata(buf.readInt());
            NBTTagCompound nbt = new NBTTagCompound();
            for (int n = buf.readInt(); n > 0; n--) nbt.func_74776_a(buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString(), buf.readFloat());
            modifiers = SpellModifiers.fromNBT(nbt);
        }

        @Override
        public void toBytes(ByteBuf buf) {
            buf.writeInt(casterID);
            buf.writeInt(targetID);
            buf.writeByte(hand.ordinal());
            buf.writeInt(spell.metadata());
            NBTTagCompound nbt = modifiers.toNBT();
            buf.writeInt(nbt.func_150296_c().size());
            for (String key : nbt.func_150296_c()) {
                byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
                buf.writeInt(bytes.length);
                buf.writeBytes(bytes);
                buf.writeFloat(nbt.func_74760_g(key));
            }
        }
    }
}
