// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.world.loot;

import net.minecraft.util.ResourceLocation;

public class LootHandler {
    public static final ResourceLocation ADVANCED_VAMPIRE = new ResourceLocation("vampirism", "entities/advanced_vampire");
}
