// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.registry;

import electroblob.wizardry.Wizardry;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Wizardry's sounds, registered as "ebwizardry:name". */
public final class WizardrySounds {

    public static final SoundCategory SPELLS = SoundCategory.SPELLS;

    public static final SoundEvent BLOCK_ARCANE_WORKBENCH_SPELLBIND = reg("block.arcane_workbench.spellbind"),
            ENTITY_BUBBLE_POP = reg("entity.bubble.pop"), ENTITY_FORCEFIELD_DEFLECT = reg("entity.forcefield.deflect"),
            ENTITY_HEAL_AURA_AMBIENT = reg("entity.heal_aura.ambient"), ENTITY_PHOENIX_AMBIENT = reg("entity.phoenix.ambient"),
            ENTITY_PHOENIX_BURN = reg("entity.phoenix.burn"), ENTITY_PHOENIX_DEATH = reg("entity.phoenix.death"),
            ENTITY_PHOENIX_FLAP = reg("entity.phoenix.flap"), ENTITY_PHOENIX_HURT = reg("entity.phoenix.hurt"),
            ENTITY_RADIANT_TOTEM_VANISH = reg("entity.radiant_totem.vanish"),
            ENTITY_ZOMBIE_SPAWNER_SPAWN = reg("entity.zombie_spawner.spawn"), MISC_DISCOVER_SPELL = reg("misc.discover_spell");

    private WizardrySounds() {}

    /**
     * Each sound is registered as soon as the class loads, whereas the mod registers its sounds
     * during Forge's sound registry event.
     */
    private static SoundEvent reg(String name) {
        ResourceLocation id = new ResourceLocation(Wizardry.MODID, name);
        SoundEvent sound = new SoundEvent(id).setRegistryName(id);
        ForgeRegistries.SOUND_EVENTS.register(sound);
        return sound;
    }
}
