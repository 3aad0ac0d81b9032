/*
 * Drives the vampire, werewolf, Mahou Tsukai and Grimoire of Gaia rules through console commands
 * and checks cast replies, wand and Mahou mana, spawned entities, mob targets and discovered
 * spells. Each test calls Main.start() first. The werewolf test registers LastCast on the Forge
 * event bus to read the final modifiers of each cast, and unregisters it in finally so that later
 * tests do not record into it.
 */
package pelmetra.w_tweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import electroblob.wizardry.data.WizardData;
import electroblob.wizardry.entity.living.EntityZombieMinion;
import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.registry.WizardryPotions;
import electroblob.wizardry.util.SpellModifiers;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.Main;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import org.junit.jupiter.api.Test;

/** Vampirism, Grimoire of Gaia, Howling Moon and Mahou Tsukai handlers, driven from the console. */
class OtherModsTest {

    /**
     * The line a cast reply carries when the vampire refusal message is sent; it is checked on
     * refused casts and on the scroll.
     */
    static final String REFUSED = "Message: talk.player.non_vampire_power";

    @Test
    void vampireRefusesOtherElementsButCastsNecromancy() {
        Main.start();
        EntityPlayerMP p = Main.server().getPlayer();
        assertEquals("Vampire level 1", Main.exec("vampire 1"));

        String out = Main.exec("cast ward");
        assertTrue(out.startsWith("Could not cast ebwizardry:ward") && out.contains(REFUSED), out);
        // The refused ward leaves no ward effect on the player.
        assertFalse(p.func_70644_a(WizardryPotions.ward));

        out = Main.exec("cast summon_zombie");
        assertTrue(out.startsWith("Cast ebwizardry:summon_zombie") && !out.contains(REFUSED), out);
        // Necromancy goes through: a zombie minion exists afterwards and the spell counts as
        // discovered.
        assertTrue(Main.server().getWorld().field_72996_f.stream().anyMatch(e -> e instanceof EntityZombieMinion));
        assertTrue(WizardData.get(p).hasSpellBeenDiscovered(Spells.summon_zombie));

        // a scroll is not stopped, but the light it casts on the wall stays undiscovered
        Main.exec("setblock 0 64 3 stone");
        // The scroll's damage value is the light spell's metadata, so use casts light at the stone
        // placed at 0 64 3.
        Main.exec("give ebwizardry:scroll 1 " + Spells.light.metadata());
        out = Main.exec("use");
        // The item use reports SUCCESS and still carries the refusal message, so the cast is not
        // stopped but light is not discovered.
        assertTrue(out.contains("SUCCESS") && out.contains(REFUSED), out);
        assertFalse(WizardData.get(p).hasSpellBeenDiscovered(Spells.light));
    }

    /** Keeps the modifiers of the last cast, as every handler left them. */
    public static class LastCast {
        SpellModifiers modifiers;

        /**
         * LOWEST priority makes pre run after the other Pre handlers, so it reads modifiers they
         * have already scaled; the field stays null until the first cast.
         */
        @SubscribeEvent(priority = EventPriority.LOWEST)
        public void pre(SpellCastEvent.Pre event) {
            modifiers = event.getModifiers();
        }
    }

    @Test
    void transformedWerewolfPaysTripleButEarthGetsDoublePotency() {
        Main.start();
        LastCast last = new LastCast();
        MinecraftForge.EVENT_BUS.register(last);
        try {
            assertEquals("Werewolf, human form", Main.exec("werewolf on"));
            // In human form magic missile costs its plain 10 (2500 -> 2490).
            assertTrue(Main.exec("cast magic_missile").contains("Wand mana 2500 -> 2490/"));
            Main.exec("cast wind_cut");
            // Baseline potency of wind_cut in human form, to compare against after the
            // transformation.
            float potency = last.modifiers.get(SpellModifiers.POTENCY);

            assertEquals("Werewolf, transformed", Main.exec("werewolf transformed"));
            Main.exec("cast wind_cut");
            // Transformed, wind_cut gets twice the baseline with a cost modifier of 1, so no
            // tripling applies to it.
            assertEquals(2 * potency, last.modifiers.get(SpellModifiers.POTENCY), 1e-4);
            assertEquals(1f, last.modifiers.get(SpellModifiers.COST));

            Main.exec("tick 20");
            String out = Main.exec("cast magic_missile");
            // Transformed, magic missile costs 30 instead of 10 (2490 -> 2460), and its potency is
            // back to the baseline.
            assertTrue(out.contains("Wand mana 2490 -> 2460/"), out);
            assertEquals(potency, last.modifiers.get(SpellModifiers.POTENCY), 1e-4);
        } finally {
            MinecraftForge.EVENT_BUS.unregister(last);
        }
    }

    @Test
    void mahouTsukaiManaPaysForCastsAndRefusesWhenShort() {
        Main.start();
        // mahou N sets the pool and echoes N/1000; mahou alone reports it.
        assertEquals("Mahou Tsukai mana 100/1000", Main.exec("mahou 100"));
        assertTrue(Main.exec("cast summon_zombie").startsWith("Cast"));
        // summon_zombie took 10 from the pool: 100 -> 90.
        assertEquals("Mahou Tsukai mana 90/1000", Main.exec("mahou"));

        Main.exec("mahou 9");
        String out = Main.exec("cast magic_missile");
        // With 9 left, a cast costing 10 is refused as a whole: wand mana stays at 2490 and the
        // pool stays at 9, so nothing is partly charged.
        assertTrue(out.startsWith("Could not cast") && out.contains("Wand mana 2490 -> 2490/") && out.contains("Message: talk.player.no_mahou"), out);
        assertEquals("Mahou Tsukai mana 9/1000", Main.exec("mahou"));
    }

    @Test
    void mahouTsukaiChargesAfterTheVampireAndWerewolfHandlers() {
        Main.start();
        Main.exec("mahou 100");
        Main.exec("vampire 1");
        assertTrue(Main.exec("cast ward").contains(REFUSED));
        // The refused ward charged no Mahou mana, so the refusal comes before the charge.
        assertEquals("Mahou Tsukai mana 100/1000", Main.exec("mahou"));
        Main.exec("vampire 0");
        Main.exec("werewolf transformed");
        Main.exec("cast magic_missile");
        // Magic missile's 10, tripled to 30: 100 -> 70.
        assertEquals("Mahou Tsukai mana 70/1000", Main.exec("mahou"), "the tripled cost");
    }

    @Test
    void continuousCastPaysMahouManaByHalvesAndStopsWhenShort() {
        Main.start();
        // The greedy (?s).* runs to the last '#' followed by digits, so the id is the digits after
        // it.
        String id = Main.exec("summon villager 0.5 63 3.5").replaceAll("(?s).*#(\\d+).*", "$1");
        Main.exec("creative on"); // past the affinity tier check of each tick
        Main.exec("mahou 4");
        // life drain costs 5 a second: 3 at its start, 2 ten ticks later, which is more than is left
        String out = Main.exec("cast life_drain " + id + " 40");
        assertTrue(out.startsWith("Cast") && out.contains("Message: talk.player.no_mahou"), out);
        // The short charge takes nothing, so 1 is left.
        assertEquals("Mahou Tsukai mana 1/1000", Main.exec("mahou"));
    }

    @Test
    void gaiaVampireLeavesVampirePlayerAloneUnlessHurtByHim() {
        Main.start();
        EntityPlayerMP p = Main.server().getPlayer();
        String id = Main.exec("summon gog_vampire_date 4.5 63 0.5").replaceAll("(?s).*#(\\d+).*", "$1");
        EntityLiving vampire = (EntityLiving) Main.server().getWorld().func_73045_a(Integer.parseInt(id));

        // Up to 200 single ticks until the mob targets the player; the next assert fails if it
        // never does.
        for (int i = 0; i < 200 && vampire.func_70638_az() != p; i++) Main.exec("tick");
        assertSame(p, vampire.func_70638_az(), "hunts a human");
        Main.exec("vampire 1");
        Main.exec("tick");
        // One tick after the player becomes vampire level 1, the mob has no target, and 20 more
        // ticks do not bring one back.
        assertNull(vampire.func_70638_az(), "drops a vampire");
        Main.exec("tick 20");
        assertNull(vampire.func_70638_az());

        // a vampire player who hurts it is fought back
        Main.exec("hit " + id);
        Main.exec("tick 5");
        // Within five ticks of the hit the mob targets the player again, despite the vampire
        // level.
        assertSame(p, vampire.func_70638_az());
    }
}
