// Host stand-in for Minecraft (not the real code): the start and console of the one-process host.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Main.start() loads the mod (once per JVM) and makes a fresh server and client; exec runs one
 * console command; main reads commands from standard input, one a line.
 */
public class Main {
    /** A console command: takes the words after its name, returns what it prints. */
    public interface Command {
        String run(String[] args) throws Exception;
    }

    private static final Map<String, Command> COMMANDS = new TreeMap<>();
    private static MinecraftServer server;

    static {
        register("help", a -> "Commands: " + String.join(", ", COMMANDS.keySet()));
        register("tick", Main::tick);
        register("status", a -> status());
        register("config", Main::config);
        PotionCommands.register();
        ItemCommands.register();
        ModCommands.register();
        ClientCommands.register();
        SpellCommands.register();
        ChatCommands.register();
        EntityCommands.register();
    }

    public static void register(String name, Command command) {
        COMMANDS.put(name, command);
    }

    public static void start() {
        Loader.load();
        // Vanilla's MinecraftServer is abstract and is built through a dedicated or integrated
        // subclass with its files and services, while this host builds one concrete server that
        // holds the single world and player.
        server = new MinecraftServer();
    }

    public static MinecraftServer server() {
        return server;
    }

    /** Runs one console line and returns its output (errors as "Error: ..."). */
    public static String exec(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].isEmpty()) return "";
        Command c = COMMANDS.get(words[0]);
        if (c == null) return "Unknown command " + words[0] + " (try help)";
        String[] args = new String[words.length - 1];
        System.arraycopy(words, 1, args, 0, args.length);
        try {
            String out = c.run(args);
            return out == null ? "" : out;
        } catch (Exception | LinkageError e) {
            if (!(e instanceof IllegalArgumentException)) e.printStackTrace();
            return "Error: " + (e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        Mod mod = Loader.mod();
        System.out.println("Started " + mod.modid() + " " + mod.version() + " (type help)");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println("> " + line);
            String out = exec(line);
            if (!out.isEmpty()) System.out.println(out);
        }
    }

    private static String tick(String[] a) {
        int n = a.length > 0 ? Integer.parseInt(a[0]) : 1;
        // Vanilla's server ticks itself about twenty times a second on its own thread, but here
        // the world advances only when this command or another caller runs tick, so n is the exact
        // number of ticks run.
        for (int i = 0; i < n; i++) server.tick();
        return "Ticked " + n + " (world time " + server.getWorld().func_72820_D() + ")";
    }

    private static String config(String[] a) {
        String modid = Loader.mod().modid();
        if (a.length == 0) {
            StringBuilder b = new StringBuilder();
            for (Map.Entry<String, Object> e : ConfigManager.values(modid).entrySet())
                b.append(b.length() > 0 ? "\n" : "").append(e.getKey()).append(" = ").append(e.getValue());
            return b.toString();
        }
        if (a.length == 1) return a[0] + " = " + ConfigManager.values(modid).get(a[0]);
        ConfigManager.setPending(modid, a[0], a[1]);
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(modid, null, true, false));
        return a[0] + " = " + ConfigManager.values(modid).get(a[0]);
    }

    private static String status() {
        StringBuilder b = new StringBuilder();
        Mod mod = Loader.mod();
        b.append("Mod ").append(mod.modid()).append(' ').append(mod.version()).append('\n');
        for (IForgeRegistry<?> r : Loader.registries()) {
            StringBuilder own = new StringBuilder();
            int count = 0;
            for (ResourceLocation k : r.getKeys()) {
                if (k.func_110624_b().equals(mod.modid())) own.append(own.length() > 0 ? ", " : "").append(k.func_110623_a());
                count++;
            }
            b.append("Registry ").append(r.getRegistrySuperType().getSimpleName()).append(": ").append(count);
            if (own.length() > 0) b.append(" (").append(mod.modid()).append(": ").append(own).append(')');
            b.append('\n');
        }
        EntityPlayerMP p = server.getPlayer();
        b.append("Player ").append(p.func_70005_c_()).append(" id ").append(p.func_145782_y()).append(" at ").append(pos(p))
                .append(" health ").append(p.func_110143_aJ()).append('/').append(p.func_110138_aP())
                .append(" food ").append(p.func_71024_bL().func_75116_a()).append('\n');
        b.append("Effects: ").append(effects(p.func_70651_bq())).append('\n');
        b.append("Main hand: ").append(stack(p.func_184614_ca())).append('\n');
        b.append("Off hand: ").append(stack(p.func_184592_cb())).append('\n');
        b.append("Head: ").append(stack(p.func_184582_a(net.minecraft.inventory.EntityEquipmentSlot.HEAD))).append('\n');
        b.append("Messages:");
        for (ITextComponent m : p.messages) b.append("\n  ").append(m.func_150260_c());
        b.append("\nNearby:");
        for (Entity e : server.getWorld().field_72996_f) {
            if (e == p || e.func_70068_e(p) > 64 * 64) continue;
            b.append("\n  #").append(e.func_145782_y()).append(' ').append(type(e)).append(" at ").append(pos(e));
            if (e instanceof EntityLivingBase) b.append(" health ").append(((EntityLivingBase) e).func_110143_aJ());
            if (e instanceof net.minecraft.entity.passive.EntityTameable) {
                net.minecraft.entity.passive.EntityTameable t = (net.minecraft.entity.passive.EntityTameable) e;
                b.append(t.func_70909_n() ? " tamed by " + (t.func_70902_q() == null ? t.func_184753_b() : t.func_70902_q().func_70005_c_()) : " untamed").append(t.func_70906_o() ? " sitting" : "");
            }
            if (e instanceof net.minecraft.entity.EntityLiving && ((net.minecraft.entity.EntityLiving) e).func_70638_az() != null) b.append(" target #").append(((net.minecraft.entity.EntityLiving) e).func_70638_az().func_145782_y());
        }
        return b.toString();
    }

    private static String type(Entity e) {
        ResourceLocation name = EntityList.func_191301_a(e);
        return name != null ? name.toString() : e.getClass().getSimpleName();
    }

    private static String pos(Entity e) {
        return String.format("(%.2f, %.2f, %.2f)", e.field_70165_t, e.field_70163_u, e.field_70161_v);
    }

    private static String effects(Collection<PotionEffect> effects) {
        if (effects.isEmpty()) return "none";
        StringBuilder b = new StringBuilder();
        for (PotionEffect e : effects)
            b.append(b.length() > 0 ? ", " : "").append(e.func_188419_a().getRegistryName()).append(" amp ").append(e.func_76458_c())
                    .append(' ').append(e.func_76459_b()).append("t");
        return b.toString();
    }

    private static String stack(ItemStack s) {
        return s.func_190926_b() ? "empty" : ItemCommands.desc(s);
    }

    /** The chat messages the player got from index {@code from} on, one "Message:" line each. */
    static void messages(StringBuilder b, EntityPlayerMP p, int from) {
        for (int i = from; i < p.messages.size(); i++) b.append("\nMessage: ").append(p.messages.get(i).func_150260_c());
    }

    /** The server entity with this id ("5" or "#5"). */
    static Entity entity(String id) {
        int n = Integer.parseInt(id.replace("#", ""));
        Entity e = server.getWorld().func_73045_a(n);
        if (e == null) throw new IllegalArgumentException("No entity #" + n);
        return e;
    }
}
