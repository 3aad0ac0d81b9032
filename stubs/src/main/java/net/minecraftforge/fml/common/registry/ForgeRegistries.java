// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.fml.common.registry;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** The registries, in the order the loader fires their Register events. */
public class ForgeRegistries {
    private static final List<ForgeRegistry<?>> ALL = new ArrayList<>();

    public static final IForgeRegistry<Block> BLOCKS = make("blocks", Block.class);
    public static final IForgeRegistry<Item> ITEMS = make("items", Item.class);
    public static final IForgeRegistry<Potion> POTIONS = make("potions", Potion.class);
    public static final IForgeRegistry<Biome> BIOMES = make("biomes", Biome.class);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("soundevents", SoundEvent.class);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = make("enchantments", Enchantment.class);
    public static final IForgeRegistry<VillagerRegistry.VillagerProfession> VILLAGER_PROFESSIONS = make("villagerprofessions", VillagerRegistry.VillagerProfession.class);
    public static final IForgeRegistry<EntityEntry> ENTITIES = make("entities", EntityEntry.class);
    public static final IForgeRegistry<IRecipe> RECIPES = make("recipes", IRecipe.class);

    static {
        // This class's static initializer fills in the vanilla entries by reading static fields of
        // the holder classes; Forge gets them from vanilla's own bootstrap registration.
        loadVanilla();
    }

    /** Vanilla objects: their holder classes register them, or else they are read from the holders here. */
    public static void loadVanilla() {
        for (String holder : new String[] {"net.minecraft.init.Blocks", "net.minecraft.init.Items", "net.minecraft.init.MobEffects",
                "net.minecraft.init.SoundEvents", "net.minecraft.init.Enchantments", "net.minecraft.init.Biomes"}) {
            try {
                Class<?> c = Class.forName(holder, true, ForgeRegistries.class.getClassLoader());
                for (Field f : c.getFields()) if (Modifier.isStatic(f.getModifiers())) addVanilla(f.get(null));
            } catch (ClassNotFoundException e) {
                // not stood in
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        // the block items, as Item.registerItems makes them: every vanilla block but those with no item of their own
        for (Block b : Blocks.ALL)
            if (!Arrays.asList("air", "water", "lava", "fire", "bed", "lit_furnace").contains(b.getRegistryName().func_110623_a())) addVanilla(Item.func_150898_a(b));
    }

    private static <V extends IForgeRegistryEntry<V>> ForgeRegistry<V> make(String name, Class<V> type) {
        ForgeRegistry<V> r = new ForgeRegistry<>(new ResourceLocation("minecraft", name), type);
        ALL.add(r);
        return r;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void addVanilla(Object o) {
        if (!(o instanceof IForgeRegistryEntry) || ((IForgeRegistryEntry) o).getRegistryName() == null) return;
        for (ForgeRegistry r : ALL)
            if (r.getRegistrySuperType().isInstance(o) && !r.containsKey(((IForgeRegistryEntry) o).getRegistryName())) r.register((IForgeRegistryEntry) o);
    }

    public static List<ForgeRegistry<?>> all() {
        return Collections.unmodifiableList(ALL);
    }
}
