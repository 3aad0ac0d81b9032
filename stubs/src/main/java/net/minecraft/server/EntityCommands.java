// Host stand-in for Minecraft (not the real code): the console commands for entities: summon, interact, hit, tp.
package net.minecraft.server;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IMerchant;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class EntityCommands {
    static void register() {
        Main.register("summon", EntityCommands::summon);
        Main.register("interact", EntityCommands::interact);
        Main.register("hit", EntityCommands::hit);
        // tp <x> <y> <z>: the player walks there (and picks up the items it reaches)
        Main.register("tp", a -> { Main.server().getPlayer().func_70634_a(Double.parseDouble(a[0]), Double.parseDouble(a[1]), Double.parseDouble(a[2])); return "Player at " + a[0] + " " + a[1] + " " + a[2]; });
    }

    /** summon <entity> [x y z]: a bare name is looked up in w_tweaks, then minecraft; at the player by default. */
    private static String summon(String[] a) {
        if (a.length != 1 && a.length != 4) throw new IllegalArgumentException("usage: summon <entity> [x y z]");
        EntityPlayerMP p = Main.server().getPlayer();
        World world = Main.server().getWorld();
        Entity e = null;
        for (String ns : a[0].contains(":") ? new String[]{""} : new String[]{"w_tweaks:", "minecraft:"}) {
            e = EntityList.func_188429_b(new ResourceLocation(ns + a[0]), world);
            if (e != null) break;
        }
        if (e == null) throw new IllegalArgumentException("No entity " + a[0]);
        if (a.length == 4) e.func_70012_b(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]), 0, 0);
        else e.func_70012_b(p.field_70165_t, p.field_70163_u, p.field_70161_v, p.field_70177_z, 0);
        if (e instanceof EntityLiving) ((EntityLiving) e).func_180482_a(world.func_175649_E(new BlockPos(e)), null);
        world.func_72838_d(e);
        return "Summoned " + EntityList.func_191301_a(e) + " #" + e.func_145782_y() + String.format(" at (%.2f, %.2f, %.2f)", e.field_70165_t, e.field_70163_u, e.field_70161_v);
    }

    private static Entity target(String[] a) {
        if (a.length != 1) throw new IllegalArgumentException("usage: <entity-id>");
        return Main.entity(a[0]);
    }

    /** interact <entity-id>: right-click (interact-at, then interact) with the main hand, then with the off hand if that did nothing (as the client does). */
    private static String interact(String[] a) {
        Entity e = target(a);
        EntityPlayerMP p = Main.server().getPlayer();
        boolean done = false;
        for (EnumHand hand : EnumHand.values()) {
            if (e.func_184199_a(p, Vec3d.field_186680_a, hand) == EnumActionResult.SUCCESS) { done = true; break; }
            if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(p, hand, e))) continue;
            if (e.func_184230_a(p, hand)) { done = true; break; }
        }
        StringBuilder b = new StringBuilder("Interacted with #" + e.func_145782_y() + ": " + (done ? "accepted" : "nothing happened"));
        if (p.tradingWith instanceof IMerchant && p.tradingWith == e) {
            b.append("\nTrading:");
            for (MerchantRecipe r : p.tradingWith.func_70934_b(p))
                b.append("\n  ").append(ItemCommands.desc(r.func_77394_a())).append(" -> ").append(ItemCommands.desc(r.func_77397_d()));
        }
        return b.toString();
    }

    /** hit <entity-id>: the player attacks it with the held item. */
    private static String hit(String[] a) {
        Entity e = target(a);
        float before = e instanceof EntityLivingBase ? ((EntityLivingBase) e).func_110143_aJ() : 0;
        Main.server().getPlayer().func_71059_n(e);
        if (!(e instanceof EntityLivingBase)) return "Hit #" + e.func_145782_y();
        return "Hit #" + e.func_145782_y() + ": health " + before + " -> " + ((EntityLivingBase) e).func_110143_aJ();
    }
}
