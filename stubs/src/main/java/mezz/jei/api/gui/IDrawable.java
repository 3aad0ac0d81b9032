// Host stand-in for JEI (not the real code): only the members w_tweaks calls.
package mezz.jei.api.gui;

import net.minecraft.client.Minecraft;

/** Something JEI draws at an offset: a page background, a slot. */
public interface IDrawable {
    int getWidth();

    int getHeight();

    void draw(Minecraft minecraft, int xOffset, int yOffset);
}
