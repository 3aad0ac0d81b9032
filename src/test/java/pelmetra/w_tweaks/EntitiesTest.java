/*
 * Exercises the mod's entities through Main, whose exec runs a text command and returns its reply:
 * each test calls Main.start, summons entities, drives them with give, interact, drop, hit and
 * tick commands, then asserts on replies and entity state. The summon helper turns a reply into
 * the live entity by the id after its '#', and all scans the world's loaded entity list by class.
 * Rituals go through ritual, which drops ingredients and runs 290 ticks, then ritualEnds, which
 * runs 130 more and asserts the end. reload swaps an entity for a copy read back from its own tag.
 */
package pelmetra.w_tweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import de.teamlapen.vampirism.player.vampire.VampirePlayer;
import electroblob.wizardry.entity.construct.EntityMagicConstruct;
import electroblob.wizardry.entity.living.EntityZombieMinion;
import electroblob.wizardry.entity.projectile.EntityMagicArrow;
import electroblob.wizardry.registry.WizardryItems;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;
import pelmetra.w_tweaks.mod.list.entities.entity.list.boss.EntityBossGoGVampire;
import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityFamCat;
import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityFamPhoenix;
import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityFamSlime;
import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityGoGVampireDate;
import pelmetra.w_tweaks.mod.list.entities.entity.missile.EntityExplosiveMissile;

class EntitiesTest {

    /**
     * Fails the test with the reply as message unless it begins "Summoned ", then takes the digits
     * after the last '#' as the entity id and looks that id up in the world: a reply ending "#42"
     * yields the entity with id 42. A reply without '#' and digits is left unchanged by
     * replaceAll, so parseInt throws.
     */
    private static Entity summon(String line) {
        String out = Main.exec("summon " + line);
        assertTrue(out.startsWith("Summoned "), out);
        return Main.server().getWorld().func_73045_a(Integer.parseInt(out.replaceAll(".*#(\\d+).*", "$1")));
    }

    private static EntityPlayer player() {
        return Main.server().getPlayer();
    }

    /**
     * Filters only by class, unlike the item tests' helper, which also skips entities whose
     * field_70128_L is set; callers using get(0) take whichever match the list holds first.
     */
    private static <T extends Entity> List<T> all(Class<T> type) {
        return Main.server().getWorld().field_72996_f.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    /**
     * Every timing assertion in these tests is counted in these ticks, n of them passing in one
     * command.
     */
    private static void tick(int n) {
        Main.exec("tick " + n);
    }

    @Test
    void catIsTamedWithFishWhileTemptedSitsForAWandAndGrowsOnAnAstralDiamond() {
        Main.start();
        Entity cat = summon("cat 2.5 63 0.5");
        EntityFamCat c = (EntityFamCat) cat;
        Main.exec("give gold_ingot");
        Main.exec("offhand fish 64");
        // Two ticks pass before feeding, giving the cat the chance to be tempted by the off-hand
        // fish, as the test name requires.
        tick(2);
        // Taming is retried up to 60 interactions, stopping once the check the next assertion
        // calls tamed passes; the off-hand stack of 64 fish feeds each try while the main hand
        // holds the gold ingot.
        for (int i = 0; i < 60 && !c.func_70909_n(); i++) Main.exec("interact " + cat.func_145782_y());
        assertTrue(c.func_70909_n(), "tamed after some fish");
        assertEquals(player(), c.func_70902_q());

        Main.exec("give magic_wand");
        // Interacting while holding the wand is what makes the tamed cat sit, and the status reply
        // must agree with the entity's own state.
        Main.exec("interact " + cat.func_145782_y());
        tick(2);
        assertTrue(c.func_70906_o(), "sits on the owner's wand");
        assertTrue(Main.exec("status").contains("tamed by Player sitting"));

        Main.exec("give astral_diamond");
        Main.exec("interact " + cat.func_145782_y());
        // Max health reads 20 straight after the astral diamond is used, with no ticks in between.
        assertEquals(20.0F, c.func_110138_aP());
        // Health goes to 5 so the fish fed next can heal: the asserted 9 is 5 plus 2 from each of
        // the two fish used, the main-hand one and the off-hand one.
        c.func_70606_j(5);
        Main.exec("give fish");
        Main.exec("interact " + cat.func_145782_y());
        // the main-hand fish, then the off-hand one: the tamed path always falls through to super
        assertEquals(9.0F, c.func_110143_aJ(), "the last raw fish heals by its food value");
    }

    @Test
    void untamedCatTakesDamageWithoutAnAttacker() {
        Main.start();
        EntityLivingBase cat = (EntityLivingBase) summon("cat");
        // A generic damage source carries no attacker, and the whole 5 must still land on the
        // untamed cat, leaving 5.0.
        Main.exec("hurt 5 generic " + cat.func_145782_y());
        assertEquals(5.0F, cat.func_110143_aJ());
    }

    @Test
    void phoenixPactGivesATamedPhoenixThatFiresAtWhatItsOwnerHitsOncePerItsCooldown() {
        Main.start();
        Main.exec("give pact_phoenix");
        // Using the pact on the block at 3 62 0 spawns the phoenix; get(0) takes the first phoenix
        // found.
        Main.exec("useon 3 62 0");
        EntityFamPhoenix phoenix = all(EntityFamPhoenix.class).get(0);
        assertEquals(player(), phoenix.func_70902_q());
        // A fresh phoenix starts with exactly one spell; the astral diamond at the end must raise
        // this to two.
        assertEquals(1, phoenix.getSpells().size());
        phoenix.field_70714_bg.field_75782_a.removeIf(t -> t.field_75733_a instanceof EntityAIWander); // stays in range
        Entity zombie = summon("zombie 6.5 63 0.5");
        ((EntityLiving) zombie).field_70714_bg.field_75782_a.removeIf(t -> t.field_75733_a instanceof EntityAIWander); // stays in the line of fire
        tick(2);
        // The owner's hit is what makes the zombie the phoenix's target; it costs the zombie one
        // point, 20 to 19, which becomes the baseline for spotting the fireball.
        Main.exec("hit " + zombie.func_145782_y());
        assertEquals(19.0F, ((EntityLivingBase) zombie).func_110143_aJ());
        // the spell AI waits 40 updates before its first cast: one update a tick
        tick(20);
        assertEquals(zombie, phoenix.func_70638_az());
        assertEquals(19.0F, ((EntityLivingBase) zombie).func_110143_aJ(), "no cast before 40 ticks");
        // These 40 ticks bring the total since the hit to 60, past the 40-update wait, so the
        // zombie must now be below 19.
        tick(40);
        assertTrue(((EntityLivingBase) zombie).func_110143_aJ() < 19.0F, "fireball hit");

        Main.exec("give astral_diamond");
        Main.exec("interact " + phoenix.func_145782_y());
        assertEquals(2, phoenix.getSpells().size(), "20 max health adds firebolt");
    }

    @Test
    void slimePactGivesATamedSlimeThatSitsHealsOnSlimeBallsAndIgnoresItsOwner() {
        Main.start();
        Main.exec("give pact_slime");
        // The pact is used on the same block as the phoenix's.
        Main.exec("useon 3 62 0");
        EntityFamSlime slime = all(EntityFamSlime.class).get(0);
        assertEquals(player(), slime.func_70902_q());
        Main.exec("give magic_wand");
        // As with the cat, interacting while holding the wand makes it sit.
        Main.exec("interact " + slime.func_145782_y());
        tick(10);
        assertTrue(slime.func_70906_o());
        // The owner's hit must leave the slime at 16.0, so damage from its owner is ignored.
        Main.exec("hit " + slime.func_145782_y());
        assertEquals(16.0F, slime.func_110143_aJ(), "the owner cannot hurt it");
        // From 10, one slime ball brings it to 14: each ball heals 4.
        slime.func_70606_j(10);
        Main.exec("give slime_ball");
        Main.exec("interact " + slime.func_145782_y());
        assertEquals(14.0F, slime.func_110143_aJ());
    }

    /** Summons the ritual at the player with the player as caster, drops the items and lets it run out. */
    private static Entity ritual(String name, String... items) {
        Entity ritual = summon(name);
        ((EntityMagicConstruct) ritual).setCaster(player());
        // Each item string is a give-style spec, such as "magic_crystal 1 4" for one crystal of
        // metadata 4; the drops land where the ritual was summoned, at the player.
        for (String item : items) Main.exec("drop " + item);
        // 290 ticks leave the ritual still running; ritualEnds adds 130 more, 420 from the summon,
        // before asserting it is over.
        tick(290);
        return ritual;
    }

    private static void ritualEnds(Entity ritual) {
        tick(130);
        assertTrue(ritual.field_70128_L, "ritual over");
    }

    private static boolean dropped(Item item) {
        // Scans every item entity in the world, so ritual rewards and uneaten ingredients both
        // count; the item must match by identity.
        return all(EntityItem.class).stream().anyMatch(e -> e.func_92059_d().func_77973_b() == item);
    }

    @Test
    void familiarRitualEatsTheDroppedIngredientsAndGivesATamedFamiliar() {
        Main.start();
        // Three ingredients go in; the empty item list afterwards shows the reward is the familiar
        // itself, not a dropped item.
        ritualEnds(ritual("ritual_familiar_slime", "magic_scroll", "grand_crystal", "slime_ball"));
        assertTrue(all(EntityItem.class).isEmpty(), "all three eaten");
        List<EntityFamSlime> slimes = all(EntityFamSlime.class);
        assertEquals(1, slimes.size());
        assertEquals(player(), slimes.get(0).func_70902_q());
    }

    @Test
    void zombieSealAndLeechingRitualsGiveTheirRewards() {
        Main.start();
        // Counts and metadata follow each item name: one crystal of metadata 4 and one skull of
        // metadata 2. All three rituals here share one world and player, each run to its end
        // before the next starts.
        ritualEnds(ritual("ritual_summon_zombie", "rotten_flesh", "magic_crystal 1 4", "skull 1 2"));
        EntityZombieMinion minion = all(EntityZombieMinion.class).get(0);
        assertEquals(player(), minion.getCaster());
        assertFalse(minion.func_184614_ca().func_190926_b(), "armed");

        // Earlier rewards stay on the ground, so each check looks for its own item rather than for
        // any drop.
        ritualEnds(ritual("ritual_demonic_seal", "grand_crystal", "crystal_block", "iron_ingot", "magma_cream"));
        assertTrue(dropped(WizardryItems.charm_hunger_casting));

        ritualEnds(ritual("ritual_ring_leeching", "iron_ingot", "magic_crystal 1 4"));
        assertTrue(dropped(WizardryItems.ring_leeching));
    }

    /** Writes the entity to a tag and reads it into a fresh one in its place, as a chunk save and load do. */
    private static Entity reload(Entity entity) {
        NBTTagCompound tag = entity.func_189511_e(new NBTTagCompound());
        // A new entity of the same registered type is made in the same world, then filled from the
        // tag written just before.
        Entity loaded = EntityList.func_188429_b(EntityList.func_191301_a(entity), entity.field_70170_p);
        loaded.func_70020_e(tag);
        // The original leaves the world before the copy enters, so the test carries on with the
        // copy in its place.
        entity.field_70170_p.func_72900_e(entity);
        entity.field_70170_p.func_72838_d(loaded);
        return loaded;
    }

    @Test
    void ritualTakesEachIngredientOnceAlsoAcrossASave() {
        Main.start();
        Entity ritual = summon("ritual_familiar_slime");
        // No caster is set here; one slime ball is dropped and 45 ticks are enough for the ritual
        // to take it.
        Main.exec("drop slime_ball");
        tick(45);
        assertFalse(dropped(Items.field_151123_aH), "the first slime ball eaten");
        // A second slime ball finds no open entry, so it stays on the ground through another 45
        // ticks.
        Main.exec("drop slime_ball");
        tick(45);
        assertTrue(dropped(Items.field_151123_aH), "the last slime ball of a stack takes its entry away");
        // The reloaded ritual must still see the slime ball entry as taken; if that record were
        // lost in the tag round trip, the ball would be eaten during the next 10 ticks.
        reload(ritual);
        tick(10);
        assertTrue(dropped(Items.field_151123_aH), "still taken after a reload");
    }

    @Test
    void circleAndFedBossComeBackFromASaveAsTheyWere() {
        Main.start();
        Entity circle = summon("active_circle_area 3.5 63 5.5");
        // Both values compared must survive the round trip; 5.5 is the third coordinate given to
        // the summon command.
        Entity loaded = reload(circle);
        assertEquals(circle.func_110124_au(), loaded.func_110124_au());
        assertEquals(5.5, loaded.field_70161_v);

        Main.exec("time 18000");
        Entity boss = summon("boss_gog_vampire 3.5 63 0.5");
        // The grimoireofgaia premium feed is used on the boss before the save, and the fed state
        // must hold 40 ticks after the reload.
        Main.exec("give grimoireofgaia:food_monster_feed_premium");
        Main.exec("interact " + boss.func_145782_y());
        EntityBossGoGVampire fed = (EntityBossGoGVampire) reload(boss);
        tick(40);
        assertNotEquals(player(), fed.func_70638_az(), "still leaves players alone");
    }

    @Test
    void vesselRitualTurnsTheNearestZombieIntoAnOwnedVessel() {
        Main.start();
        Entity ritual = ritual("ritual_summon_vessel", "rotten_flesh", "magic_crystal 1 4", "resplendent_thread");
        // The zombie is summoned only after the first 290 ticks, 4 blocks from the ritual along
        // the third coordinate, so it must be taken during the last 130.
        Entity zombie = summon("zombie 0.5 63 4.5");
        ritualEnds(ritual);
        assertTrue(zombie.field_70128_L);
        // The vessel is checked by its class's simple name rather than by type; get(0) only holds
        // if it is the first tameable in the world.
        EntityTameable vessel = all(EntityTameable.class).get(0);
        assertEquals("EntityLilVessel", vessel.getClass().getSimpleName());
        assertEquals(player(), vessel.func_70902_q());
    }

    @Test
    void barrierTurnsBackMissilesAndHouseAuraPushesMonstersOut() {
        Main.start();
        // The barrier stands 4 blocks from the player along the third coordinate, in the path of
        // the missile cast next.
        summon("magic_barrier 0.5 63 4.5");
        Main.exec("give magic_wand");
        Main.exec("cast magic_missile");
        EntityMagicArrow missile = all(EntityMagicArrow.class).get(0);
        // The sign of field_70179_y is the direction check: positive as cast, negative within 3
        // ticks once the barrier turns the missile back.
        assertTrue(missile.field_70179_y > 0);
        tick(3);
        assertTrue(missile.field_70179_y < 0, "reflected");

        // A second Main.start begins the aura half of the test.
        Main.start();
        Entity aura = summon("house_protection_aura");
        ((EntityMagicConstruct) aura).setCaster(player());
        Entity zombie = summon("zombie 5.5 63 0.5");
        ((EntityLiving) zombie).field_70714_bg.field_75782_a.removeIf(t -> t.field_75733_a instanceof EntityAIWander); // no walking back in
        tick(40);
        // Starting 5 blocks away, the zombie must end over 15 from the aura within 40 ticks.
        assertTrue(zombie.func_70032_d(aura) > 15, "pushed out of the 16-block dome");
    }

    @Test
    void explosionCircleLaunchesItsMissileWhenItEnds() {
        Main.start();
        Entity circle = summon("explosion_start 0.5 63 5.5");
        ((EntityMagicConstruct) circle).setCaster(player());
        ((EntityMagicConstruct) circle).lifetime = 20;
        // Lifetime is cut to 20, so 21 ticks are enough for the circle to end and launch its
        // missile.
        tick(21);
        assertTrue(circle.field_70128_L);
        EntityExplosiveMissile missile = all(EntityExplosiveMissile.class).get(0);
        // The missile carries a power of 20.
        assertEquals(20.0f, missile.explosionPower);
        assertTrue(missile.field_70179_y > 0, "flies from the caster through the circle");
        // The zombie stands 9 blocks beyond the circle on the same line, summoned after launch so
        // the missile meets it within 10 ticks.
        Entity zombie = summon("zombie 0.5 63 14.5");
        tick(10);
        assertTrue(missile.field_70128_L);
        assertTrue(((EntityLivingBase) zombie).func_110143_aJ() <= 0, "blown up");
    }

    @Test
    void bossVampireWeakensWhatItHitsAndCastsItsSpells() {
        Main.start();
        // Both vampire tests set the time to 18000 before summoning a vampire.
        Main.exec("time 18000");
        EntityLiving boss = (EntityLiving) summon("boss_gog_vampire 1.5 63 0.5");
        Entity zombie = summon("zombie 1.5 63 2.5");
        // Calling func_70652_k directly applies the boss's hit without waiting on its AI, so the
        // effects can be checked at once.
        boss.func_70652_k(zombie);
        assertNotNull(((EntityLivingBase) zombie).func_70660_b(MobEffects.field_76437_t), "weakness");
        assertNotNull(((EntityLivingBase) zombie).func_70660_b(MobEffects.field_76421_d), "slowness");
        // Once func_70624_b is given the player, 60 ticks must bring the player below 20.
        boss.func_70624_b(player());
        tick(60);
        assertTrue(player().func_110143_aJ() < 20, "hurt by spells and claws");
    }

    @Test
    void dateVampireFollowsTheBottleLureAndDrinksFromItsDate() {
        Main.start();
        Main.exec("time 18000");
        EntityGoGVampireDate date = (EntityGoGVampireDate) summon("gog_vampire_date 1.5 63 0.5");
        // Feeding premium feed makes the player the owner, and a freshly fed date does not want
        // blood yet.
        Main.exec("give grimoireofgaia:food_monster_feed_premium");
        Main.exec("interact " + date.func_145782_y());
        assertEquals(player(), date.func_70902_q());
        assertFalse(date.wantsBlood());
        // The glass bottle is the lure: using it on the date blinds the owner and turns wantsBlood
        // on.
        Main.exec("give glass_bottle");
        Main.exec("interact " + date.func_145782_y());
        assertNotNull(player().func_70660_b(MobEffects.field_76440_q), "blinded");
        assertTrue(date.wantsBlood());
        // Within 40 ticks the date bites once, and the blood level read through VampirePlayer must
        // be exactly 10.
        tick(40);
        assertEquals(10, VampirePlayer.get(player()).getBloodStats().getBloodLevel(), "bitten once");
        assertFalse(date.wantsBlood(), "drinking resets the blood timer");
    }

    @Test
    void midnightTraderOffersTheTradingList() {
        Main.start();
        Entity trader = summon("midnight_trader");
        // endsWith pins the end of the reply: the last line must be the single trade of a spell
        // book for an earth artefact.
        String out = Main.exec("interact " + trader.func_145782_y());
        assertTrue(out.endsWith("Trading:\n  1 x ebwizardry:spell_book -> 1 x w_tweaks:artefact_earth"), out);
    }

    @Test
    void passiveCircleEndsAfterItsLifetime() {
        Main.start();
        // With no caster or lifetime set, the circle lasts past 120 ticks but not past 122.
        Entity circle = summon("u_magic_circle_ice_vertical");
        tick(120);
        assertFalse(circle.field_70128_L);
        tick(2);
        assertTrue(circle.field_70128_L);
        // The id no longer resolving shows the circle was removed from the world, not only marked.
        assertNull(Main.server().getWorld().func_73045_a(circle.func_145782_y()));
    }
}
