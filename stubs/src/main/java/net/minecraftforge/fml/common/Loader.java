// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Finds the mod on the classpath and starts it as Forge would: instance field, event
 * bus subscribers, pre-init, one Register event per registry, object holders, init, post-init.
 */
public class Loader {
    /** Mods with a stand-in here; the system property host.absent (comma list) leaves some out. */
    private static final List<String> MODS = Arrays.asList("ebwizardry", "w_tweaks", "baubles", "astralsorcery", "jei", "vampirism",
            "grimoireofgaia", "howlingmoon", "mahoutsukai", "ancientspellcraft", "ancientbeasts");
    /** Packages scanned: the mod and the stand-ins of the mods (their subscribers and holders count too). */
    private static final String[] ROOTS = {"pelmetra", "electroblob", "de/teamlapen", "gaia", "hellfirepvp", "mezz", "com/raz",
            "stepsword", "com/windanesz", "com/unoriginal"};

    private static String activeModId = "minecraft";
    private static boolean loaded;
    private static Object modInstance;
    private static Mod mod;
    private static final List<Class<?>> subscribers = new ArrayList<>();
    private static final List<Class<?>> holders = new ArrayList<>();
    private static final List<IForgeRegistry<?>> registries = new ArrayList<>();

    public static boolean isModLoaded(String modid) {
        // Forge answers from the mods it actually found; here the answer comes only from the fixed
        // MODS list minus any id in the comma-separated host.absent property, so a listed mod
        // counts as loaded whether or not its classes are present.
        String absent = "," + System.getProperty("host.absent", "").replace(" ", "") + ",";
        return MODS.contains(modid) && !absent.contains("," + modid + ",");
    }

    public static String activeModId() {
        return activeModId;
    }

    public static Mod mod() {
        return mod;
    }

    /** The registries in Register event order (wizardry's spell registry and Ancient Spellcraft's ritual registry included when present). */
    public static List<IForgeRegistry<?>> registries() {
        return registries;
    }

    private static final List<Class<?>> jeiPlugins = new ArrayList<>();

    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        ForgeRegistries.loadVanilla();
        Class<?> modClass = null;
        for (String name : scan()) {
            Class<?> c;
            try {
                c = Class.forName(name, false, Loader.class.getClassLoader());
                if (c.isAnnotationPresent(Mod.class) && name.startsWith("pelmetra.")) modClass = c;
                if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(c);
                if (c.isAnnotationPresent(mezz.jei.api.JEIPlugin.class)) jeiPlugins.add(c);
                if (c.isAnnotationPresent(Config.class)) ConfigManager.register(c);
                CapabilityManager.INSTANCE.scan(c);
                if (c.isAnnotationPresent(GameRegistry.ObjectHolder.class) || hasHolderField(c)) holders.add(c);
            } catch (Throwable t) {
                // a class that cannot load (a missing optional library) is left out
            }
        }
        if (modClass == null) throw new IllegalStateException("No @Mod class on the classpath");
        mod = modClass.getAnnotation(Mod.class);
        activeModId = mod.modid();
        try {
            modInstance = modClass.getDeclaredConstructor().newInstance();
            for (Field f : modClass.getDeclaredFields()) {
                if (f.isAnnotationPresent(Mod.Instance.class)) setStatic(f, modInstance);
            }
            for (Class<?> c : subscribers) MinecraftForge.EVENT_BUS.register(c);
            ConfigManager.load(mod.modid(), new File("config", mod.modid() + ".cfg"));
            lifecycle(modClass, new FMLPreInitializationEvent());
            registries.addAll(ForgeRegistries.all());
            IForgeRegistry<?> spells = modRegistry("electroblob.wizardry.spell.Spell");
            if (spells != null) registries.add(registries.size() - 1, spells);
            if (isModLoaded("ancientspellcraft")) registries.add(modRegistry("com.windanesz.ancientspellcraft.ritual.Ritual"));
            for (IForgeRegistry<?> r : registries) MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(r));
            applyHolders();
            lifecycle(modClass, new FMLInitializationEvent());
            lifecycle(modClass, new FMLPostInitializationEvent());
            // JEI, once loaded, runs the @JEIPlugin classes it finds
            if (isModLoaded("jei")) mezz.jei.JeiStarter.run(jeiPlugins);
        } catch (ReflectiveOperationException | IOException e) {
            throw new RuntimeException(e);
        } finally {
            activeModId = "minecraft";
        }
    }

    /** The static field "registry" of a mod's registry-entry class (wizardry's spells, Ancient Spellcraft's rituals). */
    private static IForgeRegistry<?> modRegistry(String entryClass) {
        try {
            Object r = Class.forName(entryClass).getField("registry").get(null);
            return r instanceof IForgeRegistry ? (IForgeRegistry<?>) r : null;
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    private static void lifecycle(Class<?> modClass, Object event) throws ReflectiveOperationException {
        for (Method m : modClass.getDeclaredMethods()) {
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event)) {
                m.setAccessible(true);
                try {
                    m.invoke(Modifier.isStatic(m.getModifiers()) ? null : modInstance, event);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable c = e.getCause();
                    if (c instanceof RuntimeException) throw (RuntimeException) c;
                    if (c instanceof Error) throw (Error) c;
                    throw e;
                }
            }
        }
    }

    private static boolean hasHolderField(Class<?> c) {
        for (Field f : c.getDeclaredFields()) if (f.isAnnotationPresent(GameRegistry.ObjectHolder.class)) return true;
        return false;
    }

    /**
     * Each public static final field of a class marked @ObjectHolder(modid) gets the object named
     * modid:fieldname; a field's own @ObjectHolder gives its name ("name" or "modid:name").
     */
    private static void applyHolders() {
        for (Class<?> c : holders) {
            GameRegistry.ObjectHolder onClass = c.getAnnotation(GameRegistry.ObjectHolder.class);
            for (Field f : c.getDeclaredFields()) {
                GameRegistry.ObjectHolder onField = f.getAnnotation(GameRegistry.ObjectHolder.class);
                int mods = f.getModifiers();
                if (!Modifier.isStatic(mods) || !Modifier.isFinal(mods) || onField == null && (onClass == null || !Modifier.isPublic(mods))) continue;
                String name = onField != null ? onField.value() : f.getName();
                if (name.indexOf(':') < 0) {
                    if (onClass == null) continue;
                    name = onClass.value() + ":" + name;
                }
                Object value = lookup(new ResourceLocation(name), f.getType());
                if (value != null) setStatic(f, value);
            }
        }
    }

    private static Object lookup(ResourceLocation name, Class<?> type) {
        for (IForgeRegistry<?> r : registries) {
            if (!r.getRegistrySuperType().isAssignableFrom(type) && !type.isAssignableFrom(r.getRegistrySuperType())) continue;
            Object o = r.getValue(name);
            if (type.isInstance(o)) return o;
        }
        return null;
    }

    /** Sets a static field, final or not (as Forge's injectors do). */
    public static void setStatic(Field f, Object value) {
        try {
            if (!Modifier.isFinal(f.getModifiers())) {
                f.setAccessible(true);
                f.set(null, value);
                return;
            }
            Class<?> u = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = u.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Class.forName(f.getDeclaringClass().getName(), true, f.getDeclaringClass().getClassLoader());
            Object base = u.getMethod("staticFieldBase", Field.class).invoke(unsafe, f);
            long offset = (Long) u.getMethod("staticFieldOffset", Field.class).invoke(unsafe, f);
            u.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot set " + f, e);
        }
    }

    /** Names of the classes under the scanned packages, from the directories and jars on the classpath. */
    private static Set<String> scan() {
        Set<File> roots = new LinkedHashSet<>();
        try {
            for (String root : ROOTS) {
                Enumeration<URL> urls = Loader.class.getClassLoader().getResources(root);
                while (urls.hasMoreElements()) {
                    URL url = urls.nextElement();
                    if (url.getProtocol().equals("file")) {
                        File f = new File(url.toURI());
                        for (int i = root.split("/").length; i > 0; i--) f = f.getParentFile();
                        roots.add(f);
                    } else if (url.getProtocol().equals("jar")) {
                        roots.add(new File(((JarURLConnection) url.openConnection()).getJarFileURL().toURI()));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
        for (String p : System.getProperty("java.class.path").split(File.pathSeparator)) if (!p.isEmpty()) roots.add(new File(p));
        Set<String> names = new TreeSet<>();
        for (File root : roots) {
            if (root.isDirectory()) {
                for (String r : ROOTS) walk(new File(root, r), r.replace('/', '.'), names);
            } else if (root.getName().endsWith(".jar") && root.isFile()) {
                try (JarFile jar = new JarFile(root)) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.endsWith(".class") && underRoot(n)) names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return names;
    }

    private static boolean underRoot(String path) {
        for (String r : ROOTS) if (path.startsWith(r + "/")) return true;
        return false;
    }

    private static void walk(File dir, String pkg, Set<String> names) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) walk(f, pkg + "." + f.getName(), names);
            else if (f.getName().endsWith(".class")) names.add(pkg + "." + f.getName().substring(0, f.getName().length() - 6));
        }
    }
}
