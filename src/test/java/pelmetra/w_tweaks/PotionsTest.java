/*
 * Checks status effects by applying them with the console effect command and watching the player,
 * mobs, the held wand's mana, the client's bound textures and the HUD listing over ticks. exec
 * fails a test on any reply starting with Error or Unknown. summon parses the new entity id from
 * the summon reply. burnsWithin steps one tick at a time, so the wait ends on the first tick of
 * burning. Each test begins with start(), which calls Main.start() and returns the server player.
 */
package pelmetra.w_tweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import electroblob.wizardry.item.IManaStoringItem;
import electroblob.wizardry.registry.WizardryPotions;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.server.Main;
import net.minecraft.util.ResourceLocation;
import org.junit.jupiter.api.Test;
import pelmetra.w_tweaks.mod.init.TalesEffects;

class PotionsTest {

    private static EntityPlayerMP start() {
        Main.start();
        return Main.server().getPlayer();
    }

    private static String exec(String line) {
        String out = Main.exec(line);
        // A command that was misspelt or rejected fails here, with the command and its reply,
        // instead of passing unnoticed.
        assertFalse(out.startsWith("Error") || out.startsWith("Unknown"), line + ": " + out);
        return out;
    }

    /** summon at (x, 63, z); returns the new entity's id. */
    private static int summon(String name, double x, double z) {
        String out = exec("summon " + name + " " + x + " 63 " + z);
        // The lazy prefix stops at the first ' #digits ', so a reply holding ' #42 ' parses to 42;
        // with no match the whole reply stays and parseInt throws.
        return Integer.parseInt(out.replaceAll("(?s)^.*? #(\\d+) .*$", "$1"));
    }

    private static Entity entity(int id) {
        return Main.server().getWorld().func_73045_a(id);
    }

    /** Ticks one at a time until the player burns (at most n ticks); true if it did. */
    private static boolean burnsWithin(EntityPlayerMP p, int n) {
        // The return re-reads the flag, so it is also true when the last allowed tick set it.
        for (int i = 0; i < n && !p.func_70027_ad(); i++) exec("tick");
        return p.func_70027_ad();
    }

    @Test
    void vampireCurseBurnsInDaylightOnlyUnderOpenSky() {
        EntityPlayerMP p = start();
        // Midday time and a stone block at 0 66 0 above the player.
        exec("time 6000");
        exec("setblock 0 66 0 stone");
        exec("effect curse_of_vampire 60");
        assertFalse(burnsWithin(p, 300), "a roof shades the cursed player");
        exec("setblock 0 66 0 air");
        // At 4% a tick, the chance of no burn in 600 ticks is 0.96^600, about 2e-11.
        assertTrue(burnsWithin(p, 600), "4% a tick in full daylight");
    }

    @Test
    void vampireCurseBareHandBiteHealsBelowSeventyPercentOnly() {
        EntityPlayerMP p = start();
        int v = summon("villager", 1.5, 0.5);
        exec("effect curse_of_vampire 60");
        // The player is taken to 12/20 first, so any healing from a bite shows.
        exec("hurt 8");
        exec("hurt 8 player " + v); // the villager had 20/20: not yet below 70%
        assertEquals(12.0F, p.func_110143_aJ());
        exec("hurt 4 player " + v); // 12/20
        // 12/20 is 60% of the villager's health, under the 70% line, so the player goes 12 -> 13.
        assertEquals(13.0F, p.func_110143_aJ(), "a quarter of the 4 damage");
        exec("give magic_scroll");
        // Same hit as before; only the scroll now held in the main hand differs.
        exec("hurt 4 player " + v);
        assertEquals(13.0F, p.func_110143_aJ(), "no bite with an item in hand");
    }

    @Test
    void lichCurseScalesDamageAndSavesFromALethalHitForTwoLevels() {
        EntityPlayerMP p = start();
        int z = summon("zombie", 3.5, 0.5);
        exec("effect curse_of_lich 60");
        exec("hurt 8 magic");
        // 8 magic damage becomes 2: 20 -> 18.
        assertEquals(18.0F, p.func_110143_aJ(), "magic x0.25");
        exec("hurt 4 mob:" + z);
        // 4 from the zombie becomes 6: 18 -> 12.
        assertEquals(12.0F, p.func_110143_aJ(), "a living attacker x1.5");
        p.field_71068_ca = 3;
        exec("hurt 100");
        // The test sets field_71068_ca to 3, and after the lethal hit is saved it reads 1, so each
        // save takes 2.
        assertEquals(20.0F, p.func_110143_aJ());
        assertEquals(1, p.field_71068_ca);
        assertTrue(p.func_70644_a(TalesEffects.curse_of_spellcaster) && p.func_70644_a(MobEffects.field_76437_t));
        p.field_71068_ca = 1;
        // With 1, under the 2 a save needs, the same hit kills.
        assertTrue(exec("hurt 100").endsWith("died"), "one level is not enough");
    }

    @Test
    void lichCurseRefusesHealingPoisonAndSleep() {
        EntityPlayerMP p = start();
        // Night, so that the only thing stopping sleep is the curse.
        exec("time 18000");
        exec("effect curse_of_lich 60");
        exec("hurt 6");
        exec("tick 11"); // past the hurt cooldown
        assertTrue(exec("effect regeneration 10 2").startsWith("Could not"));
        // After hurt 6 the player has 14; the refused regeneration deals 4 magic damage, cut to 1,
        // so 13.
        assertEquals(13.0F, p.func_110143_aJ(), "4 magic damage, cut to a quarter");
        assertTrue(exec("effect poison 10 1").startsWith("Could not"));
        // The refused poison heals instead: 13 -> 15.
        assertEquals(15.0F, p.func_110143_aJ(), "heals 2 per level");
        assertEquals("Sleep: OTHER_PROBLEM", exec("sleep"));
        exec("effect curse_of_lich 0");
        // curse_of_lich 0 clears the curse, and the same night's sleep is then OK.
        assertEquals("Sleep: OK", exec("sleep"));
    }

    @Test
    void lichCurseAddsTheVanishingCurseToAnEnchantedHelmetOnce() {
        EntityPlayerMP p = start();
        exec("give leather_helmet");
        // Enchants the held stack directly, at level 1, before it is used.
        p.func_184614_ca().func_77966_a(Enchantments.field_185302_k, 1);
        exec("use");
        exec("effect curse_of_lich 60");
        exec("time 6000");
        exec("tick 400");
        // After 400 ticks the exact NBT string must hold the original entry plus one added entry,
        // so repeated ticks must not add it a second time.
        assertTrue(exec("status").contains(" {ench:[{id:16s,lvl:1s},{id:71s,lvl:1s}]}"));
    }

    @Test
    void angelsBlessFlightIsTakenOnExpiryButACreativePlayerKeepsIt() {
        EntityPlayerMP p = start();
        exec("effect angels_bless 1");
        // One tick lets the effect grant flight before it is checked.
        exec("tick");
        assertTrue(p.field_71075_bZ.field_75101_c);
        // Clears the recorded bindings so that only this render's textures count.
        Minecraft.func_71410_x().field_71446_o.bound.clear();
        Minecraft.func_71410_x().renderEntities(0);
        assertTrue(Minecraft.func_71410_x().field_71446_o.bound.contains(new ResourceLocation("ebwizardry", "textures/entity/wing.png")), "wings drawn");
        p.field_71075_bZ.field_75100_b = true; // the player takes off
        // A 1-second effect has ended after 1 + 19 ticks, and the flags are checked on both the
        // server and the client player.
        exec("tick 19");
        assertFalse(p.func_70644_a(TalesEffects.angels_bless));
        assertFalse(p.field_71075_bZ.field_75101_c);
        assertFalse(p.field_71075_bZ.field_75100_b, "no longer flying");
        assertFalse(Minecraft.func_71410_x().field_71439_g.field_71075_bZ.field_75101_c, "the client is told");

        exec("creative on");
        exec("effect angels_bless 1");
        // Same expiry in creative mode, but the flag stays set.
        exec("tick 20");
        assertFalse(p.func_70644_a(TalesEffects.angels_bless));
        assertTrue(p.field_71075_bZ.field_75101_c, "creative flight stays");
    }

    @Test
    void aternaBlessSlowsTheFallAndSparesTheLanding() {
        EntityPlayerMP p = start();
        p.func_70634_a(0.5, 90, 0.5);
        exec("effect aterna_bless 30");
        exec("tick 20");
        // Starting at y 90, the player has fallen less than 7 blocks in 20 ticks.
        assertTrue(p.field_70163_u > 83, "falling damped: " + p.field_70163_u);
        exec("tick 200");
        // After 200 more ticks the player is on the ground at full health.
        assertTrue(p.field_70122_E);
        assertEquals(20.0f, p.func_110143_aJ(), "no fall damage");
    }

    @Test
    void weightPullsDown() {
        EntityPlayerMP p = start();
        p.func_70634_a(0.5, 80, 0.5);
        exec("effect weight 10 2");
        exec("tick");
        assertEquals(79.0, p.field_70163_u, 0.01, "amp 2 takes 1.0 a tick");
    }

    @Test
    void meditationRechargesTheHeldWandAndEndsOnMovement() {
        EntityPlayerMP p = start();
        exec("give ebwizardry:magic_wand");
        ItemStack wand = p.func_184614_ca();
        IManaStoringItem item = (IManaStoringItem) wand.func_77973_b();
        // Wand at 50 mana. 40 ticks is 2 seconds, so at amplifier 2 one recharge of 1 + 2 gives
        // 53.
        item.setMana(wand, 50);
        exec("effect meditation 60 2");
        exec("tick 40");
        assertEquals(53, item.getMana(wand), "1 + amp mana every 2 s");
        assertTrue(p.func_70644_a(MobEffects.field_76440_q));
        // Meditation also applies MobEffects.field_76440_q, and MobEffects.field_76437_t at
        // amplifier 254.
        assertEquals(254, p.func_70660_b(MobEffects.field_76437_t).func_76458_c());
        p.field_70159_w = -0.3; // walking toward -x
        // A nonzero x motion counts as movement and ends meditation on the next tick.
        exec("tick");
        assertFalse(p.func_70644_a(TalesEffects.meditation));
    }

    @Test
    void elfRaceHasSpeedInForestsAndWeaknessInTheHeat() {
        EntityPlayerMP p = start();
        exec("effect elf_race 30");
        // Each biome change is followed by one tick before the check.
        exec("tick");
        assertFalse(p.func_70644_a(MobEffects.field_76424_c) || p.func_70644_a(MobEffects.field_76437_t), "plains: nothing");
        exec("biome forest");
        exec("tick");
        assertTrue(p.func_70644_a(MobEffects.field_76424_c));
        exec("biome desert");
        exec("tick");
        // In the desert, MobEffects.field_76437_t has amplifier 1.
        assertEquals(1, p.func_70660_b(MobEffects.field_76437_t).func_76458_c());
    }

    @Test
    void yunaBlessWardsWhileCastingAndTheWardIsDrawn() {
        EntityPlayerMP p = start();
        // The same mana_weaving command runs before and after yuna_bless, so the blessing alone
        // accounts for the ward.
        exec("cast mana_weaving - 5");
        assertFalse(p.func_70644_a(WizardryPotions.ward), "no ward without the blessing");
        exec("effect yuna_bless 60");
        exec("cast mana_weaving - 5");
        assertTrue(p.func_70644_a(WizardryPotions.ward));
        exec("tick");
        Minecraft.func_71410_x().field_71446_o.bound.clear();
        // After a tick, rendering binds the w_tweaks healing circle texture.
        Minecraft.func_71410_x().renderEntities(0);
        assertTrue(Minecraft.func_71410_x().field_71446_o.bound.contains(new ResourceLocation("w_tweaks", "textures/circles/u_healing.png")));
    }

    @Test
    void oreMarkDrawsTheSixthSenseOverlay() {
        start();
        String overlay = "overlay ebwizardry:textures/gui/sixth_sense_overlay.png";
        // The hud reply lists the overlays drawn; the one checked here is absent before ore_mark
        // and present one tick after.
        assertFalse(exec("hud").contains(overlay));
        exec("effect ore_mark 10");
        exec("tick");
        assertTrue(exec("hud").contains(overlay));
    }

    @Test
    void unstabilityClearsAMobsTargets() {
        EntityPlayerMP p = start();
        int v = summon("villager", 3.5, 0.5);
        EntityLiving villager = (EntityLiving) entity(v);
        exec("hurt 1 player " + v);
        // The player hurts the villager and the villager is set to target the player; after a tick
        // func_70643_av returns the player.
        villager.func_70624_b(p);
        exec("tick");
        assertSame(p, villager.func_70643_av());
        // The trailing id applies the curse to the villager rather than the player; one tick later
        // both target getters return null.
        exec("effect curse_of_unstability 10 0 " + v);
        exec("tick");
        assertNull(villager.func_70638_az());
        assertNull(villager.func_70643_av());
    }

    @Test
    void nauseaCurseSickensOnInteraction() {
        EntityPlayerMP p = start();
        exec("give magic_scroll");
        exec("use");
        // Using the scroll without the curse gives no nausea.
        assertFalse(p.func_70644_a(MobEffects.field_76431_k));
        exec("effect curse_of_nausea 30");
        exec("use");
        // With the curse, the next use gives the effect with func_76459_b at 40.
        assertEquals(40, p.func_70660_b(MobEffects.field_76431_k).func_76459_b());
    }

    @Test
    void vampireCharmPullsTowardTheNearestVampire() {
        EntityPlayerMP p = start();
        // The vampire mob stands 6 blocks toward +x from the player.
        summon("gog_vampire_date", 6.5, 0.5);
        exec("effect vampire_charm 10");
        exec("tick 10");
        assertTrue(p.field_70165_t > 0.7, "moved toward +x: " + p.field_70165_t);
        // Yaw -90 faces +x; a tolerance of 30 allows for the turn still being under way.
        assertEquals(-90.0F, p.field_70177_z, 30.0F, "turns toward the vampire: " + p.field_70177_z);
    }
}
