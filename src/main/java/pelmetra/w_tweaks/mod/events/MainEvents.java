/*
 * Handles several Forge and Wizardry events through static subscribers on one class. A config
 * change resyncs the w_tweaks config, and recipe registration adds Astral Sorcery recipes when
 * that mod is enabled. An imbuement handler swaps the altar output for spell books, using the
 * fireSpells table that stays empty until initMaps runs. A right-click handler sends a selected
 * minion toward a block, then clears WizardData.selectedMinion and syncs it.
 */
package pelmetra.w_tweaks.mod.events;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.data.WizardData;
import electroblob.wizardry.entity.living.ISummonedCreature;
import electroblob.wizardry.event.ImbuementActivateEvent;
import electroblob.wizardry.item.ISpellCastingItem;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.RayTracer;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import pelmetra.w_tweaks.api.utils.magic_lib.Selena;
import pelmetra.w_tweaks.mod.WizardryTales;
import pelmetra.w_tweaks.mod.compat.AstralSorceryRecipes;
import pelmetra.w_tweaks.mod.config.Tales;

@Mod.EventBusSubscriber
public class MainEvents {


    @SubscribeEvent
    public static void onConfigChangedEvent(ConfigChangedEvent.OnConfigChangedEvent event) {
        // Only reacts to this mod's own id, because other mods' config screens fire the same event
        // and must not resync this config.
        if (event.getModID().equals("w_tweaks")) { ConfigManager.sync("w_tweaks", Config.Type.INSTANCE); }
    }

    @SubscribeEvent
    public static void registerRecipe(RegistryEvent.Register<IRecipe> event){
        // Both the loaded-mod flag and the compat config switch must be true; either one being
        // false skips the recipes.
        if (WizardryTales.hasAstralSorcery && Tales.compat.astralSorcery) {
            AstralSorceryRecipes.init();
        }
    }

    @SubscribeEvent
    public static void imbuementRecipes(ImbuementActivateEvent event) {
        // A stream can be consumed only once, so it is used just for the single allMatch below; an
        // empty receptacle array passes allMatch and counts as all-fire.
        Stream<Element> elements = Arrays.stream(event.receptacleElements);
        if (elements.allMatch(element -> element == Element.FIRE)) {
            // Walks keys 0 to size-1, which matches the consecutive ids initMaps hands out; a gap
            // in the keys would make get return null here.
            for (int i = 0; i < fireSpells.size(); i++) {
                ItemStack book = compileSpell(event.input, fireSpells.get(i).getKey(), fireSpells.get(i).getValue());
                // compileSpell returns the shared empty stack on a miss, so a reference comparison
                // tells a hit apart. The first matching entry in key order wins; with no match the
                // altar's own result stays.
                if (book != ItemStack.field_190927_a) { event.result = book; break; }
            }
        }
        // Runs after the element check and apart from it, so an input of Items.field_151145_ak
        // always yields the ignite book, replacing whatever the loop chose.
        if (event.input.func_77973_b() == Items.field_151145_ak)
            event.result = new ItemStack(WizardryItems.spell_book, 1, Spells.ignite.metadata());
    }

    /**
     * Maps a consecutive integer id to an input item and the spell whose book it becomes;
     * imbuementRecipes tries entries in id order.
     */
    private static final HashMap<Integer, Map.Entry<Item, Spell>> fireSpells = new HashMap<Integer, Map.Entry<Item, Spell>>();

    public static void initMaps() {
        // Starting at -1 and pre-incrementing gives ids 0 and 1; a second call reuses the same ids
        // and overwrites the entries instead of adding more.
        int id = -1;
        put(fireSpells, ++id, Items.field_151033_d, Spells.ignite);
        put(fireSpells, ++id, WizardryItems.smoke_bomb, Spells.smoke_bomb);
    }

    public static void put(HashMap<Integer, Map.Entry<Item, Spell>> m, int id, Item item, Spell spell) { m.put(id, new AbstractMap.SimpleEntry<>(item, spell)); }

    /**
     * Compares item identity only, ignoring stack size and metadata; a match builds one spell book
     * carrying the spell's metadata.
     */
    public static ItemStack compileSpell(ItemStack input, Item item, Spell spell) {
        if (input.func_77973_b() == item) return new ItemStack(WizardryItems.spell_book, 1, spell.metadata());
        else return ItemStack.field_190927_a;
    }

    @SubscribeEvent
    public static void moveSelectedMinion(PlayerInteractEvent.RightClickItem event) {

        // A config switch turns off the whole feature.
        if (!Tales.addon.command_minions) return;

        EntityPlayer player = event.getEntityPlayer();
        EnumHand hand = event.getHand();
        ItemStack stack = player.func_184586_b(hand);

        WizardData data = WizardData.get(player);

        // Requires player.func_70093_af() and an ISpellCastingItem in the hand that fired the
        // event.
        if (player.func_70093_af() && stack.func_77973_b() instanceof ISpellCastingItem) {
            World world = event.getWorld();
            if (!world.field_72995_K && data != null) {

                // Traces up to 16 blocks, and only a block hit goes on; misses and other hit types
                // leave the selection untouched.
                RayTraceResult rayTrace = RayTracer.standardBlockRayTrace(world, player, 16D, false);
                if (rayTrace != null && rayTrace.field_72313_a == RayTraceResult.Type.BLOCK && data.selectedMinion != null) {
                    // selectedMinion is a weak reference, so the minion may already be gone; a
                    // null referent skips the move but leaves the selection set.
                    WeakReference<ISummonedCreature> ref = data.selectedMinion;
                    ISummonedCreature minion = ref.get();
                    // pos is the hit block passed through func_177972_a with the hit's
                    // field_178784_b.
                    BlockPos pos = rayTrace.func_178782_a().func_177972_a(rayTrace.field_178784_b);

                    if (minion != null && minion.getCaster() != null) {
                        // The cast to ISummonedCreature only runs when minion != i is false, that
                        // is when i is the minion itself, so other entity types never reach it.
                        List<EntityLiving> list = Selena.getAround(world, 16D, pos, EntityLiving.class, i -> minion != i || ((ISummonedCreature) i).getCaster() != minion.getCaster());
                        if (!list.isEmpty()) {
                            // Only the first entity in the returned list is sent toward pos, and
                            // the selection is cleared only after that move is issued.
                            list.get(0).func_70661_as().func_75492_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 1D);
                            data.selectedMinion = null;
                        }
                    }
                    // Synced whenever a block was hit with a selection present, even when no move
                    // happened.
                    data.sync();
                }
            }
        }
    }

}
