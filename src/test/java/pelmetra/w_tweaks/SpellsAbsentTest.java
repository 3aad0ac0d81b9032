/*
 * Boots the console host with Main.start and checks the spell registry by name: none of the four
 * vampire spells may be there while wind_cut is. Then the console must refuse to cast a missing
 * spell yet still cast another one.
 */
package pelmetra.w_tweaks;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import electroblob.wizardry.spell.Spell;
import net.minecraft.server.Main;
import net.minecraft.util.ResourceLocation;
import org.junit.jupiter.api.Test;

/** Runs without the optional mods. */
class SpellsAbsentTest {

    @Test
    void vampireSpellsAreRegisteredOnlyWithVampirism() {
        Main.start();
        for (String name : new String[]{"vile_blood", "vampire_bite", "vampirism", "blood_dance"})
            assertFalse(Spell.registry.containsKey(new ResourceLocation("w_tweaks", name)), name);
        assertTrue(Spell.registry.containsKey(new ResourceLocation("w_tweaks", "wind_cut")));
        // A missing spell comes back as an error line from the console, not as a thrown exception.
        assertTrue(Main.exec("cast vampire_bite").startsWith("Error: No spell vampire_bite"));
        assertTrue(Main.exec("cast water_healing").startsWith("Cast w_tweaks:water_healing"));
    }
}
