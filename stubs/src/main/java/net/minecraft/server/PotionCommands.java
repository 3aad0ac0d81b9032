// Host stand-in for Minecraft (not the real code): the console commands for effects, damage, time, sleep and the world.
package net.minecraft.server;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class PotionCommands {
    static void register() {
        Main.register("effect", PotionCommands::effect);
        Main.register("hurt", PotionCommands::hurt);
        Main.register("time", PotionCommands::time);
        Main.register("sleep", a -> "Sleep: " + Main.server().getPlayer().func_180469_a(Main.server().getPlayer().func_180425_c()));
        Main.register("biome", PotionCommands::biome);
        Main.register("setblock", PotionCommands::setblock);
        Main.register("creative", PotionCommands::creative);
    }

    /** effect <potion> <seconds> [amp] [entity-id]: seconds 0 removes the effect, as vanilla's clear does. */
    private static String effect(String[] a) {
        if (a.length < 2) throw new IllegalArgumentException("usage: effect <potion> <seconds> [amp] [entity-id]");
        Potion potion = find(ForgeRegistries.POTIONS, a[0], "w_tweaks", "minecraft", "ebwizardry");
        int seconds = Integer.parseInt(a[1]), amp = a.length > 2 ? Integer.parseInt(a[2]) : 0;
        EntityLivingBase target = living(a, 3);
        String name = potion.getRegistryName() + " to " + target.func_70005_c_() + " #" + target.func_145782_y();
        if (seconds <= 0) {
            target.func_184589_d(potion);
            return (target.func_70644_a(potion) ? "Could not take " : "Took ") + name;
        }
        target.func_70690_d(new PotionEffect(potion, seconds * 20, amp));
        if (!target.func_70644_a(potion)) return "Could not apply " + name;
        return "Applied " + name + " amp " + amp + " for " + seconds + " s";
    }

    /** hurt <amount> [generic|magic|fall|fire|player|mob:<id>] [entity-id] */
    private static String hurt(String[] a) {
        if (a.length < 1) throw new IllegalArgumentException("usage: hurt <amount> [source] [entity-id]");
        float amount = Float.parseFloat(a[0]);
        String s = a.length > 1 ? a[1] : "generic";
        EntityLivingBase target = living(a, 2);
        DamageSource source;
        if (s.equals("magic")) source = DamageSource.field_76376_m;
        else if (s.equals("fall")) source = DamageSource.field_76379_h;
        else if (s.equals("fire")) source = DamageSource.field_76370_b;
        else if (s.equals("player")) source = DamageSource.func_76365_a(Main.server().getPlayer());
        else if (s.startsWith("mob:")) source = DamageSource.func_76358_a((EntityLivingBase) Main.entity(s.substring(4)));
        else if (s.equals("generic")) source = DamageSource.field_76377_j;
        else throw new IllegalArgumentException("unknown source " + s);
        target.field_70172_ad = 0; // a console hit is never swallowed by the hurt cooldown
        boolean hit = target.func_70097_a(source, amount);
        return (hit ? "Hurt " : "No damage to ") + target.func_70005_c_() + " #" + target.func_145782_y() + " (" + s + "), health "
                + target.func_110143_aJ() + "/" + target.func_110138_aP() + (target.field_70729_aU ? ", died" : "");
    }

    private static String time(String[] a) {
        World w = Main.server().getWorld();
        if (a.length > 0) {
            w.func_72877_b(Long.parseLong(a[0]));
            // Vanilla keeps a client's clock in step through time update packets, but here the
            // client world is given the server time at once, so both sides agree before the next
            // tick.
            Minecraft.func_71410_x().field_71441_e.func_72877_b(w.func_72820_D());
        }
        return "Time " + w.func_72820_D() + (w.func_72935_r() ? " (day)" : " (night)");
    }

    private static String biome(String[] a) {
        Biome b = find(ForgeRegistries.BIOMES, a[0], "minecraft");
        Main.server().getWorld().biome = b;
        Minecraft.func_71410_x().field_71441_e.biome = b;
        return "Biome " + b.getRegistryName();
    }

    /** setblock <x> <y> <z> <block>: set in the server world and, as the block change packet would, the client world. */
    private static String setblock(String[] a) {
        if (a.length < 4) throw new IllegalArgumentException("usage: setblock <x> <y> <z> <block>");
        BlockPos pos = new BlockPos(Integer.parseInt(a[0]), Integer.parseInt(a[1]), Integer.parseInt(a[2]));
        Block block = find(ForgeRegistries.BLOCKS, a[3], "minecraft", "w_tweaks", "ebwizardry");
        Main.server().getWorld().func_175656_a(pos, block.func_176223_P());
        Minecraft.func_71410_x().field_71441_e.func_175656_a(pos, block.func_176223_P());
        return "Set " + block.getRegistryName() + " at " + a[0] + " " + a[1] + " " + a[2];
    }

    /** creative on|off: the game mode's capabilities, as vanilla's GameType sets them. */
    private static String creative(String[] a) {
        boolean on = a.length > 0 && a[0].equals("on");
        EntityPlayerMP p = Main.server().getPlayer();
        // Only the capabilities change here: no game type is stored on the player and nothing is
        // sent to the client, unlike vanilla's game mode command.
        p.field_71075_bZ.field_75098_d = on;
        p.field_71075_bZ.field_75101_c = on;
        p.field_71075_bZ.field_75102_a = on;
        if (!on) p.field_71075_bZ.field_75100_b = false;
        return "Creative " + (on ? "on" : "off");
    }

    static <V extends IForgeRegistryEntry<V>> V find(IForgeRegistry<V> r, String name, String... domains) {
        if (name.contains(":")) {
            V v = r.getValue(new ResourceLocation(name));
            if (v != null) return v;
        } else {
            for (String d : domains) {
                V v = r.getValue(new ResourceLocation(d, name));
                if (v != null) return v;
            }
        }
        throw new IllegalArgumentException("unknown " + r.getRegistrySuperType().getSimpleName().toLowerCase() + " " + name);
    }

    private static EntityLivingBase living(String[] a, int i) {
        if (a.length <= i) return Main.server().getPlayer();
        Entity e = Main.entity(a[i]);
        if (!(e instanceof EntityLivingBase)) throw new IllegalArgumentException("#" + a[i] + " is not living");
        return (EntityLivingBase) e;
    }
}
