// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry;

import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.registry.WizardryBlocks;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.registry.WizardryPotions;
import electroblob.wizardry.registry.WizardrySounds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** The wizardry mod: its id, proxy, settings and the registration of its objects. */
public final class Wizardry {

    public static final String MODID = "ebwizardry";
    public static final Proxy proxy = new Proxy();
    public static final Settings settings = new Settings();
    private static boolean initialised;

    private Wizardry() {}

    /**
     * Registers wizardry's sounds, potions, blocks, items and spells (each holder class registers
     * its objects when first loaded). The host calls this once before firing the Register events.
     */
    public static synchronized void init() {
        if (initialised) return;
        initialised = true;
        Object[] holders = {WizardrySounds.SPELLS, WizardryPotions.ward, WizardryBlocks.crystal_block, WizardryItems.magic_wand, Spells.none};
    }

    /** Client-side access for code shared by both sides (one JVM holds the client). */
    public static final class Proxy {
        public World getTheWorld() { return Minecraft.func_71410_x().field_71441_e; }

        public EntityPlayer getThePlayer() { return Minecraft.func_71410_x().field_71439_g; }

        public String translate(String key, Object... args) { return I18n.func_135052_a(key, args); }
    }

    public static final class Settings {
        /** Entity ids that summoned creatures attack even though they are not hostile, or never attack. */
        public ResourceLocation[] summonedCreatureTargetsWhitelist = {};
        public ResourceLocation[] summonedCreatureTargetsBlacklist = {};
    }
}
