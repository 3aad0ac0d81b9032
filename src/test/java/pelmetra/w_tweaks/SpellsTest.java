/*
 * Drives the console host through Main.exec and checks each spell by reading the world afterwards.
 * Three helpers carry the tests. all scans the server world's entities by class. summon runs the
 * summon command and insists that exactly one entity of the asked type appeared. cast targets an
 * entity by its func_145782_y value. Every test opens with Main.start, and some call it again to
 * begin anew within the same test.
 */
package pelmetra.w_tweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import electroblob.wizardry.data.WizardData;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;
import pelmetra.w_tweaks.mod.entities.entity.missile.EntityAdvancedWaterArrow;
import pelmetra.w_tweaks.mod.entities.entity.missile.EntityWaterArrow;
import pelmetra.w_tweaks.mod.init.TalesEffects;
import pelmetra.w_tweaks.mod.list.entities.entity.list.summon.EntityGhostMinion;

/** Casting each spell from the console with a wand and reading the world. */
class SpellsTest {

    static EntityPlayerMP player() { return Main.server().getPlayer(); }

    /**
     * Keeps the world's field_72996_f entries in their list order; isInstance lets subclasses of
     * the type count as well.
     */
    static <T extends Entity> List<T> all(Class<T> type) {
        List<T> list = new ArrayList<>();
        for (Entity e : Main.server().getWorld().field_72996_f) if (type.isInstance(e)) list.add(type.cast(e));
        return list;
    }

    /** Runs the summon command and returns the entity it added. */
    static <T extends Entity> T summon(Class<T> type, String line) {
        // Fails, with the console output as message, unless the count of that type rose by exactly
        // one. It then takes the last match as the new entity, which relies on new entities
        // landing at the end of the list.
        int before = all(type).size();
        String out = Main.exec("summon " + line);
        List<T> now = all(type);
        assertEquals(before + 1, now.size(), out);
        return now.get(now.size() - 1);
    }

    /**
     * The target goes as a number after the spell name, e.g. cast("wind_cut", a) sends "cast
     * wind_cut 12" when a.func_145782_y() is 12.
     */
    static String cast(String spell, Entity target) { return Main.exec("cast " + spell + " " + target.func_145782_y()); }

    @Test
    void windCutAndWindSlashHurtAndPush() {
        Main.start();
        EntityCreeper a = summon(EntityCreeper.class, "creeper 0.5 63 4.5");
        assertTrue(cast("wind_cut", a).startsWith("Cast w_tweaks:wind_cut"));
        assertTrue(a.func_110143_aJ() < a.func_110138_aP(), "cut");
        assertTrue(a.field_70181_x > 0, "pushed up");
        EntityCreeper b = summon(EntityCreeper.class, "creeper 4.5 63 0.5");
        Main.exec("creative on"); // the slash is held for ticks; creative skips the affinity check of each tick
        // The 30 after the id is the hold length that the comment above speaks of, so the slash
        // acts over 30 ticks before the result is read.
        assertTrue(Main.exec("cast wind_slash " + b.func_145782_y() + " 30").startsWith("Cast w_tweaks:wind_slash"));
        // The creeper must lose at least 2 health points, e.g. a max of 20 needs 18 or less.
        assertTrue(b.func_110143_aJ() <= b.func_110138_aP() - 2, "slashed: " + b.func_110143_aJ());
        // b starts at z 0.5, so the bound 0.5 - 0.5 = 0 means it must have moved more than half a
        // block toward negative z.
        assertTrue(b.field_70161_v < 0.5 - 0.5, "pushed back against its own facing (south): " + b.field_70161_v);
    }

    @Test
    void meowCalmsCreepers() {
        Main.start();
        EntityCreeper c = summon(EntityCreeper.class, "creeper 0.5 63 3.5");
        // The two calls below put the creeper in the state the spell must undo: value 1 through
        // func_70829_a and the player as its func_70624_b target. After the cast, func_70832_p
        // must read -1 and func_70638_az null.
        c.func_70829_a(1);
        c.func_70624_b(player());
        Main.exec("cast meow");
        assertEquals(-1, c.func_70832_p(), "fuse stopped");
        assertNull(c.func_70638_az());
        assertTrue(c.field_70179_y > 0, "leaps away from the caster");
        // A second cast right away must fail, which is how the test sees the cooldown.
        assertTrue(Main.exec("cast meow").contains("Could not cast"), "cooling down");
    }

    @Test
    void locatingAndMeditationGiveTheirEffects() {
        Main.start();
        Main.exec("cast locating");
        assertTrue(player().func_70644_a(TalesEffects.ore_mark));
        Main.exec("cast meditation");
        assertTrue(player().func_70644_a(TalesEffects.meditation));
        assertTrue(player().func_70660_b(TalesEffects.meditation).func_76459_b() < 99999, "ends by itself");
    }

    @Test
    void waterHealingsRegenerate() {
        Main.start();
        Main.exec("cast water_healing");
        // The plain healing must give field_76428_l with func_76458_c 0; the great one further
        // down must give 1.
        assertEquals(0, player().func_70660_b(MobEffects.field_76428_l).func_76458_c());
        // Restarts so the great healing is measured on a new player hurt by 15 points, not one
        // still carrying the first healing's effect.
        Main.start();
        Main.exec("hurt 15");
        float hurt = player().func_110143_aJ();
        Main.exec("cast great_water_healing");
        assertTrue(player().func_110143_aJ() > hurt, "healed at once");
        assertEquals(1, player().func_70660_b(MobEffects.field_76428_l).func_76458_c(), "stronger regeneration");
    }

    @Test
    void waterArrowsFlyAsTheirOwnEntities() {
        Main.start();
        Main.exec("cast water_arrow");
        assertEquals(1, all(EntityWaterArrow.class).size());
        Main.exec("cast advanced_water_arrow");
        assertEquals(1, all(EntityAdvancedWaterArrow.class).size());
        // Forty ticks pass before the zombie is summoned, giving the arrows cast without a target
        // time to fly on.
        Main.exec("tick 40");
        EntityZombie z = summon(EntityZombie.class, "zombie 6.5 63 0.5");
        z.field_70714_bg.field_75782_a.removeIf(t -> t.field_75733_a instanceof EntityAIWander); // stays in the line of fire
        float health = z.func_110143_aJ();
        assertTrue(cast("advanced_water_arrow", z).startsWith("Cast"));
        // Ten ticks give the aimed arrow time to fly before the health is compared.
        Main.exec("tick 10");
        assertTrue(z.func_110143_aJ() < health, "hit");
    }

    @Test
    void focusedTeleportationGoesToTheBoundScroll() {
        Main.start();
        Main.exec("give pact_teleport");
        Main.exec("sneak on");
        // Sneaking while using the scroll on the block at 0 62 0 binds it, which shows as a true
        // "bound" flag in the held stack's func_77978_p tag.
        Main.exec("useon 0 62 0");
        Main.exec("sneak off");
        assertTrue(player().func_184614_ca().func_77978_p().func_74767_n("bound"));
        // Moves the player about 141 blocks from the origin (100 on both x and z), so ending
        // within 20 blocks on each axis shows the teleport took place.
        player().func_70634_a(100.5, 63, 100.5);
        // The wand goes in the offhand so the bound scroll stays in the hand read by
        // func_184614_ca, where the last assertion counts it.
        Main.exec("offhand master_wand");
        assertTrue(Main.exec("cast focused_teleportation").startsWith("Cast"));
        assertTrue(Math.abs(player().field_70165_t) < 20 && Math.abs(player().field_70161_v) < 20, "back near the bound place");
        assertTrue(player().func_70644_a(MobEffects.field_76440_q) && player().func_70644_a(MobEffects.field_76431_k));
        assertEquals(1, player().func_184614_ca().func_190916_E(), "the scroll is kept");
    }

    @Test
    void manaWeavingReportsAffinity() {
        Main.start();
        String out = Main.exec("cast mana_weaving - 30");
        assertFalse(out.contains("Your magic"), "not before it was held 10 s");
        // 202 ticks is just over 10 seconds at 20 ticks a second, while 30 ticks is 1.5 seconds;
        // "-" fills the target slot when there is none.
        out = Main.exec("cast mana_weaving - 202");
        assertTrue(out.contains("Message: Your magic in element.magic_real is: "), out);
    }

    @Test
    void summonGhostsRaiseOwnedMinions() {
        Main.start();
        Main.exec("cast summon_ghost");
        assertEquals(1, all(EntityGhostMinion.class).size());
        assertEquals(player(), all(EntityGhostMinion.class).get(0).getCaster());
        Main.exec("cast summon_ghost_legion");
        // The legion adds 4 ghosts to the 1 already there, 5 in all.
        assertEquals(5, all(EntityGhostMinion.class).size());
    }

    @Test
    void vampireSpellsDrainAndHeal() {
        Main.start();
        EntityCreeper a = summon(EntityCreeper.class, "creeper 0.5 63 3.5");
        // The player starts as a plain human, so vile_blood is refused until the console's vampire
        // 5 command below.
        assertTrue(cast("vile_blood", a).contains("Could not cast"), "a human cannot");
        Main.exec("vampire 5");
        cast("vile_blood", a);
        assertTrue(a.func_110143_aJ() < a.func_110138_aP() && a.func_70644_a(MobEffects.field_76436_u), "vile blood");

        EntityCreeper b = summon(EntityCreeper.class, "creeper 3.5 63 0.5");
        // The player is hurt by 10 first so that vampirism has room to heal.
        Main.exec("hurt 10");
        float hurt = player().func_110143_aJ();
        cast("vampirism", b);
        assertTrue(b.func_110143_aJ() < b.func_110138_aP() && player().func_110143_aJ() > hurt, "vampirism drains and heals");

        Main.exec("tick 20");
        float ha = a.func_110143_aJ(), hb = b.func_110143_aJ();
        Main.exec("cast summon_ghost");
        EntityGhostMinion ghost = all(EntityGhostMinion.class).get(0);
        assertTrue(Main.exec("cast blood_dance - 1").startsWith("Cast"), "the targets hit count as affected");
        assertTrue(a.func_110143_aJ() < ha && b.func_110143_aJ() < hb, "blood dance hits all around");
        // The ghost from summon_ghost stands among the targets yet must keep its full health.
        assertEquals(ghost.func_110138_aP(), ghost.func_110143_aJ(), "but spares the caster's minion");

        // A fresh start drops the earlier state before the villager bite check, so vampire 5 has
        // to be given again.
        Main.start();
        Main.exec("vampire 5");
        EntityVillager v = summon(EntityVillager.class, "villager 0.5 63 2");
        cast("vampire_bite", v);
        assertTrue(v.func_110143_aJ() < v.func_110138_aP(), "a villager is bitten too");

        // At 10% a try, all 150 tries fail with chance 0.9^150, about 1.4 in ten million, so the
        // loop almost surely sees a feeding.
        boolean fed = false; // the bite feeds the caster by chance (10%)
        for (int i = 0; i < 150 && !fed; i++) {
            // Each try starts over, so the player is back at full health with no field_76428_l
            // left from the last try; the two checks below rely on this.
            Main.start();
            Main.exec("vampire 5");
            EntityCreeper c = summon(EntityCreeper.class, "creeper 0.5 63 2");
            cast("vampire_bite", c);
            assertTrue(c.func_110143_aJ() < c.func_110138_aP(), "bitten");
            assertEquals(player().func_110138_aP(), player().func_110143_aJ(), "the bitten creeper does not strike back");
            fed = player().func_70644_a(MobEffects.field_76428_l);
        }
        assertTrue(fed, "vampire bite regenerates the caster");
    }

    @Test
    void sneakRightClickSendsTheSelectedMinion() {
        Main.start();
        Main.exec("cast summon_ghost");
        EntityGhostMinion ghost = all(EntityGhostMinion.class).get(0);
        ghost.func_70107_b(0.5, 63, 6.5); // its way to the block then never crosses the player
        ghost.field_70714_bg.field_75782_a.removeIf(t -> t.field_75733_a instanceof EntityAIWander); // and it goes nowhere else
        Main.exec("sneak on");
        Main.exec("interact " + ghost.func_145782_y());
        assertEquals(ghost, WizardData.get(player()).selectedMinion.get());
        player().func_70101_b(0, 30); // looks at the floor about 3 blocks south
        Main.exec("use");
        // Using the item on the floor gives the order and clears the selection to null.
        assertNull(WizardData.get(player()).selectedMinion, "order given");
        double closest = 99; // it walks there (and may wander off later)
        // The update part ticks after each measurement, so 60 distances are taken, the first
        // before any tick; the target point is x 0, z 3.
        for (int i = 0; i < 60; i++, Main.exec("tick")) closest = Math.min(closest, Math.hypot(ghost.field_70165_t, ghost.field_70161_v - 3));
        assertTrue(closest < 0.6, "reached the block: " + closest);

        // With addon.command_minions false, the same interact and use must leave the ghost
        // selected.
        Main.exec("config addon.command_minions false");
        try {
            Main.exec("interact " + ghost.func_145782_y());
            player().func_70101_b(90, 30);
            Main.exec("use");
            assertNotNull(WizardData.get(player()).selectedMinion, "no order with the option off");
        } finally {
            Main.exec("config addon.command_minions true");
        }
    }
}
