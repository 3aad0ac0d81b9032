// Host stand-in for the Ancient Spellcraft mod (not the real code): only the members w_tweaks calls.
package com.windanesz.ancientspellcraft.ritual;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.windanesz.ancientspellcraft.tileentity.TileRune;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * A rune-circle ritual, added to {@link #registry} in a RegistryEvent.Register&lt;Ritual&gt; handler.
 * Its properties are read on first use from /assets/modid/rituals/name.json: enabled, lifetime
 * (ticks between initialEffect and onRitualFinish), and size, pattern, centerpiece and key (the
 * runes of its circle, which the console's ritual command stands in for). A ritual with no data
 * file is disabled.
 */
public abstract class Ritual extends IForgeRegistryEntry.Impl<Ritual> {
    public static final IForgeRegistry<Ritual> registry = new ForgeRegistry<>(new ResourceLocation("ancientspellcraft", "rituals"), Ritual.class);
    /** Ingredients are looked for within this many blocks of the centre. */
    public static final int INGREDIENT_RADIUS = 5;

    private final String modID, name;
    private boolean loaded, enabled;
    private int lifetime;

    public Ritual(String modid, String name, EnumAction action, boolean continuous) {
        this.modID = modid;
        this.name = name;
        setRegistryName(modid, name);
    }

    private void load() {
        if (loaded) return;
        loaded = true;
        String path = "/assets/" + modID + "/rituals/" + name + ".json";
        InputStream in = Ritual.class.getResourceAsStream(path);
        if (in == null) {
            System.err.println("[ancientspellcraft] ritual " + getRegistryName() + " has no data file; it is disabled");
            return;
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject json = new JsonParser().parse(r).getAsJsonObject();
            enabled = json.get("enabled").getAsBoolean();
            lifetime = json.get("lifetime").getAsInt();
        } catch (java.io.IOException e) {
            throw new RuntimeException("Cannot read " + path, e);
        }
    }

    public boolean isEnabled() { load(); return enabled; }
    public int getLifeTime() { load(); return lifetime; }

    public void initialEffect(World world, EntityPlayer caster, TileRune centerPiece) {
    }

    public void effect(World world, EntityPlayer caster, TileRune centerPiece) {
    }

    /** Consumes the ingredients (one of each item entity found) if the ritual asks for it. */
    public void onRitualFinish(World world, EntityPlayer caster, TileRune centerPiece) {
        if (this instanceof IRitualIngredient && ((IRitualIngredient) this).shouldConsumeIngredients()) {
            for (EntityItem e : ((IRitualIngredient) this).getActualIngredients(world, centerPiece, INGREDIENT_RADIUS)) {
                e.func_92059_d().func_190918_g(1);
                if (e.func_92059_d().func_190926_b()) e.func_70106_y();
            }
        }
    }

    /** Breaks the outer runes: every block of the 5x5 square at the centre's level but the centre. */
    public void ruinNonCenterPieceRunes(TileRune centerPiece, World world) {
        BlockPos c = centerPiece.getCenterPos();
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                BlockPos p = new BlockPos(c.func_177958_n() + dx, c.func_177956_o(), c.func_177952_p() + dz);
                if ((dx != 0 || dz != 0) && !world.func_175623_d(p)) world.func_175698_g(p);
            }
        }
    }
}
