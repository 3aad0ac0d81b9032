// Host stand-in for the Ancient Spellcraft mod (not the real code): only the members w_tweaks calls.
package com.windanesz.ancientspellcraft.ritual;

import com.windanesz.ancientspellcraft.tileentity.TileRune;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A rune-circle ritual. Registry: {@link #registry} (add with {@link #register}); run with {@link #perform}. */
public abstract class Ritual extends IForgeRegistryEntry.Impl<Ritual> {
    public static final Map<ResourceLocation, Ritual> registry = new LinkedHashMap<>();
    /** Ingredients are looked for within this many blocks of the centre. */
    public static final int INGREDIENT_RADIUS = 5;

    /** Ticks the ritual runs between initialEffect and onRitualFinish. */
    protected int lifetime = 200;

    public Ritual(String modid, String name, EnumAction action, boolean continuous) {
        setRegistryName(modid, name);
    }

    public static Ritual register(Ritual ritual) {
        registry.put(ritual.getRegistryName(), ritual);
        return ritual;
    }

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

    /**
     * Runs the whole ritual at once: false if ingredients are missing; else initialEffect, effect
     * once per tick of lifetime, then onRitualFinish.
     */
    public boolean perform(World world, EntityPlayer caster, TileRune centerPiece) {
        if (this instanceof IRitualIngredient) {
            IRitualIngredient r = (IRitualIngredient) this;
            List<EntityItem> found = r.getActualIngredients(world, centerPiece, INGREDIENT_RADIUS);
            if (found.size() < r.getRequiredIngredients().size()) return false;
        }
        initialEffect(world, caster, centerPiece);
        for (int i = 0; i < lifetime; i++) effect(world, caster, centerPiece);
        onRitualFinish(world, caster, centerPiece);
        return true;
    }
}
