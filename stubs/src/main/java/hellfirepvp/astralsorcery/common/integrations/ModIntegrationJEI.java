// Host stand-in for the Astral Sorcery mod (not the real code): only the members w_tweaks calls.
package hellfirepvp.astralsorcery.common.integrations;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;

/** Astral Sorcery's JEI plugin: keeps JEI's helpers for others to use. */
@JEIPlugin
public class ModIntegrationJEI implements IModPlugin {
    public static IJeiHelpers jeiHelpers;

    @Override
    public void register(IModRegistry registry) {
        jeiHelpers = registry.getJeiHelpers();
    }
}
