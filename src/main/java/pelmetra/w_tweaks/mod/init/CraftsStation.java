/*
 * Registers the mod's crafting recipes with Forge's GameRegistry under the "w_tweaks" namespace,
 * through two public entry points: createItemRecipes for items and createSpellRecipes for spell
 * books. Every recipe goes through the small helpers at the bottom. Those helpers derive each
 * recipe's name from its result and pass the same group location every time. Config flags on
 * Tales.addon and Tales.recipes decide which blocks of recipes are registered at all. The
 * spellRecipe overloads build one fixed 3x3 grid whose dust and crystal metadata follow the
 * spell's element, and whose bottom row changes for master-tier spells.
 */
package pelmetra.w_tweaks.mod.init;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.registry.WizardryBlocks;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.spell.Spell;

import javax.annotation.Nonnull;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

import pelmetra.w_tweaks.api.utils.magic_lib.Carpas;
import pelmetra.w_tweaks.api.utils.magic_lib.Librarian;
import pelmetra.w_tweaks.mod.WizardryTales;
import pelmetra.w_tweaks.mod.config.Tales;

/**
 * Holds no state and every member is static, so recipes are only added when one of the two create
 * methods, or a helper directly, is called.
 */
public class CraftsStation {

    /**
     * Each feature block runs only when its Tales.addon flag is set. The four recipes after the
     * last block are registered regardless of config.
     */
    public static void createItemRecipes() {

        // The eight wand recipes share one diagonal shape: 'X' bottom-left, 'F' centre, 'S'
        // top-right. Only the crystal's metadata, an Element ordinal, differs, so that value alone
        // decides which wand is produced; e.g. a crystal with FIRE's ordinal gives
        // wand_novice_fire. The element pairings must be kept in step with the grimoires: nature
        // uses EARTH, thunder LIGHTNING, darkness NECROMANCY and light HEALING.
        if (Tales.addon.magical_wands) {
            shapedRecipe(TalesItems.wand_novice,"  S"," F ","X  ", 'X', new ItemStack(WizardryItems.magic_crystal, 1, Element.MAGIC.ordinal()), 'S', Items.field_151055_y, 'F', WizardryItems.magic_silk);
            shapedRecipe(TalesItems.wand_novice_fire,"  S"," F ","X  ", 'X', new ItemStack(WizardryItems.magic_crystal, 1, Element.FIRE.ordinal()), 'S', Items.field_151055_y, 'F', WizardryItems.magic_silk);
            shapedRecipe(TalesItems.wand_novice_ice,"  S"," F ","X  ", 'X', new ItemStack(WizardryItems.magic_crystal, 1, Element.ICE.ordinal()), 'S', Items.field_151055_y, 'F', WizardryItems.magic_silk);
            shapedRecipe(TalesItems.wand_novice_nature,"  S"," F ","X  ", 'X', new ItemStack(WizardryItems.magic_crystal, 1, Element.EARTH.ordinal()), 'S', Items.field_151055_y, 'F', WizardryItems.magic_silk);
            shapedRecipe(TalesItems.wand_novice_thunder,"  S"," F ","X  ", 'X', new ItemStack(WizardryItems.magic_crystal, 1, Element.LIGHTNING.ordinal()), 'S', Items.field_151055_y, 'F', WizardryItems.magic_silk);
            shapedRecipe(TalesItems.wand_novice_darkness,"  S"," F ","X  ", 'X', new ItemStack(WizardryItems.magic_crystal, 1, Element.NECROMANCY.ordinal()), 'S', Items.field_151055_y, 'F', WizardryItems.magic_silk);
            shapedRecipe(TalesItems.wand_novice_light,"  S"," F ","X  ", 'X', new ItemStack(WizardryItems.magic_crystal, 1, Element.HEALING.ordinal()), 'S', Items.field_151055_y, 'F', WizardryItems.magic_silk);
            shapedRecipe(TalesItems.wand_novice_sorcery,"  S"," F ","X  ", 'X', new ItemStack(WizardryItems.magic_crystal, 1, Element.SORCERY.ordinal()), 'S', Items.field_151055_y, 'F', WizardryItems.magic_silk);
        }

        // Grimoires put crystals in the four corners, 'G' on the four edges and 'B' in the centre.
        // As with the wands, only the crystal's Element ordinal separates the eight outputs, using
        // the same element pairings.
        if (Tales.addon.magical_grimoires) {
            shapedRecipe(TalesItems.grimoire_novice,"XGX","GBG","XGX", 'X', new ItemStack(WizardryItems.magic_crystal, 1, Element.MAGIC.ordinal()), 'B', Items.field_151134_bR, 'G', Items.field_151074_bl);
            shapedRecipe(TalesItems.grimoire_novice_fire,"XGX","GBG","XGX", 'X', new ItemStack(WizardryItems.magic_crystal, 1, Element.FIRE.ordinal()), 'B', Items.field_151134_bR, 'G', Items.field_151074_bl);
            shapedRecipe(TalesItems.grimoire_novice_ice,"XGX","GBG","XGX", 'X', new ItemStack(WizardryItems.magic_crystal, 1, Element.ICE.ordinal()), 'B', Items.field_151134_bR, 'G', Items.field_151074_bl);
            shapedRecipe(TalesItems.grimoire_novice_nature,"XGX","GBG","XGX", 'X', new ItemStack(WizardryItems.magic_crystal, 1, Element.EARTH.ordinal()), 'B', Items.field_151134_bR, 'G', Items.field_151074_bl);
            shapedRecipe(TalesItems.grimoire_novice_thunder,"XGX","GBG","XGX", 'X', new ItemStack(WizardryItems.magic_crystal, 1, Element.LIGHTNING.ordinal()), 'B', Items.field_151134_bR, 'G', Items.field_151074_bl);
            shapedRecipe(TalesItems.grimoire_novice_darkness,"XGX","GBG","XGX", 'X', new ItemStack(WizardryItems.magic_crystal, 1, Element.NECROMANCY.ordinal()), 'B', Items.field_151134_bR, 'G', Items.field_151074_bl);
            shapedRecipe(TalesItems.grimoire_novice_light,"XGX","GBG","XGX", 'X', new ItemStack(WizardryItems.magic_crystal, 1, Element.HEALING.ordinal()), 'B', Items.field_151134_bR, 'G', Items.field_151074_bl);
            shapedRecipe(TalesItems.grimoire_novice_sorcery,"XGX","GBG","XGX", 'X', new ItemStack(WizardryItems.magic_crystal, 1, Element.SORCERY.ordinal()), 'B', Items.field_151134_bR, 'G', Items.field_151074_bl);
        }

        // magic_scroll, the output of the first recipe here, is an ingredient of the next three
        // recipes and of the pact recipes below.
        if (Tales.addon.spell_scrolls) {
            // 'F' is an ItemStack pinned to metadata 0, so only that variant matches, while 'S',
            // 'G' and 'X' are plain items.
            shapedRecipe(TalesItems.magic_scroll," S "," FG"," X ", 'S', Items.field_151008_G, 'F', new ItemStack(Items.field_151100_aR, 1, 0), 'G', Items.field_151007_F, 'X', WizardryItems.magic_silk);
            // Shapeless, so the scroll and the transportation stone's item may sit in any slots.
            shapelessRecipe(TalesItems.teleportation_scroll, Ingredient.func_193367_a(TalesItems.magic_scroll), Ingredient.func_193367_a(Item.func_150898_a(WizardryBlocks.transportation_stone)));
            // The third row starts with a space, so the bottom-left slot must stay empty. Two
            // medium mana flasks fill the top corners, four 'C' stacks surround the centre scroll,
            // and the grand crystal sits bottom-right.
            shapedRecipe(WizardryItems.identification_scroll,"BCB","CSC"," CG", 'B', WizardryItems.medium_mana_flask, 'C', Carpas.stack(WizardryItems.magic_crystal), 'G', WizardryItems.grand_crystal, 'S', TalesItems.magic_scroll);
            // One vertical column: scroll on top, small mana flask in the middle, grand crystal at
            // the bottom.
            shapedRecipe(WizardryItems.purifying_elixir," S "," E "," X ", 'S', TalesItems.magic_scroll, 'E', WizardryItems.small_mana_flask, 'X', WizardryItems.grand_crystal);
        }

        // Each pact takes magic_scroll, one distinguishing item and a grand crystal, so the middle
        // ingredient alone separates the three outputs.
        if (Tales.addon.scrolls_familiars) {
            shapelessRecipe(TalesItems.pact_cat, Ingredient.func_193367_a(TalesItems.magic_scroll), Ingredient.func_193367_a(Items.field_151115_aP), Ingredient.func_193367_a(WizardryItems.grand_crystal));
            // This middle item is also the output of the unconditional recipe at the end of this
            // method.
            shapelessRecipe(TalesItems.pact_slime, Ingredient.func_193367_a(TalesItems.magic_scroll), Ingredient.func_193367_a(Items.field_151123_aH), Ingredient.func_193367_a(WizardryItems.grand_crystal));
            shapelessRecipe(TalesItems.pact_phoenix, Ingredient.func_193367_a(TalesItems.magic_scroll), Ingredient.func_193367_a(Items.field_151065_br), Ingredient.func_193367_a(WizardryItems.grand_crystal));
        }

        // Needs both the config flag and WizardryTales.hasBaubles; if either is false, these three
        // items get no recipe from here.
        if (Tales.addon.infusable_artefacts && WizardryTales.hasBaubles) {
            // Amulet and cloak share crystal_shard and arcane_tome and differ only in their second
            // ingredient; the ring uses a full magic_crystal instead.
            shapelessRecipe(TalesItems.casting_amulet, Ingredient.func_193367_a(WizardryItems.crystal_shard), Ingredient.func_193367_a(Items.field_151007_F), Ingredient.func_193367_a(WizardryItems.arcane_tome));
            shapelessRecipe(TalesItems.casting_ring, Ingredient.func_193367_a(WizardryItems.magic_crystal), Ingredient.func_193367_a(Items.field_151042_j), Ingredient.func_193367_a(WizardryItems.arcane_tome));
            shapelessRecipe(TalesItems.casting_cloak, Ingredient.func_193367_a(WizardryItems.crystal_shard), Ingredient.func_193367_a(WizardryItems.magic_silk), Ingredient.func_193367_a(WizardryItems.arcane_tome));
        }

        if (Tales.addon.special_discover) {
            // crystal_block is pinned to metadata 0. 'G' fills the two bottom corners on either
            // side of the grand crystal.
            shapedRecipe(TalesItems.artifice_sphere," F "," C ","GXG", 'F', WizardryItems.medium_mana_flask, 'C', new ItemStack(WizardryBlocks.crystal_block, 1, 0), 'G', Blocks.field_150364_r, 'X', WizardryItems.grand_crystal);
        }

        // Unconditional. The dye is an ItemStack whose metadata comes from BLACK's func_176767_b,
        // built with func_193369_a, so other metadata values of that item do not match.
        shapelessRecipe(TalesItems.casting_circle_empty, Ingredient.func_193367_a(WizardryItems.small_mana_flask), Ingredient.func_193367_a(WizardryItems.magic_silk), Ingredient.func_193367_a(Items.field_151008_G), Ingredient.func_193369_a(new ItemStack(Items.field_151100_aR,1, EnumDyeColor.BLACK.func_176767_b())), Ingredient.func_193367_a(WizardryItems.grand_crystal));

        // Same five ingredients as casting_circle_empty plus two more magic_silk, six in all.
        // Shapeless matching needs the exact ingredient count, so no single grid satisfies both
        // recipes.
        shapelessRecipe(TalesItems.struct_canceling, Ingredient.func_193367_a(WizardryItems.small_mana_flask), Ingredient.func_193367_a(WizardryItems.magic_silk), Ingredient.func_193367_a(Items.field_151008_G), Ingredient.func_193369_a(new ItemStack(Items.field_151100_aR,1, EnumDyeColor.BLACK.func_176767_b())), Ingredient.func_193367_a(WizardryItems.magic_silk), Ingredient.func_193367_a(WizardryItems.magic_silk));

        // The stone block goes through Item.func_150898_a before the Ingredient is built, the same
        // pattern used for the transportation stone.
        shapelessRecipe(TalesItems.runes_bundle, Ingredient.func_193367_a(Items.field_151116_aA), Ingredient.func_193367_a(WizardryItems.magic_silk), Ingredient.func_193367_a(Item.func_150898_a(Blocks.field_150348_b)), Ingredient.func_193367_a(Items.field_151007_F));

        // The output is a vanilla item from net.minecraft.init.Items rather than a mod item, and
        // it feeds the pact_slime recipe above. The dye is pinned to LIGHT_BLUE's metadata.
        shapelessRecipe(Items.field_151123_aH, Ingredient.func_193367_a(Items.field_151007_F), Ingredient.func_193367_a(WizardryItems.magic_crystal), Ingredient.func_193369_a(new ItemStack(Items.field_151100_aR,1, EnumDyeColor.LIGHT_BLUE.func_176767_b())));

        // Printed to standard output, not through a logger.
        System.out.println("Tales Items recipes created!");
    }

    /**
     * Registers spell-book recipes in runs of four tier-gated blocks, one run per group of related
     * spells. The flag only decides whether a call happens. The grid shape inside spellRecipe
     * comes from each spell's own getTier. Many recipes take another spell's book or scroll from
     * Librarian, which chains spells into a progression.
     */
    public static void createSpellRecipes() {
        if (Tales.recipes.novice_tier) {
            // With a single ingredient, the top-middle slot takes another element crystal instead
            // of an addition.
            spellRecipe(Spells.ignite, Items.field_151033_d); spellRecipe(Spells.smoke_bomb, WizardryItems.smoke_bomb);
        }
        if (Tales.recipes.apprentice_tier) {
            // A book and a scroll of the same spell count as different ingredients; e.g. flame_ray
            // needs ignite's book in the centre and fireball's scroll at top middle.
            spellRecipe(Spells.fireball, Items.field_151059_bz, Librarian.getBook(Spells.ignite)); spellRecipe(Spells.flame_ray, Librarian.getBook(Spells.ignite), Librarian.getScroll(Spells.fireball)); spellRecipe(Spells.firebomb, Librarian.getBook(Spells.fireball), Librarian.getBook(Spells.ignite));
            spellRecipe(Spells.fire_sigil, Blocks.field_150452_aw, Librarian.getBook(Spells.ignite)); spellRecipe(Spells.firebolt, Librarian.getScroll(Spells.fireball), Librarian.getScroll(Spells.flame_ray)); spellRecipe(Spells.pocket_furnace, Blocks.field_150460_al, Librarian.getScroll(Spells.ignite));
        }
        if (Tales.recipes.advanced_tier) {
            spellRecipe(Spells.summon_blaze, Blocks.field_150345_g, Items.field_151065_br); spellRecipe(Spells.ring_of_fire, Blocks.field_189877_df, Librarian.getBook(Spells.fire_sigil));
            spellRecipe(Spells.detonate, Blocks.field_150335_W, Librarian.getScroll(Spells.firebolt)); spellRecipe(Spells.fire_resistance, Librarian.getScroll(Spells.ignite), Librarian.getScroll(Spells.ring_of_fire));
            spellRecipe(Spells.fireskin, Librarian.getScroll(Spells.ignite), Items.field_151065_br); spellRecipe(Spells.flaming_axe, Items.field_151006_E, Librarian.getScroll(Spells.flaming_weapon));
            spellRecipe(Spells.flaming_weapon, Items.field_151155_ap, Librarian.getBook(Spells.ring_of_fire)); spellRecipe(Spells.greater_fireball, Librarian.getBook(Spells.fireball), Librarian.getScroll(Spells.firebomb));
            spellRecipe(Spells.disintegration, Librarian.getBook(Spells.flame_ray), Librarian.getBook(Spells.detonate)); spellRecipe(Spells.combustion_rune, Librarian.getBook(Spells.ring_of_fire), Librarian.getScroll(Spells.detonate));
        }
        if (Tales.recipes.master_tier) {
            // firestorm takes flame_ray's book twice, once as the centre 'X' and once as the
            // top-middle 'F'.
            spellRecipe(Spells.firestorm, Librarian.getBook(Spells.flame_ray), Librarian.getBook(Spells.flame_ray)); spellRecipe(Spells.flamecatcher, Librarian.getBook(Spells.ignite), Items.field_151031_f);
            spellRecipe(Spells.fire_breath, Librarian.getBook(Spells.flame_ray), Librarian.getBook(Spells.fire_resistance));
            spellRecipe(Spells.meteor, Librarian.getBook(Spells.greater_fireball), Librarian.getBook(Spells.ring_of_fire));
            spellRecipe(Spells.summon_phoenix, Librarian.getBook(Spells.summon_blaze), Librarian.getBook(Spells.disintegration));
        }

        // Second run of the same four tier flags. Turning one flag off removes that tier from
        // every run, not just from one group.
        if (Tales.recipes.novice_tier) {
            spellRecipe(Spells.freeze, Blocks.field_150433_aE); spellRecipe(Spells.snowball, Items.field_151126_ay);
        }
        if (Tales.recipes.apprentice_tier) {
            spellRecipe(Spells.frost_ray, Librarian.getBook(Spells.freeze)); spellRecipe(Spells.ice_shard, Librarian.getScroll(Spells.freeze), Librarian.getBook(Spells.snowball));
            spellRecipe(Spells.summon_snow_golem, Blocks.field_150433_aE, Item.func_150898_a(Blocks.field_150433_aE)); spellRecipe(Spells.ice_statue, Librarian.getScroll(Spells.summon_snow_golem), Librarian.getBook(Spells.frost_ray));
            spellRecipe(Spells.frost_sigil, Blocks.field_150452_aw, Librarian.getBook(Spells.freeze)); spellRecipe(Spells.iceball, Librarian.getBook(Spells.snowball), Librarian.getScroll(Spells.freeze));
            spellRecipe(Spells.frost_barrier, Librarian.getScroll(Spells.ice_statue), Librarian.getBook(Spells.freeze));
        }
        if (Tales.recipes.advanced_tier) {
            spellRecipe(Spells.blizzard, Librarian.getBook(Spells.ice_statue), Librarian.getBook(Spells.frost_sigil));
            spellRecipe(Spells.summon_ice_wraith, Librarian.getBook(Spells.summon_snow_golem), Librarian.getScroll(Spells.frost_ray)); spellRecipe(Spells.ice_shroud, Librarian.getBook(Spells.ice_statue), Librarian.getScroll(Spells.freeze));
            spellRecipe(Spells.ice_charge, Librarian.getBook(Spells.iceball), Librarian.getBook(Spells.frost_sigil)); spellRecipe(Spells.ice_lance, Librarian.getBook(Spells.ice_shard), Librarian.getBook(Spells.ice_charge));
            // frost_axe takes freezing_weapon's scroll, while freezing_weapon's own recipe follows
            // on this same line.
            spellRecipe(Spells.frost_axe, Items.field_151036_c, Librarian.getScroll(Spells.freezing_weapon)); spellRecipe(Spells.freezing_weapon, Items.field_151155_ap, Librarian.getBook(Spells.frost_sigil));
            spellRecipe(Spells.ice_spikes, Librarian.getBook(Spells.frost_sigil), Librarian.getBook(Spells.ice_shard)); spellRecipe(Spells.frost_step, Librarian.getScroll(Spells.frost_sigil), Librarian.getScroll(Spells.ice_statue));
            spellRecipe(Spells.permafrost, Librarian.getBook(Spells.frost_sigil), Librarian.getScroll(Spells.freeze));
        }
        if (Tales.recipes.master_tier) {
            spellRecipe(Spells.ice_age, Librarian.getScroll(Spells.blizzard), Librarian.getBook(Spells.frost_sigil));
            spellRecipe(Spells.wall_of_frost, Librarian.getBook(Spells.frost_ray), Librarian.getBook(Spells.freeze));
            spellRecipe(Spells.summon_ice_giant, Librarian.getBook(Spells.summon_snow_golem), Librarian.getBook(Spells.summon_ice_wraith));
            spellRecipe(Spells.hailstorm, Librarian.getBook(Spells.ice_lance), Librarian.getBook(Spells.blizzard));
        }

        // Third run; its novice block holds four spells.
        if (Tales.recipes.novice_tier) {
            spellRecipe(Spells.dart, Items.field_151032_g); spellRecipe(Spells.snare, Blocks.field_150452_aw);
            // leap passes a Spell as its second argument, so the Spell overload applies and the
            // centre must be arc's spell book. That stack only reads arc's metadata, so arc's own
            // recipe being registered in a later run does not matter here.
            spellRecipe(Spells.leap, Spells.arc); spellRecipe(Spells.mine, Items.field_151035_b);
        }
        if (Tales.recipes.apprentice_tier) {
            spellRecipe(Spells.poison, Items.field_151071_bq); spellRecipe(Spells.growth_aura, Librarian.getBook(Spells.snare), Items.field_151103_aS);
            spellRecipe(Spells.bubble, Librarian.getBook(Spells.dart), Librarian.getScroll(Spells.leap)); spellRecipe(Spells.whirlwind, Librarian.getBook(Spells.leap), Librarian.getScroll(Spells.leap));
            // summon_spirit_wolf uses the same item for both the centre and the top middle.
            spellRecipe(Spells.poison_bomb, Librarian.getBook(Spells.leap), Librarian.getBook(Spells.snare)); spellRecipe(Spells.summon_spirit_wolf, Items.field_151103_aS, Items.field_151103_aS);
            spellRecipe(Spells.sixth_sense, Items.field_151070_bp, Items.field_151007_F); spellRecipe(Spells.darkvision, Librarian.getBook(Spells.snare), Blocks.field_150478_aa);
            spellRecipe(Spells.grapple, Librarian.getBook(Spells.dart), Librarian.getBook(Spells.dart));
        }
        if (Tales.recipes.advanced_tier) {
            spellRecipe(Spells.water_breathing, Librarian.getBook(Spells.sixth_sense), Blocks.field_150425_aM);
            spellRecipe(Spells.tornado, Librarian.getBook(Spells.whirlwind), Librarian.getScroll(Spells.grapple));
            spellRecipe(Spells.glide, Librarian.getBook(Spells.whirlwind), Librarian.getBook(Spells.grapple));
            spellRecipe(Spells.summon_spirit_horse, Items.field_151116_aA, Librarian.getScroll(Spells.summon_spirit_wolf));
            spellRecipe(Spells.spider_swarm, Blocks.field_150321_G, Librarian.getScroll(Spells.summon_spirit_wolf));
            spellRecipe(Spells.slime, Blocks.field_180399_cE, Librarian.getScroll(Spells.summon_spirit_wolf));
            spellRecipe(Spells.cobwebs, Blocks.field_150321_G, Items.field_151071_bq);
        }
        if (Tales.recipes.master_tier) {
            spellRecipe(Spells.forests_curse, Librarian.getBook(Spells.cobwebs), Librarian.getBook(Spells.spider_swarm));
            spellRecipe(Spells.forest_of_thorns, Librarian.getBook(Spells.snare), Librarian.getBook(Spells.slime));
            spellRecipe(Spells.flight, Librarian.getBook(Spells.glide), Librarian.getBook(Spells.glide));
            spellRecipe(Spells.silverfish_swarm, Librarian.getBook(Spells.spider_swarm), Librarian.getBook(Spells.cobwebs));
            spellRecipe(Spells.earthquake, Librarian.getBook(Spells.tornado), Librarian.getBook(Spells.cobwebs));
        }

        // Fourth run.
        if (Tales.recipes.novice_tier) {
            spellRecipe(Spells.arc, Items.field_151137_ax); spellRecipe(Spells.thunderbolt, Blocks.field_150367_z);
        }
        if (Tales.recipes.apprentice_tier) {
            spellRecipe(Spells.lightning_ray, Librarian.getBook(Spells.arc), Blocks.field_150451_bX);
            spellRecipe(Spells.spark_bomb, Librarian.getBook(Spells.thunderbolt), Librarian.getScroll(Spells.arc)); spellRecipe(Spells.homing_spark, Librarian.getBook(Spells.arc), Librarian.getScroll(Spells.thunderbolt));
            spellRecipe(Spells.lightning_sigil, Blocks.field_150452_aw, Librarian.getScroll(Spells.arc)); spellRecipe(Spells.lightning_arrow, Items.field_151032_g, Librarian.getScroll(Spells.thunderbolt));
            // charge takes a book and a scroll of the same spell, lightning_arrow, registered just
            // above.
            spellRecipe(Spells.charge, Librarian.getBook(Spells.lightning_arrow), Librarian.getScroll(Spells.lightning_arrow));
        }
        if (Tales.recipes.advanced_tier) {
            spellRecipe(Spells.invoke_weather, Librarian.getScroll(Spells.thunderbolt), Blocks.field_150433_aE);
            spellRecipe(Spells.chain_lightning, Librarian.getScroll(Spells.arc), Librarian.getBook(Spells.arc)); spellRecipe(Spells.lightning_bolt, Librarian.getBook(Spells.lightning_arrow), Librarian.getScroll(Spells.thunderbolt));
            spellRecipe(Spells.summon_lightning_wraith, Librarian.getBook(Spells.arc), Librarian.getBook(Spells.homing_spark));
            spellRecipe(Spells.static_aura, Librarian.getBook(Spells.charge), Librarian.getScroll(Spells.charge)); spellRecipe(Spells.lightning_disc, Librarian.getBook(Spells.lightning_arrow), Librarian.getScroll(Spells.charge));
            spellRecipe(Spells.lightning_pulse, Librarian.getBook(Spells.charge), Librarian.getScroll(Spells.spark_bomb));
            spellRecipe(Spells.paralysis, Librarian.getBook(Spells.thunderbolt), Librarian.getScroll(Spells.homing_spark));
        }
        if (Tales.recipes.master_tier) {
            spellRecipe(Spells.thunderstorm, Librarian.getBook(Spells.lightning_bolt), Librarian.getBook(Spells.invoke_weather));
            spellRecipe(Spells.lightning_hammer, Librarian.getBook(Spells.lightning_disc), Librarian.getBook(Spells.chain_lightning));
            spellRecipe(Spells.lightning_web, Librarian.getBook(Spells.chain_lightning), Blocks.field_150321_G);
            spellRecipe(Spells.summon_storm_elemental, Librarian.getBook(Spells.summon_lightning_wraith), Librarian.getBook(Spells.lightning_pulse));
        }

        // Fifth run.
        if (Tales.recipes.novice_tier) {
            spellRecipe(Spells.summon_zombie, Items.field_151078_bh); spellRecipe(Spells.mind_trick, Items.field_151071_bq);
        }
        if (Tales.recipes.apprentice_tier) {
            spellRecipe(Spells.life_drain, Librarian.getScroll(Spells.mind_trick), Items.field_151070_bp);
            spellRecipe(Spells.summon_skeleton, Librarian.getScroll(Spells.summon_zombie), Items.field_151103_aS); spellRecipe(Spells.metamorphosis, Librarian.getScroll(Spells.mind_trick), Librarian.getBook(Spells.mind_trick));
            spellRecipe(Spells.wither, Librarian.getScroll(Spells.summon_zombie), Items.field_151170_bI); spellRecipe(Spells.intimidate, Librarian.getBook(Spells.mind_trick), Librarian.getBook(Spells.mind_trick));
            spellRecipe(Spells.banish, Librarian.getBook(Spells.mind_trick), Librarian.getScroll(Spells.summon_zombie));
            spellRecipe(Spells.reversal, Librarian.getBook(Spells.mind_trick), Librarian.getScroll(Spells.wither));
        }
        if (Tales.recipes.advanced_tier) {
            spellRecipe(Spells.mind_control, Librarian.getBook(Spells.intimidate), Librarian.getBook(Spells.banish));
            spellRecipe(Spells.summon_wither_skeleton, Librarian.getBook(Spells.summon_skeleton), Items.field_151144_bL); spellRecipe(Spells.entrapment, Librarian.getScroll(Spells.banish), Librarian.getBook(Spells.metamorphosis));
            spellRecipe(Spells.wither_skull, Librarian.getBook(Spells.wither), Items.field_151144_bL); spellRecipe(Spells.darkness_orb, Librarian.getScroll(Spells.summon_skeleton), Items.field_151078_bh);
            spellRecipe(Spells.shadow_ward, Librarian.getScroll(Spells.reversal), Librarian.getBook(Spells.life_drain));
            // curse_of_soulbinding takes life_drain's book in both the centre and the top-middle
            // slots.
            spellRecipe(Spells.decay, Librarian.getBook(Spells.reversal), Librarian.getBook(Spells.wither)); spellRecipe(Spells.curse_of_soulbinding, Librarian.getBook(Spells.life_drain), Librarian.getBook(Spells.life_drain));
            spellRecipe(Spells.shulker_bullet, Librarian.getBook(Spells.wither), Librarian.getBook(Spells.metamorphosis));
            spellRecipe(Spells.curse_of_undeath, Librarian.getBook(Spells.summon_skeleton), Librarian.getBook(Spells.summon_zombie));
            spellRecipe(Spells.dragon_fireball, Librarian.getBook(Spells.wither), Librarian.getScroll(Spells.wither));
        }
        if (Tales.recipes.master_tier) {
            spellRecipe(Spells.plague_of_darkness, Librarian.getBook(Spells.decay), Librarian.getBook(Spells.shadow_ward));
            spellRecipe(Spells.summon_skeleton_legion, Librarian.getBook(Spells.summon_skeleton), Librarian.getBook(Spells.summon_wither_skeleton)); spellRecipe(Spells.summon_shadow_wraith, Librarian.getBook(Spells.summon_wither_skeleton), Librarian.getBook(Spells.shadow_ward));
            spellRecipe(Spells.possession, Librarian.getBook(Spells.decay), Librarian.getScroll(Spells.metamorphosis));
        }

        // Sixth run; its novice block lists three spells on one line.
        if (Tales.recipes.novice_tier) {
            spellRecipe(Spells.heal, Items.field_151153_ao); spellRecipe(Spells.ward, Items.field_185159_cQ); spellRecipe(Spells.evade, Blocks.field_150321_G);
        }
        if (Tales.recipes.apprentice_tier) {
            spellRecipe(Spells.shield, Librarian.getScroll(Spells.ward), Librarian.getScroll(Spells.ward));
            spellRecipe(Spells.replenish_hunger, Items.field_151153_ao, Librarian.getScroll(Spells.heal)); spellRecipe(Spells.cure_effects, Items.field_151117_aB, Librarian.getScroll(Spells.heal));
            spellRecipe(Spells.heal_ally, Librarian.getBook(Spells.heal), Blocks.field_150443_bT); spellRecipe(Spells.invigorating_presence, Librarian.getBook(Spells.ward), Blocks.field_150443_bT);
            // empowering_presence takes a wand item rather than a book or scroll as its centre.
            spellRecipe(Spells.empowering_presence, WizardryItems.apprentice_wand, Librarian.getScroll(Spells.evade)); spellRecipe(Spells.oakflesh, Librarian.getBook(Spells.ward), Librarian.getBook(Spells.evade));
        }
        if (Tales.recipes.advanced_tier) {
            spellRecipe(Spells.greater_heal, Librarian.getBook(Spells.heal), Librarian.getBook(Spells.cure_effects));
            spellRecipe(Spells.healing_aura, Librarian.getScroll(Spells.shield), Librarian.getBook(Spells.heal)); spellRecipe(Spells.forcefield, Librarian.getBook(Spells.shield), Librarian.getScroll(Spells.ironflesh));
            spellRecipe(Spells.ironflesh, Librarian.getBook(Spells.oakflesh), Blocks.field_150339_S); spellRecipe(Spells.transience, Librarian.getBook(Spells.invigorating_presence), Librarian.getBook(Spells.cure_effects));
            spellRecipe(Spells.arcane_jammer, Librarian.getBook(Spells.cure_effects), Librarian.getBook(Spells.transience));
            spellRecipe(Spells.conjure_armour, Librarian.getBook(Spells.shield), Librarian.getScroll(Spells.shield)); spellRecipe(Spells.group_heal, Librarian.getBook(Spells.heal), Librarian.getScroll(Spells.empowering_presence));
            spellRecipe(Spells.satiety, Librarian.getBook(Spells.cure_effects), Librarian.getBook(Spells.replenish_hunger)); spellRecipe(Spells.greater_ward, Librarian.getBook(Spells.ward), Librarian.getBook(Spells.ward));
            spellRecipe(Spells.ray_of_purification, Librarian.getBook(Spells.heal_ally), Librarian.getBook(Spells.heal_ally)); spellRecipe(Spells.remove_curse, Librarian.getBook(Spells.cure_effects), Librarian.getBook(Spells.empowering_presence));
        }
        if (Tales.recipes.master_tier) {
            spellRecipe(Spells.diamondflesh, Librarian.getBook(Spells.ironflesh), Librarian.getBook(Spells.transience));
            spellRecipe(Spells.font_of_vitality, Librarian.getBook(Spells.greater_ward), Librarian.getBook(Spells.forcefield));
            spellRecipe(Spells.font_of_mana, Librarian.getBook(Spells.healing_aura), Librarian.getBook(Spells.remove_curse));
            spellRecipe(Spells.resurrection, Librarian.getBook(Spells.greater_heal), Librarian.getBook(Spells.transience));
        }

        // The last run has only a novice block, so the other tier flags add nothing to this group.
        if (Tales.recipes.novice_tier) {
            spellRecipe(Spells.light, Blocks.field_150478_aa); spellRecipe(Spells.telekinesis, WizardryItems.magic_crystal);
            // conjure_block uses the Spell overload, so its centre is telekinesis's book, whose
            // recipe is registered on the line above.
            spellRecipe(Spells.conjure_block, Spells.telekinesis); spellRecipe(Spells.muffle, Blocks.field_150325_L);
        }

        // Printed to standard output once all enabled blocks have run.
        System.out.println("Tales Yuna Spells recipes created!");
    }

    // Master tier recipes take a grand crystal and an astral diamond in the bottom corners.
    public static void spellRecipe(Spell spell, Object main, Object addition) {
        // Dust and crystal take the spell's Element ordinal as metadata, so their variant follows
        // the spell, not main or addition; e.g. fireball needs spectral_dust and magic_crystal
        // stacks carrying FIRE's ordinal.
        ItemStack dust = new ItemStack(WizardryItems.spectral_dust, 1, spell.getElement().ordinal());
        ItemStack crystal = new ItemStack(WizardryItems.magic_crystal, 1, spell.getElement().ordinal());
        // Only MASTER is tested, so every other tier shares one grid. There, 'E' fills all four
        // corners, 'A' sits left and right of the centre 'X', 'F' goes at top middle and 'W' at
        // bottom middle. Both branches name the recipe "spell_" plus the spell's metadata, e.g.
        // metadata 12 gives spell_12, so two calls for one spell produce the same name. The output
        // comes from Librarian.getBook with spell_book and the spell.
        if (spell.getTier() != Tier.MASTER)
            GameRegistry.addShapedRecipe(new ResourceLocation("w_tweaks", "spell_" + spell.metadata()), new ResourceLocation("w_tweaks"), Librarian.getBook(WizardryItems.spell_book, spell),
                    "EFE", "AXA", "EWE", 'X', main, 'A', crystal, 'E', dust, 'W', Items.field_151099_bA, 'F', addition
            );
        else GameRegistry.addShapedRecipe(new ResourceLocation("w_tweaks", "spell_" + spell.metadata()), new ResourceLocation("w_tweaks"), Librarian.getBook(WizardryItems.spell_book, spell),
                "EFE", "AXA", "HWG", 'X', main, 'A', crystal, 'E', dust, 'W', Items.field_151099_bA, 'F', addition, 'H', WizardryItems.grand_crystal, 'G', WizardryItems.astral_diamond
        );
    }

    /**
     * Single-ingredient form: 'A' also fills the top middle, so the grid holds three crystals and
     * no addition. The master branch changes the bottom row the same way as the two-ingredient
     * form.
     */
    public static void spellRecipe(Spell spell, Object main) {
        ItemStack dust = new ItemStack(WizardryItems.spectral_dust, 1, spell.getElement().ordinal());
        ItemStack crystal = new ItemStack(WizardryItems.magic_crystal, 1, spell.getElement().ordinal());
        // Uses the same tier test and the same "spell_" plus metadata naming as the two-ingredient
        // form, so a spell registered through both forms would get one name twice.
        if (spell.getTier() != Tier.MASTER)
            GameRegistry.addShapedRecipe(new ResourceLocation("w_tweaks", "spell_" + spell.metadata()), new ResourceLocation("w_tweaks"), Librarian.getBook(WizardryItems.spell_book, spell),
                    "EAE", "AXA", "EWE", 'X', main, 'A', crystal, 'E', dust, 'W', Items.field_151099_bA
            );
        else GameRegistry.addShapedRecipe(new ResourceLocation("w_tweaks", "spell_" + spell.metadata()), new ResourceLocation("w_tweaks"), Librarian.getBook(WizardryItems.spell_book, spell),
                "EAE", "AXA", "HWG", 'X', main, 'A', crystal, 'E', dust, 'W', Items.field_151099_bA, 'H', WizardryItems.grand_crystal, 'G', WizardryItems.astral_diamond
        );
    }

    /**
     * Same grid as the single-ingredient form, except the centre is a spell book stack built with
     * main's metadata, so only main's book matches there.
     */
    public static void spellRecipe(Spell spell, Spell main) {
        // Java chooses this overload over the Object one whenever the second argument's static
        // type is Spell. Without it, the Spell object itself would be handed to GameRegistry as
        // the centre ingredient.
        ItemStack dust = new ItemStack(WizardryItems.spectral_dust, 1, spell.getElement().ordinal());
        ItemStack crystal = new ItemStack(WizardryItems.magic_crystal, 1, spell.getElement().ordinal());
        // The output book is built from spell while the centre stack uses main's metadata. The two
        // are distinct unless a spell is passed as its own ingredient.
        if (spell.getTier() != Tier.MASTER)
            GameRegistry.addShapedRecipe(new ResourceLocation("w_tweaks", "spell_" + spell.metadata()), new ResourceLocation("w_tweaks"), Librarian.getBook(WizardryItems.spell_book, spell),
                    "EAE", "AXA", "EWE", 'X', new ItemStack(WizardryItems.spell_book, 1, main.metadata()), 'A', crystal, 'E', dust, 'W', Items.field_151099_bA
            );
        else GameRegistry.addShapedRecipe(new ResourceLocation("w_tweaks", "spell_" + spell.metadata()), new ResourceLocation("w_tweaks"), Librarian.getBook(WizardryItems.spell_book, spell),
                "EAE", "AXA", "HWG", 'X', new ItemStack(WizardryItems.spell_book, 1, main.metadata()), 'A', crystal, 'E', dust, 'W', Items.field_151099_bA, 'H', WizardryItems.grand_crystal, 'G', WizardryItems.astral_diamond
        );
    }

    /**
     * The recipe name is result.func_77658_a() under "w_tweaks". The output is always a count-1
     * stack, and the group location is the same one used by every recipe in this class.
     */
    public static void shapedRecipe(Item result, @Nonnull Object... recipe) {
        GameRegistry.addShapedRecipe(new ResourceLocation("w_tweaks", result.func_77658_a()), new ResourceLocation("w_tweaks"), new ItemStack(result, 1), recipe);
    }

    /**
     * Uses the given stack unchanged as the output, so its count and metadata carry over, and
     * names the recipe from the stack's func_77977_a.
     */
    public static void shapedRecipe(ItemStack result, @Nonnull Object... recipe) {
        GameRegistry.addShapedRecipe(new ResourceLocation("w_tweaks", result.func_77977_a()), new ResourceLocation("w_tweaks"), result, recipe);
    }

    /**
     * Shapeless helpers only take Ingredient values, which is why every call above wraps items
     * with Ingredient.func_193367_a, or with func_193369_a when a metadata-pinned stack is needed.
     */
    public static void shapelessRecipe(Item result, @Nonnull Ingredient... recipe) {
        GameRegistry.addShapelessRecipe(new ResourceLocation("w_tweaks", result.func_77658_a()), new ResourceLocation("w_tweaks"), new ItemStack(result, 1), recipe);
    }

    /**
     * Stack form of the shapeless helper: the stack is the output as given, and func_77977_a
     * supplies the name.
     */
    public static void shapelessRecipe(ItemStack result, @Nonnull Ingredient... recipe) {
        GameRegistry.addShapelessRecipe(new ResourceLocation("w_tweaks", result.func_77977_a()), new ResourceLocation("w_tweaks"), result, recipe);
    }
}
