/*
 * Drives a test server through text commands: Main.start begins a fresh run, and Main.exec runs
 * one command and returns its output as a string, which the tests search for markers such as
 * dark_purple. The static helpers read state back from the server each time they are called: the
 * player, the held wand's mana, an effect's remaining ticks, entities by class and a block at a
 * position. Most chant tests follow one order, chant then done: discover the chant item, hold a
 * full master wand, say the line, then check the chat, the mana left and the arcane_jammer
 * cooldown.
 */
package pelmetra.w_tweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import electroblob.wizardry.entity.construct.EntityIceBarrier;
import electroblob.wizardry.entity.living.EntityZombieMinion;
import electroblob.wizardry.item.ItemWand;
import electroblob.wizardry.registry.WizardryPotions;
import net.minecraft.block.Block;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.server.Main;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.Test;
import pelmetra.w_tweaks.mod.data.ChantData;
import pelmetra.w_tweaks.mod.init.Chants;
import pelmetra.w_tweaks.mod.init.TalesEffects;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles.EntityExplosionStart;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles.EntityHouseProtectionAura;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles.EntityMagicBarrier;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles.EntityOreSightCoal;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles.EntityOreSightIron;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals.EntityRitualPhoenixFamiliar;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals.EntityRitualSummonZombie;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals.EntityRitualVampirism;
import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityFamCat;
import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityFamPhoenix;
import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityFamSlime;
import pelmetra.w_tweaks.mod.manipulation.Mana;

class ChantsTest {

    /**
     * Asked of the server on every call, so after Main.start or a respawn it returns whatever
     * player the server holds at that moment.
     */
    static EntityPlayerMP player() {
        return Main.server().getPlayer();
    }

    /** A fresh world; the chant item is used once (discovered), a full master wand is held, the lines are said ("/..." lines are commands). */
    static String chant(String item, String... lines) {
        // Restarting first is why every chant test can count from a full 2500 mana and no
        // cooldown.
        Main.start();
        Main.exec("give " + item);
        Main.exec("use");
        Main.exec("give master_wand");
        String out = "";
        // Only the last line's output is returned, so earlier lines such as a setblock only
        // prepare the world.
        for (String line : lines) out = Main.exec(line.startsWith("/") ? line.substring(1) : "say " + line);
        return out;
    }

    static int mana() {
        // Casts the held item to ItemWand, so it throws when the held stack is not a wand; the
        // crystalid test reads the wand from its slot instead.
        ItemStack s = player().func_184614_ca();
        return ((ItemWand) s.func_77973_b()).getMana(s);
    }

    static int ticks(Potion potion) {
        // 0 stands for an absent effect, so tests can assert 0 without a null check.
        return player().func_70644_a(potion) ? player().func_70660_b(potion).func_76459_b() : 0;
    }

    static <T extends Entity> List<T> all(Class<T> type) {
        // Filters by runtime class, so subclasses count too; results keep the world list's order,
        // which tests rely on when they take get(0) or get(1).
        return Main.server().getWorld().field_72996_f.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    static Block block(int x, int y, int z) {
        return Main.server().getWorld().func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    /** The chant took effect: purple line, the wand charged, the jammer as cooldown. */
    static void done(String out, int manaLeft, int cooldownTicks) {
        // cooldownTicks is compared exactly with arcane_jammer's remaining duration, and an absent
        // jammer counts as 0.
        assertTrue(out.startsWith("Chat: <Player> ") && out.contains("[dark_purple]"), out);
        assertEquals(manaLeft, mana());
        assertEquals(cooldownTicks, ticks(WizardryPotions.arcane_jammer));
    }

    @Test
    void chantItemFirstUseDiscoversThenTooltipShowsThePhrase() {
        Main.start();
        Main.exec("give chant_ignite");
        String hidden = Main.exec("tooltip");
        // Before the first use the tooltip marks the chant new and keeps its phrase behind the §k
        // format code.
        assertTrue(hidden.contains("chant.new") && hidden.contains("chant.desc \u00a7kOnce said this..."), hidden);
        assertTrue(Main.exec("use").contains("Message: chant.discovered"));
        assertTrue(ChantData.isDiscovered(player(), Chants.chant_ignite));
        assertTrue(Main.exec("use").contains("Message: chant.copy"), "a known chant is not discovered again");
        String shown = Main.exec("tooltip");
        // Once discovered, the phrase is shown with its 5 MP cost and the new marker is gone.
        assertTrue(shown.contains("chant.spell ''blaze, ignite!''") && shown.contains("5 MP") && !shown.contains("chant.new"), shown);
        // known chants stay with the player after death
        Main.exec("hurt 100");
        Main.exec("respawn");
        assertTrue(ChantData.isDiscovered(player(), Chants.chant_ignite));
    }

    @Test
    void explosion() {
        String out = chant("chant_explosion", "blaze, hear my words, turn to dust all world, and create the greatest flame, Explosion!");
        done(out, 0, 800);
        // Amplifier 2 is the third level, as amplifiers count from 0; done has already shown the
        // whole 2500 spent and an 800-tick cooldown.
        assertEquals(2, player().func_70660_b(MobEffects.field_76437_t).func_76458_c());
        EntityExplosionStart e = all(EntityExplosionStart.class).get(0);
        assertEquals(5.5, e.field_70161_v, 1e-6, "5 blocks ahead");
    }

    @Test
    void igniteCastsThroughTheWand() {
        String out = chant("chant_ignite", "/setblock 0 64 3 stone", "blaze, ignite!");
        // 2500 - 5 - 10 is the chant's 5 MP from its tooltip plus 10 more for the cast through the
        // wand.
        done(out, 2500 - 5 - 10, 200);
        // The stone at z 3 gives the cast a block to hit; fire is expected in the space just
        // before it, at z 2.
        assertEquals(Blocks.field_150480_ab, block(0, 64, 2));
    }

    @Test
    void phoenixRitual() {
        // The phoenix ritual costs 500 of the 2500 and sets a 1200-tick cooldown.
        done(chant("chant_familiar_phoenix", "blaze, from the ash, from the magma, from the fire, born the phoenix for me! I call you!"), 2000, 1200);
        assertEquals(1, all(EntityRitualPhoenixFamiliar.class).size());
    }

    @Test
    void frostBarrierOnlyOnTheGround() {
        String line = "arcticus, freeze the water sources, collect and protect me!";
        String out = chant("chant_frost_barrier", line);
        // The first say comes before any tick, when the player is not on the ground: it does
        // nothing yet still costs 20, from 2500 to 2480.
        assertFalse(out.contains("dark_purple"), "just spawned: not on the ground yet");
        assertEquals(2480, mana(), "the chant is still paid");
        Main.exec("tick");
        // After one tick the same line works and charges another 20, down to 2460, with a
        // 1000-tick cooldown.
        done(Main.exec("say " + line), 2460, 1000);
        assertEquals(3, all(EntityIceBarrier.class).size(), "potency 1: one ahead and a mirrored pair");
    }

    @Test
    void oreSightIronAndCoal() {
        String out = chant("chant_ore_sight_iron", "selena, let me see iron veins of this world!");
        assertTrue(out.contains("dark_purple"));
        assertEquals(2450, mana());
        assertEquals(1, all(EntityOreSightIron.class).size());
        int cd = ticks(WizardryPotions.arcane_jammer);
        // The cooldown is random, so only its range is checked: 100 to 200 ticks.
        assertTrue(cd >= 100 && cd <= 200, "cooldown 5 to 10 s: " + cd);

        chant("chant_ore_sight_coal", "selena, let me see coal veins of this world!");
        assertEquals(2450, mana());
        assertEquals(1, all(EntityOreSightCoal.class).size());
        // chant() restarts the world, so the empty iron list and the 2450 again come from the
        // restart, not from coal sight replacing iron sight.
        assertTrue(all(EntityOreSightIron.class).isEmpty());
    }

    @Test
    void houseProtection() {
        chant("chant_house_protection", "lux, defend my house, do not allow evil to be here!");
        assertEquals(1500, mana());
        // The aura costs 1000 and sets a 200-tick cooldown.
        assertEquals(200, ticks(WizardryPotions.arcane_jammer));
        EntityHouseProtectionAura aura = all(EntityHouseProtectionAura.class).get(0);
        Main.exec("interact " + aura.func_145782_y());
        assertFalse(aura.field_70128_L, "kept unless sneaking");
        Main.exec("sneak on");
        Main.exec("interact " + aura.func_145782_y());
        assertTrue(aura.field_70128_L, "the caster dismissed it");
    }

    @Test
    void zombieSummoningRitualNeedsTheWholeCall() {
        String out = chant("chant_summon_zombie", "tenebria, summon zombie!");
        // The short phrase is not the chant: no purple line and not even a cost, unlike the frost
        // barrier, which is paid when it does nothing.
        assertFalse(out.contains("dark_purple"));
        assertEquals(2500, mana());
        done(Main.exec("say tenebria by your name and dark lords, answer my call, and summon zombie!"), 2450, 600);
        assertEquals(1, all(EntityRitualSummonZombie.class).size());
    }

    @Test
    void arrowReflection() {
        // Costs 50 with a 40-tick cooldown and leaves one barrier entity.
        done(chant("chant_arrows_reflect", "by chronos i reflect all arrows!"), 2450, 40);
        assertEquals(1, all(EntityMagicBarrier.class).size());
    }

    @Test
    void nightVision() {
        done(chant("chant_night_vision", "chronos, let me see in the darkness!"), 2450, 40);
        // 420 seconds of night vision are 420 × 20 = 8400 ticks.
        assertEquals(420 * 20, ticks(MobEffects.field_76439_r));
    }

    @Test
    void lightIsCastAndChargedOnce() {
        String out = chant("chant_light", "/setblock 0 64 3 stone", "chronos, focus light to point!");
        // Same pattern as ignite: 5 for the chant and 10 for the cast, a 300-tick cooldown, and
        // the placed block at z 2 in front of the stone.
        done(out, 2500 - 5 - 10, 300);
        assertEquals(Blocks.field_150478_aa, block(0, 64, 2));
    }

    @Test
    void becomingAVampire() {
        // The vampirism chant costs 500 and sets a 2400-tick cooldown.
        done(chant("chant_vampirism", "nox, answer my call, allow me become vampire!"), 2000, 2400);
        assertEquals(1, all(EntityRitualVampirism.class).size());
    }

    @Test
    void mistakesAreHarmless() {
        // not discovered: nothing happens, nothing is paid
        Main.start();
        Main.exec("give master_wand");
        // Exact equality shows the line went through as plain chat, with no message added.
        String out = Main.exec("say blaze, ignite!");
        assertEquals("Chat: <Player> blaze, ignite!", out);
        assertEquals(2500, mana());
        // not enough mana in the held wand (a novice wand holds 700)
        Main.start();
        Main.exec("give chant_explosion");
        Main.exec("use");
        Main.exec("give magic_wand");
        Main.exec("say blaze, hear my words, turn to dust all world, and create the greatest flame, explosion!");
        // The novice wand's 700 is left whole and no explosion start appears: the mana check takes
        // nothing.
        assertEquals(700, mana());
        assertTrue(all(EntityExplosionStart.class).isEmpty());
        // during the cooldown another chant is refused
        chant("chant_night_vision", "chronos, let me see in the darkness!");
        // Clearing night vision first makes a second successful cast detectable; the effect
        // staying at 0 ticks and the mana at 2450 show the cooldown stopped it.
        Main.exec("effect night_vision 0");
        assertFalse(Main.exec("say chronos, let me see in the darkness!").contains("dark_purple"));
        assertEquals(2450, mana());
        assertEquals(0, ticks(MobEffects.field_76439_r));
    }

    @Test
    void unstructuredMagicLines() {
        Main.start();
        Main.exec("give master_wand");
        assertFalse(Main.exec("say hello spirits").contains("dark_purple"), "plain chat is left alone");
        // duratio 10 costs 10, accelerare 10/10 = 1
        String out = Main.exec("say spirits answer my call duratio 10 accelerare");
        assertTrue(out.contains("dark_purple"), out);
        assertEquals(2489, mana());
        // duratio 10 reads as seconds, so the effect lasts 200 ticks, and accelerare gives it
        // amplifier 1.
        assertEquals(200, ticks(MobEffects.field_76424_c));
        assertEquals(1, player().func_70660_b(MobEffects.field_76424_c).func_76458_c());
        assertTrue(player().func_70644_a(TalesEffects.curse_of_spellcaster));
        // the curse is the cooldown: the same line is refused until it ends
        assertFalse(Main.exec("say spirits answer my call duratio 10 accelerare").contains("dark_purple"));
        assertEquals(2489, mana());
        // Removing the curse by command is what lets each following line be tried at once.
        Main.exec("effect curse_of_spellcaster 0");
        // winds uprise at potency 2 costs (int) 2.6
        out = Main.exec("say mana follow my order set potency 2 winds uprise");
        assertTrue(out.contains("dark_purple"), out);
        assertEquals(2487, mana());
        // 2489 - 2 = 2487, so the 2.6 is truncated, not rounded, and the upward motion equals the
        // potency, 2.0.
        assertEquals(2.0, player().field_70181_x, 1e-6);
        // the vector set by "set x 3" reaches winds move
        Main.exec("effect curse_of_spellcaster 0");
        Main.exec("say mana follow my order set x 3 winds move");
        assertEquals(3.0, player().field_70159_w, 1e-6);
        // and as multiplied by the potency: 2 × 3 more, charged 2 × 6
        Main.exec("effect curse_of_spellcaster 0");
        Main.exec("say mana follow my order set potency 2 set x 3 vector multiply winds move");
        // 9.0 is the 3.0 left by the previous line plus 2 × 3; the mana fell 15 across both winds
        // move lines, and with 12 for this one the earlier x 3 line took 3.
        assertEquals(9.0, player().field_70159_w, 1e-6);
        assertEquals(2472, mana());
        // 1e999 reads as infinity and potentia multiplies the cost so far, 0: a cost that is no number is refused
        Main.exec("effect curse_of_spellcaster 0");
        assertFalse(Main.exec("say spirits answer my call potentia 1e999 duratio 10 accelerare").contains("dark_purple"));
        // Nothing is charged, and no curse is set either: the igniso line below runs without
        // clearing it.
        assertEquals(2472, mana());
        // igniso burns for the duratio in seconds
        Main.exec("say spirits answer my call duratio 5 igniso");
        assertTrue(player().func_70027_ad());
        // 5 seconds are 100 ticks; one tick more lets the fire go out.
        Main.exec("tick 101");
        assertFalse(player().func_70027_ad());
    }

    @Test
    void spiritsDrainTheNearestMobAndSmiteTheOneAhead() {
        Main.start();
        Main.exec("give master_wand");
        Main.exec("summon zombie 0.5 63 3");
        Main.exec("summon zombie 0.5 63 -1");
        // Index 0 is the zombie at z 3, ahead, and index 1 the one at z -1, behind.
        List<EntityZombie> zombies = all(EntityZombie.class);
        // Hurting the player by 6, from 20 to 14, leaves room for the drained health to show.
        Main.exec("hurt 6");
        // deruim 4 is the damage voul drains: the nearest zombie (behind) loses 4, the caster gets 2
        Main.exec("say spirits answer my call deruim 4 dise aure voul 2");
        // Zombie 20 - 4 = 16; player 14 + 2 = 16. From z 0.5 the zombie behind is 1.5 away and the
        // one ahead 2.5.
        assertEquals(16, zombies.get(1).func_110143_aJ(), 1e-6);
        assertEquals(16, player().func_110143_aJ(), 1e-6);
        // the look trace passes the caster: luxum at potency 2 smites the undead ahead for 4
        Main.exec("effect curse_of_spellcaster 0");
        Main.exec("say spirits answer my call neura potentia 2 luxum");
        // The zombie ahead drops from 20 to 16.
        assertEquals(16, zombies.get(0).func_110143_aJ(), 1e-6);
        // amo ni: the group found by aure is drained, each mob loses 4
        Main.exec("tick 11"); // past the smitten zombie's hurt time
        Main.exec("effect curse_of_spellcaster 0");
        Main.exec("say spirits answer my call amo ni deruim 4 dise aure voul 2");
        // Both zombies lose 4 more: 16 to 12 each.
        assertEquals(12, zombies.get(0).func_110143_aJ(), 1e-6);
        assertEquals(12, zombies.get(1).func_110143_aJ(), 1e-6);
    }

    @Test
    void aHeldItemThatStoresNoManaIsPassedOverForTheCarriedWand() {
        chant("chant_night_vision", "/give crystalid", "chronos, let me see in the darkness!");
        // The crystalid was given last and is the held item, so mana() would fail here; the wand
        // is read from inventory slot 1, charged 50 for the chant.
        ItemStack wand = player().field_71071_by.func_70301_a(1);
        assertEquals(2450, ((ItemWand) wand.func_77973_b()).getMana(wand));
        assertEquals(420 * 20, ticks(MobEffects.field_76439_r));
    }

    @Test
    void spellingFireLinesAndFamiliars() {
        Main.start();
        // power words cost 5 each; the rune mana starts at 1, so the line fails and sickens
        String out = Main.exec("say flamo ono creades ame");
        // The output is only the chat line and its narrator echo, with no casting message.
        assertEquals("Chat: <Player> flamo ono creades ame\nNarrator: flamo ono creades ame", out);
        // A line that does not go through leaves the two effects checked here and sets no fire.
        assertTrue(player().func_70644_a(MobEffects.field_76421_d) && player().func_70644_a(MobEffects.field_76431_k));
        assertFalse(player().func_70027_ad());

        // With cast_cost off, the rune mana is not needed; the finally block turns it back on even
        // if an assertion fails, so later tests see the default.
        Main.exec("config learning.cast_cost false");
        try {
            out = Main.exec("say flamo ono creades ame");
            // On success the chat line is hidden and a casting.successful message follows.
            assertTrue(out.startsWith("Chat: not shown\nMessage: casting.successful"), out);
            assertTrue(player().func_70027_ad(), "ame: the caster burns");
            // a familiar needs its item, which is used up
            assertTrue(Main.exec("say flamo inscribo vitas").contains("familiars.materials"));
            Main.exec("give blaze_powder");
            Main.exec("say flamo inscribo vitas");
            EntityFamPhoenix phoenix = all(EntityFamPhoenix.class).get(0);
            // The summoned phoenix is owned by the player, and the held blaze powder is gone.
            assertEquals(player(), phoenix.func_70902_q());
            assertTrue(player().func_184614_ca().func_190926_b());
        } finally {
            Main.exec("config learning.cast_cost true");
        }
    }

    @Test
    void meditationRefillsTheRuneMana() {
        Main.start();
        Main.exec("key meditate");
        Main.exec("tick 160"); // mana 1, then +1 every 2 s: 5 pays the power word
        // Only after the refill does the line that did nothing in spellingFireLinesAndFamiliars
        // succeed, setting the caster on fire.
        assertTrue(Main.exec("say flamo ono creades ame").contains("casting.successful"));
        assertTrue(player().func_70027_ad(), "ame: the caster burns");
    }

    @Test
    void runeEnchantingChargesOnlyTheRunesSaidAndPaid() {
        Main.start();
        Main.exec("key meditate");
        Main.exec("tick 160"); // rune mana 5
        Main.exec("give stick");
        // etire costs 10 at level 1: unpaid, so no enchantment; the unsaid extirumas costs nothing
        Main.exec("say feliur ono inscribo ios etire");
        // Nothing was paid: the stick has no enchantment and the 5 rune mana stays untouched.
        assertFalse(player().func_184614_ca().func_77948_v());
        assertEquals(5, Mana.get(player()));
        Main.exec("tick 200"); // 10
        // The 200 ticks add 5, one every 2 s, so the 10 that etire needs is there this time.
        Main.exec("say feliur ono inscribo ios etire");
        assertEquals(1, EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, player().func_184614_ca()));
        // Level 1 of the enchantment and exactly 10 spent, from 10 to 0.
        assertEquals(0, Mana.get(player()));
    }

    @Test
    void spellingLinesOfTheOtherElements() {
        Main.start();
        Main.exec("config learning.cast_cost false");
        try {
            Main.exec("give slime_ball");
            Main.exec("say nuris inscribo vitas");
            Main.exec("give golden_apple");
            Main.exec("say feliur inscribo vitas");
            assertEquals(1, all(EntityFamSlime.class).size());
            assertEquals(1, all(EntityFamCat.class).size());
            // The umbra line with necros summons one zombie minion, with no item given first.
            Main.exec("say umbra astaram vitas necros");
            assertEquals(1, all(EntityZombieMinion.class).size());
            // sorcery enchants the held item; magic renames it, coloured by another element word said
            Main.exec("give stick");
            Main.exec("say feliur duo inscribo ios extirumas");
            // duo gives level 2 of the enchantment on the held stick.
            assertEquals(2, EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, player().func_184614_ca()));
            Main.exec("say astala creades nomitare Magic Stick");
            // Without an element word the name gets the §r prefix; with flamo it gets §4 instead.
            assertEquals("\u00a7rMagic Stick", player().func_184614_ca().func_82833_r());
            Main.exec("say astala creades nomitare flamo Fire Stick");
            assertEquals("\u00a74Fire Stick", player().func_184614_ca().func_82833_r());
            Main.exec("say astala duo creades");
            // astala duo creades gives the ward effect at amplifier 2.
            assertEquals(2, player().func_70660_b(WizardryPotions.ward).func_76458_c());
            // healing burns and smites everything around, the zombie too
            float health = all(EntityZombieMinion.class).get(0).func_110143_aJ();
            Main.exec("say lux esta creades afara luras");
            assertTrue(all(EntityZombieMinion.class).get(0).func_110143_aJ() < health);
        } finally {
            Main.exec("config learning.cast_cost true");
        }
    }

    @Test
    void ancientSpellcraftVampirismRitual() {
        Main.start();
        assertTrue(Main.exec("ritual w_tweaks:vampirism").endsWith("does not start: ingredients missing"), "no blood bottle");
        Main.exec("drop vampirism:vampire_blood_bottle");
        String out = Main.exec("ritual w_tweaks:vampirism");
        // Started with poison and paralysis; after 200 ticks sanguinare is added to them.
        assertTrue(out.startsWith("Ritual w_tweaks:vampirism started, effects: minecraft:poison ebwizardry:paralysis\n"
                + "Finished after 200 ticks, effects: minecraft:poison ebwizardry:paralysis vampirism:sanguinare"), out);
        // Every item entity is empty or dead, so the dropped bottle was used up.
        assertTrue(all(EntityItem.class).stream().allMatch(e -> e.func_92059_d().func_190926_b() || e.field_70128_L));
        Main.exec("vampire 2");
        Main.exec("drop vampirism:vampire_blood_bottle");
        // After the vampire 2 command, a new bottle no longer starts the ritual and the
        // already_vampire message answers.
        assertTrue(Main.exec("ritual w_tweaks:vampirism").endsWith("Message: text.vampirism.already_vampire"));
    }
}
