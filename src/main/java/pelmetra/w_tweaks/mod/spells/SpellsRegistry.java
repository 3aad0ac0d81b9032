/*
 * Registers this mod's spells with Forge when the spell registry event fires, choosing which
 * groups to register from Tales.addon switches. It also exposes some spells as static fields and
 * offers a lookup by id. The event bus calls register through the class-level subscriber
 * annotation. The ObjectHolder annotation then fills each public field whose name matches a spell
 * registered under w_tweaks. getSpell reads the shared Spell.registry, so it finds these spells
 * only after registration has run.
 */
package pelmetra.w_tweaks.mod.spells;

import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.spell.SpellArrow;

import javax.annotation.Nonnull;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import pelmetra.w_tweaks.mod.config.Tales;
import pelmetra.w_tweaks.mod.entities.entity.missile.EntityAdvancedWaterArrow;
import pelmetra.w_tweaks.mod.entities.entity.missile.EntityWaterArrow;
import pelmetra.w_tweaks.mod.list.spells.list.attack.BloodDance;
import pelmetra.w_tweaks.mod.list.spells.list.attack.VampireBite;
import pelmetra.w_tweaks.mod.list.spells.list.summon.SummonGhost;
import pelmetra.w_tweaks.mod.list.spells.list.summon.SummonGhostLegion;
import pelmetra.w_tweaks.mod.list.spells.list.utility.FocusedTeleportation;
import pelmetra.w_tweaks.mod.list.spells.list.utility.SpellManaWeaving;
import pelmetra.w_tweaks.mod.list.spells.list.utility.Vampirism;
import pelmetra.w_tweaks.mod.list.spells.list.utility.WaterHealing;
import pelmetra.w_tweaks.mod.spells.list.attack.VileBlood;
import pelmetra.w_tweaks.mod.spells.list.attack.WindSlash;
import pelmetra.w_tweaks.mod.spells.list.buff.MeditationSpell;
import pelmetra.w_tweaks.mod.spells.list.utility.GreaterWaterHealing;
import pelmetra.w_tweaks.mod.spells.list.utility.Locating;
import pelmetra.w_tweaks.mod.spells.list.utility.Meow;
import pelmetra.w_tweaks.mod.spells.list.utility.WindCut;

@GameRegistry.ObjectHolder("w_tweaks")
@Mod.EventBusSubscriber
public class SpellsRegistry {

    /**
     * Gives each final field a null start value while marking it non-null for null checks; the
     * holder writes the real spell later.
     */
    @Nonnull
    private static <T> T placeholder() { return null; }

    /**
     * A field may stay null if its group was switched off, because no spell with that name was
     * registered.
     */
    public static final Spell water_healing = placeholder();
    public static final Spell great_water_healing = placeholder();

    public static final Spell wind_cut = placeholder();
    public static final Spell wind_slash = placeholder();

    public static final Spell meditation = placeholder();
    public static final Spell focused_teleportation = placeholder();

    public static final Spell vile_blood = placeholder();
    public static final Spell vampire_bite = placeholder();
    public static final Spell vampirism = placeholder();



    @SubscribeEvent
    public static void register(RegistryEvent.Register<Spell> event) {
        IForgeRegistry<Spell> reg = event.getRegistry();

        // The switches are read only while this event runs, so changing them afterwards does not
        // add or remove spells.
        if(Tales.addon.wind_spells) {
            reg.register(new WindCut());
            reg.register(new WindSlash());
        }

        if(Tales.addon.addition_spells) {
            reg.register(new Meow());
            reg.register(new Locating());
            reg.register(new MeditationSpell());
            reg.register(new WaterHealing());
            reg.register(new GreaterWaterHealing());
            // The two water arrow spells differ only in the entity constructor they spawn; both
            // add a damage property and use the same sound values.
            reg.register(new SpellArrow("w_tweaks", "water_arrow", EntityWaterArrow::new)
                    .addProperties("damage").soundValues(1f, 1.4f, 0.4f));
            reg.register(new SpellArrow("w_tweaks", "advanced_water_arrow", EntityAdvancedWaterArrow::new)
                    .addProperties("damage").soundValues(1f, 1.4f, 0.4f));
            reg.register(new SummonGhost());
            reg.register(new SummonGhostLegion());
            reg.register(new SpellManaWeaving());

            // Needs both addition_spells and spell_scrolls to be on.
            if(Tales.addon.spell_scrolls)
                reg.register(new FocusedTeleportation());
        }

        // Needs the config switch and a loaded mod with id vampirism; isModLoaded is checked
        // second, only when the switch is on.
        if(Tales.addon.vampire_magic && Loader.isModLoaded("vampirism")) {
            reg.register(new VileBlood());
            reg.register(new VampireBite());
            reg.register(new Vampirism());
            reg.register(new BloodDance());
        }
    }

    /**
     * Returns Spells.none instead of null when no spell has that id, e.g. getSpell("w_tweaks",
     * "wind_slash") gives none if the wind group was switched off.
     */
    public static Spell getSpell(String modid, String spell_id) {
        ResourceLocation id = new ResourceLocation(modid, spell_id);
        if(Spell.registry.containsKey(id))
            return Spell.registry.getValue(id);
        else return Spells.none;
    }



}
