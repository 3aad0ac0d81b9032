/*
 * Exercises the soul data reached through Yuna: per-element affinity values, the tiers derived
 * from them and the knows-magic flag. Tests drive it through console commands, the affinities
 * config and reads on the client player. start() brings up the server before each test. defaults()
 * then writes back base_chance 30, bar_condition true and affinities_system true, so a test that
 * changed one of these does not carry it into the next. player() and client() give the server and
 * client player, and comparing the two shows whether an update packet arrived.
 */
package pelmetra.w_tweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.TreeSet;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.data.WizardData;
import electroblob.wizardry.event.DiscoverSpellEvent;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.util.WandHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.Main;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import pelmetra.w_tweaks.mod.data.Yuna;
import pelmetra.w_tweaks.mod.init.TalesEffects;
import pelmetra.w_tweaks.mod.init.nethandling.PacketMagic;

class SoulTest {

    @BeforeEach
    void start() {
        Main.start();
    }

    @AfterEach
    void defaults() {
        Main.exec("config affinities.base_chance 30");
        Main.exec("config affinities.bar_condition true");
        Main.exec("config affinities.affinities_system true");
    }

    private static EntityPlayerMP player() {
        return Main.server().getPlayer();
    }

    private static EntityPlayer client() {
        return Minecraft.func_71410_x().field_71439_g;
    }

    @Test
    void meditateKeyStartsMeditationThroughThePacketAtTheMagicTier() {
        Yuna.add(player(), Element.MAGIC, 10);
        // The key press reaches the server as a packet and starts meditation there.
        assertEquals("Held key.w_tweaks.meditate for a tick", Main.exec("key meditate"));
        // 10 MAGIC is the apprentice tier, which becomes amplifier 1.
        assertEquals(1, player().func_70660_b(TalesEffects.meditation).func_76458_c(), "amplifier = MAGIC tier (apprentice)");
    }

    @Test
    void spellAboveTheTierIsRefusedWithAMessageAndANoviceSpellAllowed() {
        Yuna.add(player(), Element.FIRE, 10); // apprentice fire
        String out = Main.exec("cast greater_fireball");
        // Refused with a tier message, while the novice magic_missile still casts.
        assertTrue(out.startsWith("Could not cast") && out.contains("Message: affinity.tier_too_low"), out);
        assertTrue(Main.exec("cast magic_missile").startsWith("Cast "));

        Main.exec("creative on"); // creative players skip the tier check
        assertFalse(Main.exec("cast greater_fireball").contains("tier_too_low"));
    }

    @Test
    void affinityRisesOnDiscoveringCastingAndBrewing() {
        // base_chance 0 so that the first gain comes from discovery alone.
        Main.exec("config affinities.base_chance 0");
        Main.exec("cast magic_missile"); // first cast: discovery only, novice gives 5
        assertEquals(5, Yuna.getMagic(player(), Element.MAGIC));
        assertEquals(5, Yuna.getMagic(client(), Element.MAGIC), "ElementUpdate reached the client");

        // base_chance 100 makes the gain from a cast certain.
        Main.exec("config affinities.base_chance 100");
        Main.exec("tick 10");
        assertTrue(Main.exec("cast magic_missile").startsWith("Cast "));
        // 5 + 1 = 6: the gain is exactly 1 here, so cost / 40 adds nothing for this spell.
        assertEquals(6, Yuna.getMagic(player(), Element.MAGIC), "a cast gains 1 + cost / 40");

        for (int i = 0; i < 40; i++) Main.exec("brew");
        // At 45% a brew, the chance of 40 brews with no gain is 0.55^40, about 4e-11, and any gain
        // is at least 3.
        assertTrue(Yuna.getMagic(player(), Element.MAGIC) >= 6 + 3, "brewing gains 3 to 5 at 45 %");

        // valuable sources bypass the tier gate, commands give nothing
        WizardData data = WizardData.get(player());
        data.discoverSpell(Spells.greater_fireball, DiscoverSpellEvent.Source.IDENTIFICATION_SCROLL);
        // FIRE was 0 with no tier, yet goes straight to 15.
        assertEquals(15, Yuna.getMagic(player(), Element.FIRE));
        data.discoverSpell(Spells.ice_lance, DiscoverSpellEvent.Source.COMMAND);
        // Discovery by command leaves ICE at 0.
        assertEquals(0, Yuna.getMagic(player(), Element.ICE));
    }

    @Test
    void magicDamageIsRaisedByTheMagicTierBonus() {
        Yuna.add(player(), Element.MAGIC, 100); // master: x1.5
        EntityZombie zombie = new EntityZombie(Main.server().getWorld());
        zombie.func_70107_b(0.5, 63, 3.5);
        Main.server().getWorld().func_72838_d(zombie);
        // TreeSet keeps distinct damages in ascending order, so d[0] is the plain hit and d[1] the
        // raised one.
        Set<Float> dealt = new TreeSet<>();
        // Up to 60 rounds until both a plain and a raised hit are seen. Each round refills the
        // zombie's health and sets field_70172_ad to 0 before casting.
        for (int i = 0; i < 60 && dealt.size() < 2; i++) {
            zombie.func_70606_j(zombie.func_110138_aP());
            zombie.func_70107_b(0.5, 63, 3.5); // back in range after each knock-back
            zombie.field_70172_ad = 0;
            Main.exec("cast ice_shard " + zombie.func_145782_y());
            // Health was refilled just before, so max minus current is this cast's damage.
            float d = zombie.func_110138_aP() - zombie.func_110143_aJ();
            if (d > 0) dealt.add(d);
            Main.exec("tick 10");
        }
        assertEquals(2, dealt.size(), "plain and raised hits: " + dealt);
        Float[] d = dealt.toArray(new Float[0]);
        assertEquals(1.5f, d[1] / d[0], 1e-4);
    }

    @Test
    void hudShowsTheHeldWandElementAffinityUnlessBelowThreeUnderBarCondition() {
        Main.exec("give ebwizardry:magic_wand");
        // The wand's spell is firebolt, so the HUD shows FIRE affinity; MAGIC 40 is not what is
        // shown.
        WandHelper.setCurrentSpell(player().func_184614_ca(), Spells.firebolt);
        Yuna.add(player(), Element.MAGIC, 40);
        Yuna.add(player(), Element.FIRE, 2);
        Main.exec("tick");
        // FIRE 2 is under 3, so with bar_condition on no bar is drawn; with it off, the text shows
        // 2/10.
        assertFalse(Main.exec("hud").contains("mana_bar"), "hidden below 3");
        Main.exec("config affinities.bar_condition false");
        assertTrue(Main.exec("hud").contains("text \"2/10\""));

        Main.exec("config affinities.bar_condition true");
        // FIRE becomes 5; the second bar is 95 wide, which is 5/10 of 191 (95.5) rounded down.
        Yuna.add(player(), Element.FIRE, 3);
        assertTrue(Main.exec("hud").contains("bar w_tweaks:textures/gui/mana_bar.png at 10,10 uv 0,0 size 191x14\n"
                + "bar w_tweaks:textures/gui/mana_bar.png at 10,10 uv 0,14 size 95x14\n"
                + "text \"5/10\" at 20,26"));
    }

    @Test
    void tooltipShowsTheAffinityStoredOnTheItem() {
        Main.exec("give ebwizardry:magic_wand");
        NBTTagCompound tag = new NBTTagCompound();
        // Affinity stored on the stack's tag under magic_0 and magic_1, which the tooltip shows as
        // two lines.
        tag.func_74768_a("magic_0", 30);
        tag.func_74768_a("magic_1", 5);
        player().func_184614_ca().func_77982_d(tag);
        // Strips § formatting codes, the section sign plus one character, before comparing.
        String out = Main.exec("tooltip").replaceAll("\u00a7.", "");
        assertTrue(out.endsWith("\nelement.affinity [element.magic_real] ( tier.apprentice 60% )"
                + "\nelement.affinity [element.fire] ( tier.novice 50% )"), out);
    }

    @Test
    void soulSurvivesDeathAndReachesTheNewClientPlayer() {
        Yuna.add(player(), Element.ICE, 60);
        Yuna.getSoul(player()).setKnowsMagic(true);
        assertTrue(Main.exec("hurt 100").endsWith("died"));
        assertTrue(Main.exec("respawn").endsWith("after death"));
        assertEquals(60, Yuna.getMagic(player(), Element.ICE));
        // 60 ICE is the advanced tier, and it is kept across death and respawn.
        assertEquals(Tier.ADVANCED, Yuna.getTier(player(), Element.ICE));
        assertTrue(Yuna.getSoul(player()).doesKnowsMagic());
        // The new client player receives the value and the flag from SoulUpdate.
        assertEquals(60, Yuna.getMagic(client(), Element.ICE), "SoulUpdate reached the new client player");
        assertTrue(Yuna.getSoul(client()).doesKnowsMagic());
    }

    @Test
    void loginSendsTheSoulToTheClient() {
        // Clears the packet log before a second start, so only that login's packets are recorded:
        // exactly one SoulUpdate to the client.
        PacketMagic.runes.log.clear();
        Main.start();
        assertEquals("[to client: SoulUpdate]", PacketMagic.runes.log.toString());
    }

    @Test
    void meditationRaisesTheAffinityOfTheHeldWandSpell() {
        Main.exec("give ebwizardry:magic_wand"); // selected spell: none, a MAGIC spell
        Main.exec("effect w_tweaks:meditation 60");
        // 410 ticks is just over 20 seconds (400 ticks), so exactly one point is gained.
        Main.exec("tick 410");
        assertEquals(1, Yuna.getMagic(player(), Element.MAGIC), "1 every 20 seconds");
        assertEquals(1, Yuna.getMagic(client(), Element.MAGIC), "the client holds the server's value");

        Main.exec("config affinities.affinities_system false");
        Main.exec("tick 400");
        // With the system off, another 400 ticks adds nothing.
        assertEquals(1, Yuna.getMagic(player(), Element.MAGIC));
    }
}
