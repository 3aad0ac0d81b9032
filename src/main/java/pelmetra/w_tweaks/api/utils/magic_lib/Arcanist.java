package pelmetra.w_tweaks.api.utils.magic_lib;

import net.minecraft.util.ResourceLocation;

/**
 * Texture paths of the magic circles.
 */
public class Arcanist {

    /** The circle image of that name: w_tweaks:textures/circles/<name>.png. */
    public static ResourceLocation getCircle(String name) {
        return new ResourceLocation("w_tweaks", "textures/circles/" + name + ".png");
    }
}
