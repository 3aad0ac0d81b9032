/*
 * Registers the artificer villager profession, with its normal and zombie textures and one career,
 * through a shared singleton whose init must run before the field is read.
 */
package pelmetra.w_tweaks.mod.data.system;

import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

public class VillagerProfessionsHandler {
    public static final VillagerProfessionsHandler professions = new VillagerProfessionsHandler();

    public void init() {

        artificer = new VillagerRegistry.VillagerProfession("w_tweaks:artificer",
                "w_tweaks:textures/entity/villager_artificer.png",
                "w_tweaks:textures/entity/villager_zombie_artificer.png");
        ForgeRegistries.VILLAGER_PROFESSIONS.register(artificer);

        // The career is not stored here. The constructor links it to the profession passed in.
        new VillagerRegistry.VillagerCareer(artificer, "w_tweaks.witch");

    }

    /**
     * Stays null until init has run.
     */
    public VillagerRegistry.VillagerProfession artificer;

}
