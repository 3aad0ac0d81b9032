// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.ResourceLocation;

public final class WizardryClientEventHandler {

    private WizardryClientEventHandler() {}

    /** Draws the texture over the whole screen (the stand-in binds it and records the overlay). */
    public static void renderScreenOverlay(ScaledResolution resolution, ResourceLocation texture) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        Gui.DRAWN.add("overlay " + texture + " over the screen");
    }
}
