// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a;
    public final MinecraftServer field_71133_b;

    public EntityPlayerMP(MinecraftServer server, World worldIn, String name) {
        super(worldIn, name);
        this.field_71133_b = server;
        this.field_71135_a = new NetHandlerPlayServer(this);
    }

    public WorldServer func_71121_q() { return (WorldServer) field_70170_p; }

    /** Sends the abilities to the client (vanilla's SPacketPlayerAbilities): the client player takes them. */
    @Override
    public void func_71016_p() {
        EntityPlayer sp = Minecraft.func_71410_x().field_71439_g;
        if (sp == null) return;
        sp.field_71075_bZ.field_75102_a = field_71075_bZ.field_75102_a;
        sp.field_71075_bZ.field_75100_b = field_71075_bZ.field_75100_b;
        sp.field_71075_bZ.field_75101_c = field_71075_bZ.field_75101_c;
        sp.field_71075_bZ.field_75098_d = field_71075_bZ.field_75098_d;
    }
}
