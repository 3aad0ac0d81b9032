/*
 * Starts the server and checks that the astral diamond has no altar recipe, that JEI's starter
 * never ran, and that casting_ring has no recipe at all.
 */
package pelmetra.w_tweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import electroblob.wizardry.registry.WizardryItems;
import hellfirepvp.astralsorcery.common.crafting.altar.AltarRecipeRegistry;
import mezz.jei.JeiStarter;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

class ItemsAbsentTest {

    @Test
    void withoutTheOptionalModsNoAltarRecipeNoJeiAndNoBaubleRecipes() {
        Main.start();
        assertEquals(0, AltarRecipeRegistry.getRecipesFor(WizardryItems.astral_diamond).size());
        assertNull(JeiStarter.last, "JEI never ran");
        assertEquals("No recipe makes w_tweaks:casting_ring", Main.exec("craft casting_ring"));
        // Cannot craft, unlike No recipe, means the recipe exists but the empty inventory lacks
        // its ingredients.
        assertTrue(Main.exec("craft wand_novice").startsWith("Cannot craft w_tweaks:wand_novice"), "the other recipes stay");
    }
}
