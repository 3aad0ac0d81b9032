// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

/** One thread runs both sides here; the host marks which side it is running at the moment. */
public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private Side effectiveSide = Side.SERVER;
    private MinecraftServer server;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public Side getSide() {
        return Side.CLIENT;
    }

    public Side getEffectiveSide() {
        return effectiveSide;
    }

    /** Host: sets the side now running and returns the one before. */
    public Side setEffectiveSide(Side side) {
        Side old = effectiveSide;
        effectiveSide = side;
        return old;
    }

    public MinecraftServer getMinecraftServerInstance() {
        return server;
    }

    public void setMinecraftServerInstance(MinecraftServer server) {
        this.server = server;
    }
}
