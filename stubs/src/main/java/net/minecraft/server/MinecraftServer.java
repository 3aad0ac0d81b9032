// Host stand-in for Minecraft (not the real code): the integrated server of the one-process host.
package net.minecraft.server;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * A server world (flat floor, y 63 is the first air) with one player "Player" at (0.5, 63, 0.5)
 * and the client side (Minecraft's world and player) that mirrors the player, as packets would;
 * PlayerLoggedInEvent is posted once both are there.
 */
public class MinecraftServer {
    private final WorldServer world = new WorldServer();
    private EntityPlayerMP player;
    private long ticks;

    public MinecraftServer() {
        FMLCommonHandler.instance().setMinecraftServerInstance(this);
        player = new EntityPlayerMP(this, world, "Player");
        player.func_70107_b(0.5, 63, 0.5);
        world.func_72838_d(player);
        Minecraft.func_71410_x().func_71403_a(new World(true));
        mirror();
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent(player));
    }

    public WorldServer getWorld() {
        return world;
    }

    public EntityPlayerMP getPlayer() {
        return player;
    }

    /**
     * The player comes back as a new player (PlayerList.recreatePlayerEntity): PlayerEvent.Clone with
     * the old one (wasDeath when it died), the new one at the spawn, a new client player, then
     * PlayerRespawnEvent.
     */
    public EntityPlayerMP respawn() {
        EntityPlayerMP old = player;
        world.func_72900_e(old);
        player = new EntityPlayerMP(this, world, "Player");
        player.func_70107_b(0.5, 63, 0.5);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, old.func_110143_aJ() <= 0));
        world.func_72838_d(player);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e.func_72900_e(mc.field_71439_g);
        mc.field_71439_g = new EntityPlayerSP(mc, mc.field_71441_e);
        mc.field_71441_e.func_72838_d(mc.field_71439_g);
        mirror();
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent(player, false));
        return player;
    }

    public long getTickCount() {
        return ticks;
    }

    public boolean func_71262_S() {
        return false;
    }

    /** One tick: the server world and its player, then the client world, its player and the client tick. */
    public void tick() {
        ticks++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        world.advanceTime();
        world.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));

        Minecraft mc = Minecraft.func_71410_x();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        mirror();
        mc.field_71441_e.func_72877_b(world.func_72820_D());
        if (mc.field_71439_g != null) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, mc.field_71439_g));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, mc.field_71439_g));
        }
        mc.field_71441_e.tick();
        mc.runTick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Copies what vanilla's packets carry to the client player: place, look, health, stacks, effects. */
    void mirror() {
        EntityPlayerSP sp = Minecraft.func_71410_x().field_71439_g;
        if (sp == null) return;
        sp.field_70169_q = sp.field_70165_t;
        sp.field_70167_r = sp.field_70163_u;
        sp.field_70166_s = sp.field_70161_v;
        sp.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
        sp.field_70177_z = player.field_70177_z;
        sp.field_70125_A = player.field_70125_A;
        sp.field_70759_as = player.field_70759_as;
        sp.func_70606_j(player.func_110143_aJ());
        copy(player.field_71071_by.field_70462_a, sp.field_71071_by.field_70462_a);
        copy(player.field_71071_by.field_70460_b, sp.field_71071_by.field_70460_b);
        copy(player.field_71071_by.field_184439_c, sp.field_71071_by.field_184439_c);
        sp.field_71071_by.field_70461_c = player.field_71071_by.field_70461_c;
        Map<Potion, PotionEffect> effects = sp.func_193076_bZ();
        effects.clear();
        for (PotionEffect e : player.func_70651_bq()) effects.put(e.func_188419_a(), new PotionEffect(e));
    }

    private static void copy(java.util.List<ItemStack> from, java.util.List<ItemStack> to) {
        for (int i = 0; i < from.size() && i < to.size(); i++) to.set(i, from.get(i).func_77946_l());
    }
}
