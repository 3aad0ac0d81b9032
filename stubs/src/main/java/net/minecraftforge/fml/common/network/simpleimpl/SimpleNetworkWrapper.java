// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A channel between the integrated server and its one client: a message is written to bytes,
 * read back into a new instance and handed at once to the handler registered for the receiving
 * side; a non-null reply goes back the same way.
 */
public class SimpleNetworkWrapper {
    private final String name;
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>> handlers = new EnumMap<>(Side.class);
    /** Every message delivered on this channel, newest last (host: for status and tests). */
    public final List<String> log = new ArrayList<>();

    public SimpleNetworkWrapper(String name) {
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        try {
            java.lang.reflect.Constructor<? extends IMessageHandler<REQ, REPLY>> c = handler.getDeclaredConstructor();
            c.setAccessible(true);
            registerMessage(c.newInstance(), message, discriminator, side);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create handler " + handler, e);
        }
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> handler, Class<REQ> message, int discriminator, Side side) {
        // The discriminator is ignored in both overloads, since handlers are keyed by message
        // class for each side; Forge writes the discriminator as the packet's first byte and
        // dispatches on it.
        handlers.computeIfAbsent(side, s -> new HashMap<>()).put(message, (IMessageHandler<IMessage, IMessage>) handler);
    }

    public void sendToServer(IMessage message) {
        EntityPlayerMP player = player();
        if (player != null) deliver(message, Side.SERVER, player);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        // Only the integrated server's one player can receive a message, and any other player is
        // dropped silently; Forge sends to whichever connected player is given.
        if (player != null && player == player()) deliver(message, Side.CLIENT, player);
    }

    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        EntityPlayerMP p = player();
        if (p == null || p.field_71093_bK != point.dimension) return;
        double dx = p.field_70165_t - point.x, dy = p.field_70163_u - point.y, dz = p.field_70161_v - point.z;
        if (dx * dx + dy * dy + dz * dz < point.range * point.range) sendTo(message, p);
    }

    public void sendToDimension(IMessage message, int dimension) {
        EntityPlayerMP p = player();
        if (p != null && p.field_71093_bK == dimension) sendTo(message, p);
    }

    private static EntityPlayerMP player() {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        return server == null ? null : server.getPlayer();
    }

    private void deliver(IMessage message, Side to, EntityPlayerMP player) {
        IMessageHandler<IMessage, IMessage> handler = handlers.getOrDefault(to, new HashMap<>()).get(message.getClass());
        if (handler == null) throw new IllegalStateException("No " + to + " handler on channel " + name + " for " + message.getClass().getName());
        IMessage copy;
        try {
            ByteBuf buf = Unpooled.buffer();
            message.toBytes(buf);
            java.lang.reflect.Constructor<? extends IMessage> c = message.getClass().getDeclaredConstructor();
            c.setAccessible(true);
            copy = c.newInstance();
            copy.fromBytes(buf);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Message " + message.getClass().getName() + " needs a no-argument constructor", e);
        }
        if (log.size() >= 64) log.remove(0);
        log.add((to == Side.SERVER ? "to server: " : "to client: ") + message.getClass().getSimpleName());
        // The handler runs at once on the sender's thread, inside the send call, and so does any
        // reply; Forge runs it later on the receiving side's network thread.
        IMessage reply = handler.onMessage(copy, new MessageContext(to == Side.SERVER ? player.field_71135_a : null, to));
        if (reply != null) deliver(reply, to == Side.SERVER ? Side.CLIENT : Side.SERVER, player);
    }
}
