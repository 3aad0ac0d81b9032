/*
 * Registers the twelve chant items when Forge fires the item registry event. Forge then injects
 * each registered item into the static field whose name matches its registry path under w_tweaks.
 * The fields read null until that injection runs after registration, and a field with no matching
 * registered item keeps null.
 */
package pelmetra.w_tweaks.mod.init;

import javax.annotation.Nonnull;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import pelmetra.w_tweaks.mod.list.chants.Chant;
import pelmetra.w_tweaks.mod.list.chants.ChantArrowsReflect;
import pelmetra.w_tweaks.mod.list.chants.ChantBecomeVampire;
import pelmetra.w_tweaks.mod.list.chants.ChantExplosion;
import pelmetra.w_tweaks.mod.list.chants.ChantFrostBarrier;
import pelmetra.w_tweaks.mod.list.chants.ChantHouseProtection;
import pelmetra.w_tweaks.mod.list.chants.ChantIgnite;
import pelmetra.w_tweaks.mod.list.chants.ChantLight;
import pelmetra.w_tweaks.mod.list.chants.ChantNightVision;
import pelmetra.w_tweaks.mod.list.chants.ChantOreSightCoal;
import pelmetra.w_tweaks.mod.list.chants.ChantPhoenixFamiliar;
import pelmetra.w_tweaks.mod.list.chants.ChantSummonZombie;
import pelmetra.w_tweaks.mod.list.chants.spell.ChantOreSightIron;

/**
 * The chant items, registered as "w_tweaks:chant_<name>". Forge fills each field with the item of
 * the same name.
 */
@GameRegistry.ObjectHolder("w_tweaks")
@Mod.EventBusSubscriber
public class Chants {

	/**
	 * Returning null through a method marked Nonnull keeps the final fields from reading as
	 * plainly null to null analysis; Forge overwrites them by reflection.
	 */
	@Nonnull
	private static <T> T placeholder() { return null; }

	public static final Chant chant_explosion = placeholder();
	public static final Chant chant_ignite = placeholder();
	public static final Chant chant_familiar_phoenix = placeholder();
	public static final Chant chant_frost_barrier = placeholder();
	public static final Chant chant_ore_sight_iron = placeholder();
	public static final Chant chant_ore_sight_coal = placeholder();
	public static final Chant chant_house_protection = placeholder();
	public static final Chant chant_summon_zombie = placeholder();
	public static final Chant chant_arrows_reflect = placeholder();
	public static final Chant chant_night_vision = placeholder();
	public static final Chant chant_light = placeholder();
	public static final Chant chant_vampirism = placeholder();

	@SubscribeEvent
	public static void register(RegistryEvent.Register<Item> event) {
		IForgeRegistry<Item> registry = event.getRegistry();
		// Each chant must already carry a registry name equal to one field name for that field to
		// be filled; the order of this list has no effect on injection.
		registry.registerAll(new ChantExplosion(), new ChantIgnite(), new ChantPhoenixFamiliar(), new ChantFrostBarrier(),
				new ChantOreSightIron(), new ChantOreSightCoal(), new ChantHouseProtection(), new ChantSummonZombie(),
				new ChantArrowsReflect(), new ChantNightVision(), new ChantLight(), new ChantBecomeVampire());
	}
}
