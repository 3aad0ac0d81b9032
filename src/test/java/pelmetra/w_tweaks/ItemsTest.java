/*
 * Drives the mod's items through Main, whose exec runs a text command and returns its reply, then
 * checks replies, the player's inventory and the world's entities. The local exec fails a test on
 * any reply beginning Error or Unknown, so each step either works or is refused with a reply the
 * test inspects, such as Cannot craft, PASS or FAIL. count adds up an item across the player's
 * inventory list, and all lists entities of a class whose field_70128_L is unset. Tests cover
 * recipe ingredients, scroll and note use, casting artefacts, imbuement results and the altar and
 * JEI hooks, each beginning with start.
 */
package pelmetra.w_tweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.entity.construct.EntityFireSigil;
import electroblob.wizardry.entity.projectile.EntityMagicMissile;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.registry.WizardryPotions;
import hellfirepvp.astralsorcery.common.crafting.altar.AltarRecipeRegistry;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.Main;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.Test;
import pelmetra.w_tweaks.mod.init.TalesEffects;
import pelmetra.w_tweaks.mod.init.TalesItems;
import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityFamCat;

class ItemsTest {

    /**
     * Boots the server and returns its player for the test to inspect.
     */
    private static EntityPlayerMP start() {
        Main.start();
        return Main.server().getPlayer();
    }

    /**
     * Returns the reply so callers can assert on texts such as Cannot craft or FAIL, which this
     * guard lets through.
     */
    private static String exec(String line) {
        String out = Main.exec(line);
        assertFalse(out.startsWith("Error") || out.startsWith("Unknown"), line + ": " + out);
        return out;
    }

    /**
     * Full namespace:path id, so vanilla items are given by their complete name.
     */
    private static String name(Item item) {
        return item.getRegistryName().toString();
    }

    private static int count(EntityPlayerMP p, Item item) {
        // Only the stacks in field_70462_a are summed, giving 0 when none match.
        int n = 0;
        for (ItemStack s : p.field_71071_by.field_70462_a) if (s.func_77973_b() == item) n += s.func_190916_E();
        return n;
    }

    private static <T extends Entity> List<T> all(Class<T> type) {
        List<T> out = new java.util.ArrayList<>();
        // Entities whose field_70128_L is set are left out, so ones the tests expect gone do not
        // count.
        for (Entity e : Main.server().getWorld().field_72996_f) if (type.isInstance(e) && !e.field_70128_L) out.add(type.cast(e));
        return out;
    }

    @Test
    void craftingMakesWandsGrimoiresPactsAndSpellBooksFromTheirIngredientsOnly() {
        EntityPlayerMP p = start();
        // Element ordinals double as crystal and dust metadata, as the failed craft below shows.
        int fire = Element.FIRE.ordinal();
        // With an empty inventory the recipe exists but cannot be made.
        assertTrue(exec("craft wand_novice_fire").startsWith("Cannot craft w_tweaks:wand_novice_fire"));
        // An ice crystal is given first, so the failure must name the fire crystal's metadata
        // rather than accept any crystal.
        exec("give magic_crystal 1 " + Element.ICE.ordinal());
        exec("give " + name(Items.field_151055_y));
        exec("give magic_silk");
        String wrong = exec("craft wand_novice_fire");
        assertTrue(wrong.contains("missing ebwizardry:magic_crystal@" + fire), "the crystal's metadata is the element: " + wrong);
        exec("give magic_crystal 1 " + fire);
        // Once the fire crystal is there the craft succeeds, leaving the wand, no silk, and only
        // the unused ice crystal.
        assertTrue(exec("craft wand_novice_fire").startsWith("Crafted 1 x w_tweaks:wand_novice_fire"));
        assertEquals(1, count(p, TalesItems.wand_novice_fire));
        assertEquals(0, count(p, WizardryItems.magic_silk), "ingredients used up");
        assertEquals(1, count(p, WizardryItems.magic_crystal), "the ice crystal is left");

        // the fire grimoire: four crystals, four nuggets and the book, as the other grimoires
        exec("give magic_crystal 4 " + fire);
        exec("give " + name(Items.field_151074_bl) + " 4");
        exec("give " + name(Items.field_151134_bR));
        assertTrue(exec("craft grimoire_novice_fire").startsWith("Crafted"));
        // All four nuggets are used up, not just one.
        assertEquals(0, count(p, Items.field_151074_bl));

        exec("give magic_scroll");
        exec("give " + name(Items.field_151115_aP));
        // The scroll and field_151115_aP alone are not enough; the reply names the grand crystal.
        assertTrue(exec("craft pact_cat").contains("missing ebwizardry:grand_crystal"));
        exec("give grand_crystal");
        assertTrue(exec("craft pact_cat").startsWith("Crafted 1 x w_tweaks:pact_cat"));

        // ignite's book: four fire dusts, three fire crystals, flint and steel and a book and quill
        int ignite = Spells.ignite.metadata();
        exec("give spectral_dust 4 " + fire);
        exec("give magic_crystal 3 " + fire);
        exec("give " + name(Items.field_151033_d));
        // Without the book and quill the reply names minecraft:writable_book.
        assertTrue(exec("craft spell_book " + ignite).contains("missing minecraft:writable_book"));
        exec("give " + name(Items.field_151099_bA));
        // The reply also names the recipe used, spell_ plus the same metadata, the id scheme the
        // registry test checks.
        assertEquals("Crafted 1 x ebwizardry:spell_book meta " + ignite + " by w_tweaks:spell_" + ignite, exec("craft spell_book " + ignite));
        assertEquals(0, count(p, WizardryItems.spectral_dust));

        // leap's centre is arc's book: the ignite book just made does not do
        int earth = Element.EARTH.ordinal();
        exec("give spectral_dust 4 " + earth);
        exec("give magic_crystal 3 " + earth);
        exec("give " + name(Items.field_151099_bA));
        String leap = exec("craft spell_book " + Spells.leap.metadata());
        assertTrue(leap.contains("missing ebwizardry:spell_book@" + Spells.arc.metadata()), leap);
    }

    @Test
    void artificeSphereIsCraftedFromGivenVanillaLogs() {
        EntityPlayerMP p = start();
        // "log 2" gives two vanilla logs, and after crafting none of that log item is left.
        for (String i : new String[] {"medium_mana_flask", "crystal_block", "grand_crystal", "log 2"}) exec("give " + i);
        assertTrue(exec("craft artifice_sphere").startsWith("Crafted 1 x w_tweaks:artifice_sphere"));
        assertEquals(0, count(p, Item.func_150898_a(Blocks.field_150364_r)));
    }

    @Test
    void everySpellBookRecipeHasItsOwnIdAndTheArtefactsNeedBaubles() {
        start();
        int books = 0;
        java.util.Map<String, String> grids = new java.util.HashMap<>();
        // Only recipes whose path starts with spell_ are counted as book recipes.
        for (net.minecraft.item.crafting.IRecipe r : ForgeRegistries.RECIPES)
            if (r.getRegistryName().func_110623_a().startsWith("spell_")) {
                books++;
                // Each id must end in the metadata of its output book, so the 145 books need 145
                // distinct ids.
                assertEquals("spell_" + r.func_77571_b().func_77960_j(), r.getRegistryName().func_110623_a());
                // HashMap.put returns the earlier recipe stored under the same ingredient text, so
                // any non-null value means two books share one grid.
                String same = grids.put(r.func_192400_c().toString(), r.getRegistryName().func_110623_a());
                assertEquals(null, same, "a grid makes one book only: " + r.getRegistryName());
            }
        assertEquals(145, books, "one recipe a listed spell, none lost to a shared id");
        // Cannot craft, not No recipe, shows the casting_ring recipe exists with baubles loaded;
        // ItemsAbsentTest expects the opposite.
        assertTrue(exec("craft casting_ring").startsWith("Cannot craft"), "baubles is loaded here");
    }

    @Test
    void teleportationScrollBindsOnSneakUseAndTakesThePlayerBack() {
        EntityPlayerMP p = start();
        exec("give pact_teleport 2");
        // Unbound, the scroll does nothing in the air and reports PASS.
        assertEquals("Main hand w_tweaks:pact_teleport in air: PASS", exec("use"), "unbound: nothing");
        exec("sneak on");
        // Using it on a block while sneaking binds it, with a teleportation_reg message in the
        // reply.
        String bind = exec("useon 5 62 5");
        assertTrue(bind.startsWith("Main hand w_tweaks:pact_teleport on block: SUCCESS"), bind);
        assertTrue(bind.contains("pact_contract.teleportation_reg"), bind);
        assertTrue(exec("tooltip").contains("x: 0.0"), "the player's block, not the clicked one");
        exec("sneak off");
        // The player is moved about 20 blocks off so the return can be measured.
        p.func_70634_a(20.5, 63, 20.5);
        // Right after binding the scroll is on cooldown; 21 ticks are enough to lift it.
        assertTrue(exec("use").contains("on cooldown"));
        exec("tick 21");
        assertTrue(exec("use").startsWith("Main hand w_tweaks:pact_teleport in air: SUCCESS"));
        // Back within 2 of 0 on the first and third coordinates and exactly at 63: the bound
        // point, not the clicked 5 62 5.
        assertTrue(Math.abs(p.field_70165_t) <= 2 && Math.abs(p.field_70161_v) <= 2 && p.field_70163_u == 63, "back at the bound point");
        assertTrue(p.func_70644_a(net.minecraft.init.MobEffects.field_76440_q), "blindness after the jump");
        assertEquals(1, p.func_184614_ca().func_190916_E(), "one scroll spent");

        // the other scroll of the bound stack, used in another dimension, stays
        exec("tick 21");
        // Setting dimension -1 on field_73011_w makes the world differ from the bound one: the use
        // fails with wrong_dim and the remaining scroll is kept.
        Main.server().getWorld().field_73011_w.setDimension(-1);
        String other = exec("use");
        assertTrue(other.startsWith("Main hand w_tweaks:pact_teleport in air: FAIL"), other);
        assertTrue(other.contains("pact_contract.wrong_dim"), other);
        assertEquals(1, p.func_184614_ca().func_190916_E());
    }

    @Test
    void pactScrollSummonsItsFamiliarAboveTheClickedBlock() {
        EntityPlayerMP p = start();
        exec("give pact_cat");
        // Clicked block 3 62 -2: the cat appears at 3.5, the block's centre on the first
        // coordinate, and one block up at 63.
        assertTrue(exec("useon 3 62 -2").startsWith("Main hand w_tweaks:pact_cat on block: SUCCESS"));
        List<EntityFamCat> cats = all(EntityFamCat.class);
        assertEquals(1, cats.size());
        EntityFamCat cat = cats.get(0);
        assertEquals(63, cat.field_70163_u, 1e-6);
        assertEquals(3.5, cat.field_70165_t, 1e-6);
        assertSame(p, cat.func_70902_q(), "the summoner owns it");
        // The stack of one scroll is empty afterwards.
        assertTrue(p.func_184614_ca().func_190926_b(), "scroll spent");
    }

    @Test
    void emptyNoteCopiesTheWandsSpellOntoACastingCircleWhichCastsItOnce() {
        EntityPlayerMP p = start();
        exec("give casting_circle_empty");
        exec("offhand magic_scroll");
        // A magic scroll in the off hand is not a wand, so the note reports PASS and is kept.
        assertTrue(exec("use").startsWith("Main hand w_tweaks:casting_circle_empty in air: PASS"), "no wand in the other hand");
        exec("offhand wand_novice");
        // The spell the note then copies is magic_missile, checked below in the circle's tag.
        exec("cast magic_missile");
        assertTrue(exec("use").startsWith("Main hand w_tweaks:casting_circle_empty in air: SUCCESS"));
        assertTrue(p.func_184614_ca().func_190926_b(), "note spent");
        List<EntityItem> drops = all(EntityItem.class);
        // Exactly one item entity, the new circle, is left lying in the world, with the spell id
        // under its spell key.
        assertEquals(1, drops.size());
        ItemStack circle = drops.get(0).func_92059_d();
        assertSame(TalesItems.casting_circle, circle.func_77973_b());
        assertEquals("ebwizardry:magic_missile", circle.func_77978_p().func_74779_i("spell"));
        // 45 ticks pass before the player is moved onto the drop, so the pickup on the next tick
        // is not held back by the fresh drop's wait.
        exec("tick 45");
        exec("tp " + drops.get(0).field_70165_t + " 63 " + drops.get(0).field_70161_v);
        exec("tick"); // picked up into the empty main hand
        // Missiles are counted before and after, so only the circle's own cast is measured:
        // exactly one more.
        int missiles = all(EntityMagicMissile.class).size();
        assertTrue(exec("use").startsWith("Main hand w_tweaks:casting_circle in air: SUCCESS"));
        assertEquals(missiles + 1, all(EntityMagicMissile.class).size());
        assertTrue(p.func_184614_ca().func_190926_b(), "circle spent");
    }

    @Test
    void castingRingMarksThePlayerWhileCasting() {
        EntityPlayerMP p = start();
        exec("offhand casting_ring");
        exec("cast mana_weaving - 5");
        // The effect is on straight after the cast and gone 5 ticks later.
        assertTrue(p.func_70644_a(TalesEffects.magic_battle_ring));
        exec("tick 5");
        assertFalse(p.func_70644_a(TalesEffects.magic_battle_ring), "only while casting");
    }

    @Test
    void structureNoteDespawnsOnlyThePlayersOwnConstructs() {
        EntityPlayerMP p = start();
        exec("give struct_canceling");
        // With no construct nearby the note is kept and PASS is reported.
        assertTrue(exec("use").endsWith("PASS"), "nothing in range: kept");
        EntityFireSigil own = new EntityFireSigil(Main.server().getWorld()), other = new EntityFireSigil(Main.server().getWorld());
        own.setCaster(p);
        EntityZombie zombie = new EntityZombie(Main.server().getWorld());
        other.setCaster(zombie);
        EntityFireSigil far = new EntityFireSigil(Main.server().getWorld());
        far.setCaster(p);
        // own sits 4 blocks out, other 4 on the opposite side, far 30 out, all at height 63.
        own.func_70107_b(4, 63, 0);
        other.func_70107_b(-4, 63, 0);
        far.func_70107_b(30, 63, 0);
        Main.server().getWorld().func_72838_d(other);
        // Only the zombie's sigil is in range, so nothing qualifies and the note is still kept.
        assertTrue(exec("use").endsWith("PASS"), "only another caster's construct in range: kept");
        for (Entity e : new Entity[]{own, far}) Main.server().getWorld().func_72838_d(e);
        // Now own is in range and far is not; only own is removed and the note is spent.
        assertTrue(exec("use").endsWith("SUCCESS"));
        assertTrue(own.field_70128_L);
        assertFalse(other.field_70128_L, "another caster's construct stays");
        assertFalse(far.field_70128_L, "out of range");
        assertTrue(p.func_184614_ca().func_190926_b());
    }

    @Test
    void crystalidFreezesWhatTheHolderHitsOnlyIfTheHolderCanPay() {
        EntityPlayerMP p = start();
        EntityZombie zombie = new EntityZombie(Main.server().getWorld());
        zombie.func_70107_b(2, 63, 0);
        Main.server().getWorld().func_72838_d(zombie);
        exec("give crystalid");
        // a survival player has 1 mana, the proc costs 5
        for (int i = 0; i < 60; i++) {
            exec("hurt 1 player " + zombie.func_145782_y());
            // Health is set back to 20 after each hit so the zombie survives every try.
            zombie.func_70606_j(20);
        }
        assertFalse(zombie.func_70644_a(WizardryPotions.frost));
        exec("creative on");
        // In creative up to 200 hits are tried, stopping at the first frost, since a single hit is
        // not relied on to trigger it.
        for (int i = 0; i < 200 && !zombie.func_70644_a(WizardryPotions.frost); i++) {
            exec("hurt 1 player " + zombie.func_145782_y());
            zombie.func_70606_j(20);
        }
        // The frost effect must last 140 ticks.
        assertEquals(140, zombie.func_70660_b(WizardryPotions.frost).func_76459_b());
    }

    @Test
    void threeCastingArtefactAddsTwoMissilesToAMagicMissile() {
        start();
        exec("give wand_novice");
        // Without the artefact one cast makes one missile.
        exec("cast magic_missile");
        assertEquals(1, all(EntityMagicMissile.class).size());
        // The asserted 3 counts only this cast's missiles: one plus two added by the off-hand
        // artefact.
        start();
        exec("give wand_novice");
        exec("offhand three_casting");
        exec("cast magic_missile");
        assertEquals(3, all(EntityMagicMissile.class).size());
    }

    @Test
    void fireImbuementTurnsFlintAndSteelIntoTheIgniteBook() {
        start();
        String book = "Imbuement result: 1 x ebwizardry:spell_book meta ";
        // Four fire elements on flint and steel give ignite's book; the elements follow the item
        // in the command.
        assertEquals(book + Spells.ignite.metadata(), exec("imbue " + name(Items.field_151033_d) + " fire fire fire fire"));
        assertEquals(book + Spells.smoke_bomb.metadata(), exec("imbue smoke_bomb fire"));
        // One ice among the elements spoils the flint and steel recipe.
        assertEquals("Imbuement result: nothing", exec("imbue " + name(Items.field_151033_d) + " fire ice"));
        assertEquals(book + Spells.ignite.metadata(), exec("imbue " + name(Items.field_151145_ak) + " ice"), "flint: any elements");
        // Items the altar already handles keep their own result, here a crystal of metadata 1.
        assertEquals("Imbuement result: 1 x ebwizardry:magic_crystal meta 1", exec("imbue magic_crystal fire fire fire fire"), "the altar's own result stays");
    }

    @Test
    void altarRecipeAndJeiPagesWhereTheirModsAreLoaded() {
        start();
        // One altar recipe for the astral diamond here, against none in ItemsAbsentTest.
        assertEquals(1, AltarRecipeRegistry.getRecipesFor(WizardryItems.astral_diamond).size());
        // The JEI page is rendered as text lines: its title, a 160x125 blank, the description and
        // one slot holding the item.
        assertEquals("text \"jei.w_tweaks.chant_info\" at 0,-12\nblank 160x125 at 0,0\ntext \"item.w_tweaks:chant_familiar_phoenix.desc\" at 0,22\n"
                + "slot 18x18 at 71,-1\ningredient w_tweaks:chant_familiar_phoenix at 72,0", exec("jei chant_familiar_phoenix"));
    }
}
