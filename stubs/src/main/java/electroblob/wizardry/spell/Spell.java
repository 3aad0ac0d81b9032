// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.spell;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import electroblob.wizardry.Wizardry;
import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.util.SpellModifiers;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * A spell. Its data (element, tier, cost, cooldown and the properties named by
 * addProperties) is read on first use from /assets/modid/spells/name.json on the classpath (the
 * wizardry form; "enabled" holds a flag per context, all must be true), or for this stand-in's own
 * spells from the row "name" of its table /assets/ebwizardry/spells/_table.json (columns named in
 * its "_columns" row). A spell with no data is disabled.
 */
public class Spell extends IForgeRegistryEntry.Impl<Spell> {

    public static final String DAMAGE = "damage", RANGE = "range", DURATION = "duration",
            EFFECT_RADIUS = "effect_radius", BLAST_RADIUS = "blast_radius", EFFECT_DURATION = "effect_duration",
            EFFECT_STRENGTH = "effect_strength", BURN_DURATION = "burn_duration", HEALTH = "health",
            MINION_LIFETIME = "minion_lifetime", MINION_COUNT = "minion_count", SUMMON_RADIUS = "summon_radius";

    public static final IForgeRegistry<Spell> registry =
            new ForgeRegistry<>(new ResourceLocation(Wizardry.MODID, "spells"), Spell.class);

    private static JsonObject table;

    public final boolean isContinuous;
    private final String modID, name;
    private final List<String> required = new ArrayList<>();
    private final Map<String, Number> properties = new HashMap<>();
    private boolean loaded, enabled;
    private Element element = Element.MAGIC;
    private Tier tier = Tier.NOVICE;
    private int cost, cooldown;

    public Spell(String modID, String name, EnumAction action, boolean isContinuous) {
        this.modID = modID;
        this.name = name;
        this.isContinuous = isContinuous;
        setRegistryName(modID, name);
    }

    public final Spell addProperties(String... keys) {
        for (String k : keys) if (!required.contains(k)) required.add(k);
        return this;
    }

    /** No sounds are played here. */
    public Spell soundValues(float volume, float pitch, float pitchVariation) {
        return this;
    }

    public final Number getProperty(String key) {
        load();
        Number n = properties.get(key);
        if (n == null) throw new IllegalArgumentException("Spell " + getRegistryName() + " has no property " + key);
        return n;
    }

    private void load() {
        if (loaded) return;
        loaded = true;
        JsonObject json = data(modID, name);
        if (json == null) {
            System.err.println("[ebwizardry] spell " + getRegistryName() + " has no data file; it is disabled");
            return;
        }
        enabled = !json.has("enabled") || json.getAsJsonObject("enabled").entrySet().stream().allMatch(e -> e.getValue().getAsBoolean());
        if (json.has("element")) element = Element.fromName(json.get("element").getAsString());
        if (json.has("tier")) tier = Tier.fromName(json.get("tier").getAsString());
        cost = json.has("cost") ? json.get("cost").getAsInt() : 0;
        cooldown = json.has("cooldown") ? json.get("cooldown").getAsInt() : 0;
        JsonObject base = json.has("base_properties") ? json.getAsJsonObject("base_properties") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : base.entrySet()) properties.put(e.getKey(), e.getValue().getAsNumber());
        for (String k : required)
            if (!properties.containsKey(k)) System.err.println("[ebwizardry] spell " + getRegistryName() + " lacks property " + k);
    }

    /** The spell's data: its own file, else (stand-in's spells) its row of the table; null if neither has it. */
    @Nullable
    public static JsonObject data(String modID, String name) {
        JsonObject json = readJson("/assets/" + modID + "/spells/" + name + ".json");
        return json != null || !modID.equals(Wizardry.MODID) ? json : tableRow(name);
    }

    /** The spell names in the stand-in's table, in table order. */
    public static List<String> tableNames() {
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : table().entrySet()) if (!e.getKey().startsWith("_")) names.add(e.getKey());
        return names;
    }

    @Nullable
    private static JsonObject readJson(String path) {
        InputStream in = Spell.class.getResourceAsStream(path);
        if (in == null) return null;
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new RuntimeException("Cannot read " + path, e);
        }
    }

    private static JsonObject table() {
        if (table == null) table = readJson("/assets/" + Wizardry.MODID + "/spells/_table.json");
        return table;
    }

    /** A row of the table: an array whose entries are named by the table's "_columns" row. */
    @Nullable
    private static JsonObject tableRow(String name) {
        JsonObject table = table();
        if (!table.has(name)) return null;
        JsonObject row = new JsonObject();
        for (int i = 0; i < table.get(name).getAsJsonArray().size(); i++)
            row.add(table.getAsJsonArray("_columns").get(i).getAsString(), table.get(name).getAsJsonArray().get(i));
        return row;
    }

    public boolean isEnabled() { load(); return enabled; }
    public Element getElement() { load(); return element; }
    public Tier getTier() { load(); return tier; }
    public int getCost() { load(); return cost; }
    public int getCooldown() { load(); return cooldown; }
    public boolean requiresPacket() { return true; }

    /** Position of this spell in the registry (the item damage of its book and scroll). */
    public final int metadata() { return ((ForgeRegistry<Spell>) registry).getID(this); }

    public static Spell byMetadata(int id) {
        Spell s = ((ForgeRegistry<Spell>) registry).getValue(id);
        return s == null ? electroblob.wizardry.registry.Spells.none : s;
    }

    public static Spell get(String name) {
        return registry.getValue(new ResourceLocation(name.indexOf(':') < 0 ? Wizardry.MODID + ":" + name : name));
    }

    public String getDisplayName() { return Wizardry.proxy.translate("spell." + modID + ":" + name); }

    /** Player cast (wand, scroll, command). */
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
        return false;
    }

    /** NPC cast at a target. */
    public boolean cast(World world, EntityLiving caster, EnumHand hand, int ticksInUse, EntityLivingBase target, SpellModifiers modifiers) {
        return false;
    }

    /** Cast from a point with no caster (dispenser form). */
    public boolean cast(World world, double x, double y, double z, EnumFacing direction, int ticksInUse, int duration, SpellModifiers modifiers) {
        return false;
    }

    @Override
    public String toString() { return String.valueOf(getRegistryName()); }
}
