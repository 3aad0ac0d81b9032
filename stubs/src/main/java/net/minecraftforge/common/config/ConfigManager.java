// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds each @Config class and the values edited for it (the in-game GUI's part: here the console
 * sets them with setPending) or read from the config file by load; sync writes them into the static fields.
 */
public class ConfigManager {
    private static final Map<String, Class<?>> CONFIGS = new LinkedHashMap<>();
    private static final Map<String, Map<String, String>> PENDING = new LinkedHashMap<>();

    public static void register(Class<?> cls) {
        // Forge finds @Config classes itself by scanning the mod; here Loader passes each one in,
        // and a second class with the same modid replaces the first.
        CONFIGS.put(cls.getAnnotation(Config.class).modid(), cls);
    }

    public static void sync(String modid, Config.Type type) {
        // Forge's sync brings the fields and its Configuration in line and saves the file; this
        // one only copies values queued by setPending or load into the fields, writes no file, and
        // does nothing when none are queued.
        Map<String, String> pending = PENDING.remove(modid);
        if (pending == null) return;
        for (Map.Entry<String, String> e : pending.entrySet()) {
            Object[] at = find(modid, e.getKey());
            try {
                ((Field) at[0]).set(at[1], parse((Field) at[0], e.getValue()));
            } catch (IllegalAccessException ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Reads the mod's config file as Forge does before preInit: category blocks ("name {" ... "}") and
     * "B:", "I:", "D:", "S:" lines; an option it does not know, or a bad value, leaves the field as it is.
     */
    public static void load(String modid, File file) throws IOException {
        // A missing file is skipped here, where Forge would create it with the defaults and
        // comments.
        if (!file.isFile()) return;
        Deque<String> categories = new ArrayDeque<>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.endsWith("{")) categories.addLast(line.substring(0, line.length() - 1).trim());
            else if (line.equals("}")) categories.pollLast();
            else if (line.matches("[BIDS]:[^=]+=.*") && !categories.isEmpty()) {
                try {
                    setPending(modid, categories.peekLast() + "." + line.substring(2, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
                } catch (IllegalArgumentException e) {
                    // Forge keeps the default
                }
            }
        }
        sync(modid, Config.Type.INSTANCE);
    }

    /** Checks the value against the option's type and range and keeps it until the next sync. */
    public static void setPending(String modid, String path, String value) {
        parse((Field) find(modid, path)[0], value);
        PENDING.computeIfAbsent(modid, k -> new LinkedHashMap<>()).put(path, value);
    }

    /** Every option as "category.option" (top-level ones under the class's category) to its value. */
    public static Map<String, Object> values(String modid) {
        Map<String, Object> out = new LinkedHashMap<>();
        Class<?> cls = CONFIGS.get(modid);
        try {
            for (Field f : options(cls)) {
                if (isCategory(f)) {
                    Object cat = f.get(null);
                    for (Field o : options(f.getType())) out.put(name(f) + "." + name(o), o.get(cat));
                } else {
                    out.put(cls.getAnnotation(Config.class).category() + "." + name(f), f.get(null));
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return out;
    }

    private static Object[] find(String modid, String path) {
        Class<?> cls = CONFIGS.get(modid);
        if (cls == null) throw new IllegalArgumentException("No config for " + modid);
        int dot = path.indexOf('.');
        if (dot < 0) throw new IllegalArgumentException("Option must be category.option: " + path);
        String category = path.substring(0, dot), option = path.substring(dot + 1);
        try {
            for (Field f : options(cls)) {
                if (isCategory(f) && name(f).equals(category)) {
                    for (Field o : options(f.getType()))
                        if (!isCategory(o) && name(o).equals(option)) return new Object[] {o, f.get(null)};
                } else if (!isCategory(f) && name(f).equals(option) && cls.getAnnotation(Config.class).category().equals(category)) {
                    return new Object[] {f, null};
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        throw new IllegalArgumentException("Unknown option " + path);
    }

    private static Iterable<Field> options(Class<?> cls) {
        List<Field> out = new ArrayList<>();
        boolean top = cls.isAnnotationPresent(Config.class);
        for (Field f : cls.getFields())
            if (!f.isAnnotationPresent(Config.Ignore.class) && !Modifier.isFinal(f.getModifiers()) && top == Modifier.isStatic(f.getModifiers())) out.add(f);
        return out;
    }

    private static boolean isCategory(Field f) {
        Class<?> t = f.getType();
        return !t.isPrimitive() && !t.isEnum() && !t.isArray() && t != String.class && !Number.class.isAssignableFrom(t) && t != Boolean.class;
    }

    private static String name(Field f) {
        Config.Name n = f.getAnnotation(Config.Name.class);
        return n != null ? n.value() : f.getName();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object parse(Field f, String v) {
        Class<?> t = f.getType();
        Object out;
        try {
            if (t == boolean.class || t == Boolean.class) {
                if (!v.equalsIgnoreCase("true") && !v.equalsIgnoreCase("false")) throw new IllegalArgumentException("not a boolean: " + v);
                out = Boolean.parseBoolean(v);
            } else if (t == int.class || t == Integer.class) out = Integer.parseInt(v);
            else if (t == long.class || t == Long.class) out = Long.parseLong(v);
            else if (t == double.class || t == Double.class) out = Double.parseDouble(v);
            else if (t == float.class || t == Float.class) out = Float.parseFloat(v);
            else if (t == String.class) out = v;
            else if (t.isEnum()) out = Enum.valueOf((Class) t, v.toUpperCase());
            else throw new IllegalArgumentException("unsupported option type " + t.getSimpleName());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("not a number: " + v);
        }
        Config.RangeInt ri = f.getAnnotation(Config.RangeInt.class);
        if (ri != null && (((Number) out).longValue() < ri.min() || ((Number) out).longValue() > ri.max()))
            throw new IllegalArgumentException(v + " is outside " + ri.min() + ".." + ri.max());
        Config.RangeDouble rd = f.getAnnotation(Config.RangeDouble.class);
        if (rd != null && (((Number) out).doubleValue() < rd.min() || ((Number) out).doubleValue() > rd.max()))
            throw new IllegalArgumentException(v + " is outside " + rd.min() + ".." + rd.max());
        return out;
    }
}
