/*
 * Registers the mod's custom entities with Forge's entity registry and, on the client, attaches
 * renderers to a few of them. The static register method receives the registry event and sends
 * each entry through the two createEntry helpers. Those helpers build the registry name under the
 * w_tweaks domain, take a numeric id from a shared counter and apply the tracking settings of a
 * TrackingType. Ids come from that counter in call order, so the order of the register calls fixes
 * each entity's number. RegisterRenderers has no event annotation, so client setup code must call
 * it directly.
 */
package pelmetra.w_tweaks.mod.entities;

import electroblob.wizardry.client.renderer.entity.RenderMagicArrow;

import java.awt.Color;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityFamCat;
import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityFamPhoenix;
import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityFamSlime;
import pelmetra.w_tweaks.mod.entities.entity.missile.EntityAdvancedWaterArrow;
import pelmetra.w_tweaks.mod.entities.entity.missile.EntityWaterArrow;
import pelmetra.w_tweaks.mod.entities.renderers.familiars.RenderCatFamiliar;
import pelmetra.w_tweaks.mod.entities.renderers.familiars.RenderPhoenixFamiliar;
import pelmetra.w_tweaks.mod.entities.renderers.familiars.RenderSlimeFamiliar;
import net.minecraftforge.fml.common.Loader;
import pelmetra.w_tweaks.mod.entities.entity.traders.MidnightTrader;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles.EntityActiveCircleArea;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles.EntityAnvilDummy;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles.EntityExplosionStart;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles.EntityHouseProtectionAura;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles.EntityMagicBarrier;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles.EntityOreSightCoal;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.active_circles.EntityOreSightIron;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircleArcane;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircleEarth;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircleFire;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircleHealing;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircleIce;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircleLightning;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircleNecromancy;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircleSorcery;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircleVampirism;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.EntityUMagicCircleArcane;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.EntityUMagicCircleEarth;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.EntityUMagicCircleFire;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.EntityUMagicCircleHealing;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.EntityUMagicCircleIce;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.EntityUMagicCircleLightning;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.EntityUMagicCircleNecromancy;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.EntityUMagicCircleSorcery;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.EntityUMagicCircleVampirism;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical.EntityUMagicCircleArcaneVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical.EntityUMagicCircleEarthVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical.EntityUMagicCircleFireVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical.EntityUMagicCircleHealingVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical.EntityUMagicCircleIceVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical.EntityUMagicCircleLightningVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical.EntityUMagicCircleNecromancyVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical.EntityUMagicCircleSorceryVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical.EntityUMagicCircleVampirismVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.vertical.EntityMagicCircleArcaneVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.vertical.EntityMagicCircleEarthVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.vertical.EntityMagicCircleFireVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.vertical.EntityMagicCircleHealingVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.vertical.EntityMagicCircleIceVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.vertical.EntityMagicCircleLightningVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.vertical.EntityMagicCircleNecromancyVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.vertical.EntityMagicCircleSorceryVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.vertical.EntityMagicCircleVampirismVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals.EntityRitualDemonicSeal;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals.EntityRitualFamiliarCat;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals.EntityRitualFamiliarPhoenix;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals.EntityRitualFamiliarSlime;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals.EntityRitualPhoenixFamiliar;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals.EntityRitualRingLeeching;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals.EntityRitualSummonVessel;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals.EntityRitualSummonZombie;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.rituals.EntityRitualVampirism;
import pelmetra.w_tweaks.mod.list.entities.entity.list.boss.EntityBossGoGVampire;
import pelmetra.w_tweaks.mod.list.entities.entity.list.familiar.EntityGoGVampireDate;
import pelmetra.w_tweaks.mod.list.entities.entity.list.passive.EntityLadyWizard;
import pelmetra.w_tweaks.mod.list.entities.entity.list.passive.EntityYoungWizard;
import pelmetra.w_tweaks.mod.list.entities.entity.list.summon.EntityGhostMinion;
import pelmetra.w_tweaks.mod.list.entities.entity.missile.EntityExplosiveMissile;
import pelmetra.w_tweaks.mod.list.entities.renderers.passive.RenderLadyWizard;
import pelmetra.w_tweaks.mod.list.entities.renderers.passive.RenderYoungWizard;

/**
 * Any entity must be registered properly to work in Minecraft universe.
 */
@GameRegistry.ObjectHolder("w_tweaks")
@Mod.EventBusSubscriber
public class EntityInit {

	/**
	 * Bundles the three values that the three-argument createEntry passes to
	 * EntityEntryBuilder.tracker: tracking range, update interval and whether velocity is sent.
	 * Each register call picks one constant instead of repeating the numbers.
	 */
	enum TrackingType {

		/**
		 * Used for the familiars, the two wizards, the ghost minion, the midnight trader and the
		 * two entries gated on grimoireofgaia: range 80, interval 3, with velocity.
		 */
		LIVING(80, 3, true),
		/**
		 * Used for the two water arrows and the explosive missile: a shorter range of 64 and a
		 * slower interval of 10, with velocity.
		 */
		PROJECTILE(64, 10, true),
		/**
		 * Used for every passive circle, active circle and ritual entry: the widest range, 160,
		 * interval 10, and no velocity updates.
		 */
		CONSTRUCT(160, 10, false);

		/**
		 * These fields are set once by the constructor and read directly by createEntry.
		 */
		int range;
		int interval;
		boolean trackVelocity;

		TrackingType(int range, int interval, boolean trackVelocity){
			this.range = range;
			this.interval = interval;
			this.trackVelocity = trackVelocity;
		}
	}

	/**
	 * Shared counter for numeric entity ids. It starts at 0, advances once per createEntry call
	 * and is never reset here, so each call gets the next number.
	 */
	private static int id = 0;

	/**
	 * Forge calls this on the entity registry event because the class is an event-bus subscriber
	 * and the method is static and annotated. Each line builds an entry, optionally adds a spawn
	 * egg, and registers it. Ids come out in exactly the written order: phoenix gets 0, cat 1,
	 * slime 2 and water_arrow 3.
	 */
	@SubscribeEvent
	public static void register(RegistryEvent.Register<EntityEntry> event) {

		IForgeRegistry<EntityEntry> reg = event.getRegistry();
		
		/* ENTITY NAMES (id) SHOULD BE IN ALL LOWERCASE! */
		
	// Entities:
		reg.register(createEntry(EntityFamPhoenix.class, "phoenix", TrackingType.LIVING).egg(Color.BLACK.getRGB(), Color.ORANGE.getRGB()).build());
		// The three familiar entries are the only ones given spawn eggs. egg takes a primary and a
		// secondary colour, both as packed ints from Color.getRGB.
		reg.register(createEntry(EntityFamCat.class, "cat", TrackingType.LIVING).egg(Color.DARK_GRAY.getRGB(), Color.ORANGE.getRGB()).build());
		// darker() derives a dimmer shade before packing, so the slime egg does not use plain
		// green and gray.
		reg.register(createEntry(EntityFamSlime.class, "slime", TrackingType.LIVING).egg(Color.GREEN.darker().getRGB(), Color.GRAY.darker().getRGB()).build());
		
	// Projectiles:
		reg.register(createEntry(EntityWaterArrow.class, "water_arrow", TrackingType.PROJECTILE).build());
		// This entry shares PROJECTILE tracking with water_arrow. The two differ in rendering only
		// by the numeric arguments passed to RenderMagicArrow in RegisterRenderers.
		reg.register(createEntry(EntityAdvancedWaterArrow.class, "advanced_water_arrow", TrackingType.PROJECTILE).build());
		// Add ID to Renderer @ EntityInit > RegisterRenderers Method as well!
	// Missiles:
		reg.register(createEntry(EntityExplosiveMissile.class, "explosive_missile", TrackingType.PROJECTILE).build());
	// Living:
		reg.register(createEntry(EntityGhostMinion.class, "ghost_minion", TrackingType.LIVING).build());
		// The two wizards get renderers in RegisterRenderers, while ghost_minion and
		// midnight_trader do not appear there.
		reg.register(createEntry(EntityLadyWizard.class, "lady_wizard", TrackingType.LIVING).build());
		reg.register(createEntry(EntityYoungWizard.class, "young_wizard", TrackingType.LIVING).build());
		// midnight_trader closes the living block with id 9. The ten ids handed out so far never
		// depend on which other mods are present.
		reg.register(createEntry(MidnightTrader.class, "midnight_trader", TrackingType.LIVING).build());
	// Passive circles (flat, vertical, hollow and hollow vertical, one per element):
		reg.register(createEntry(EntityMagicCircleArcane.class, "magic_circle_arcane", TrackingType.CONSTRUCT).build());
		// The 36 passive circle entries take ids 10 to 45. They come as nine flat, nine vertical,
		// then the nine u_ flat and nine u_ vertical variants, all with CONSTRUCT tracking.
		reg.register(createEntry(EntityMagicCircleEarth.class, "magic_circle_earth", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityMagicCircleFire.class, "magic_circle_fire", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityMagicCircleHealing.class, "magic_circle_healing", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityMagicCircleIce.class, "magic_circle_ice", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityMagicCircleLightning.class, "magic_circle_lightning", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityMagicCircleNecromancy.class, "magic_circle_necromancy", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityMagicCircleSorcery.class, "magic_circle_sorcery", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityMagicCircleVampirism.class, "magic_circle_vampirism", TrackingType.CONSTRUCT).build());
		// Vertical variants repeat the flat ones in the same element order, so
		// magic_circle_arcane_vertical gets id 19.
		reg.register(createEntry(EntityMagicCircleArcaneVertical.class, "magic_circle_arcane_vertical", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityMagicCircleEarthVertical.class, "magic_circle_earth_vertical", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityMagicCircleFireVertical.class, "magic_circle_fire_vertical", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityMagicCircleHealingVertical.class, "magic_circle_healing_vertical", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityMagicCircleIceVertical.class, "magic_circle_ice_vertical", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityMagicCircleLightningVertical.class, "magic_circle_lightning_vertical", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityMagicCircleNecromancyVertical.class, "magic_circle_necromancy_vertical", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityMagicCircleSorceryVertical.class, "magic_circle_sorcery_vertical", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityMagicCircleVampirismVertical.class, "magic_circle_vampirism_vertical", TrackingType.CONSTRUCT).build());
		// u_magic_circle_arcane starts the second half of the passive block at id 28.
		reg.register(createEntry(EntityUMagicCircleArcane.class, "u_magic_circle_arcane", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityUMagicCircleEarth.class, "u_magic_circle_earth", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityUMagicCircleFire.class, "u_magic_circle_fire", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityUMagicCircleHealing.class, "u_magic_circle_healing", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityUMagicCircleIce.class, "u_magic_circle_ice", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityUMagicCircleLightning.class, "u_magic_circle_lightning", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityUMagicCircleNecromancy.class, "u_magic_circle_necromancy", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityUMagicCircleSorcery.class, "u_magic_circle_sorcery", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityUMagicCircleVampirism.class, "u_magic_circle_vampirism", TrackingType.CONSTRUCT).build());
		// u_magic_circle_arcane_vertical gets id 37, and u_magic_circle_vampirism_vertical closes
		// the block at 45.
		reg.register(createEntry(EntityUMagicCircleArcaneVertical.class, "u_magic_circle_arcane_vertical", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityUMagicCircleEarthVertical.class, "u_magic_circle_earth_vertical", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityUMagicCircleFireVertical.class, "u_magic_circle_fire_vertical", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityUMagicCircleHealingVertical.class, "u_magic_circle_healing_vertical", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityUMagicCircleIceVertical.class, "u_magic_circle_ice_vertical", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityUMagicCircleLightningVertical.class, "u_magic_circle_lightning_vertical", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityUMagicCircleNecromancyVertical.class, "u_magic_circle_necromancy_vertical", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityUMagicCircleSorceryVertical.class, "u_magic_circle_sorcery_vertical", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityUMagicCircleVampirismVertical.class, "u_magic_circle_vampirism_vertical", TrackingType.CONSTRUCT).build());
	// Active circles:
		reg.register(createEntry(EntityMagicBarrier.class, "magic_barrier", TrackingType.CONSTRUCT).build());
		// The seven active circle entries take ids 46 to 52.
		reg.register(createEntry(EntityExplosionStart.class, "explosion_start", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityOreSightIron.class, "ore_sight_iron", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityOreSightCoal.class, "ore_sight_coal", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityHouseProtectionAura.class, "house_protection_aura", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityAnvilDummy.class, "anvil_dummy", TrackingType.CONSTRUCT).build());
		// active_circle_area is the last active circle, id 52.
		reg.register(createEntry(EntityActiveCircleArea.class, "active_circle_area", TrackingType.CONSTRUCT).build());
	// Rituals:
		reg.register(createEntry(EntityRitualPhoenixFamiliar.class, "ritual_phoenix_familiar", TrackingType.CONSTRUCT).build());
		// Rituals take ids 53 to 59. ritual_phoenix_familiar and ritual_familiar_phoenix are both
		// registered, as two names with two distinct classes.
		reg.register(createEntry(EntityRitualFamiliarCat.class, "ritual_familiar_cat", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityRitualFamiliarSlime.class, "ritual_familiar_slime", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityRitualFamiliarPhoenix.class, "ritual_familiar_phoenix", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityRitualSummonZombie.class, "ritual_summon_zombie", TrackingType.CONSTRUCT).build());
		reg.register(createEntry(EntityRitualDemonicSeal.class, "ritual_demonic_seal", TrackingType.CONSTRUCT).build());
		// ritual_ring_leeching gets 59, the last id that does not depend on which other mods are
		// loaded.
		reg.register(createEntry(EntityRitualRingLeeching.class, "ritual_ring_leeching", TrackingType.CONSTRUCT).build());
	// Entities of other mods, registered only with those mods loaded:
		if (Loader.isModLoaded("vampirism")) {
			// Entries gated on Loader.isModLoaded come after every unconditional one. Adding or
			// removing those mods therefore changes only the ids handed out from here on, never
			// ids 0 to 59.
			reg.register(createEntry(EntityRitualVampirism.class, "ritual_vampirism", TrackingType.CONSTRUCT).build());
			// The nested check registers the two grimoireofgaia entries only when vampirism is
			// also loaded; grimoireofgaia alone adds nothing.
			if (Loader.isModLoaded("grimoireofgaia")) {
				// With both mods present, ritual_vampirism is 60, boss_gog_vampire 61 and
				// gog_vampire_date 62.
				reg.register(createEntry(EntityBossGoGVampire.class, "boss_gog_vampire", TrackingType.LIVING).build());
				reg.register(createEntry(EntityGoGVampireDate.class, "gog_vampire_date", TrackingType.LIVING).build());
			}
		}
		// This check is independent of the block above, but its id shifts with it.
		// ritual_summon_vessel gets 60 without vampirism, 61 with vampirism alone, and 63 with
		// vampirism and grimoireofgaia.
		if (Loader.isModLoaded("ancientbeasts")) {
			reg.register(createEntry(EntityRitualSummonVessel.class, "ritual_summon_vessel", TrackingType.CONSTRUCT).build());
		}
	}

	/**
	 * The SideOnly annotation keeps this method out of a dedicated server, so it may only be
	 * called on the client. It binds one render factory per listed class; entity classes not
	 * listed get no renderer from this method.
	 */
	@SideOnly(Side.CLIENT)
	public static void RegisterRenderers() {
		
		// Each call maps an entity class to a factory that receives the RenderManager and builds a
		// renderer; the phoenix renderer also receives 0.5F.
		RenderingRegistry.registerEntityRenderingHandler(EntityFamPhoenix.class, (RenderManager manager) -> new RenderPhoenixFamiliar(manager, 0.5F));
		RenderingRegistry.registerEntityRenderingHandler(EntityFamCat.class, manager -> new RenderCatFamiliar(manager));
		RenderingRegistry.registerEntityRenderingHandler(EntityFamSlime.class, (RenderManager manager) -> new RenderSlimeFamiliar(manager));
		// Constructor references fit here because these two renderers are built from the manager
		// alone, the same shape as the lambdas above.
		RenderingRegistry.registerEntityRenderingHandler(EntityLadyWizard.class, RenderLadyWizard::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityYoungWizard.class, RenderYoungWizard::new);
		// Both arrow renderers load the same texture from the w_tweaks domain. They differ only in
		// the two double arguments: 8.0 and 4.0 here, 10.0 and 6.0 for the advanced arrow.
		RenderingRegistry.registerEntityRenderingHandler(EntityWaterArrow.class, manager -> new RenderMagicArrow(manager, new ResourceLocation("w_tweaks", "textures/entity/missiles/water_arrow.png"), false, 8.0, 4.0, 16, 9, false));
		RenderingRegistry.registerEntityRenderingHandler(EntityAdvancedWaterArrow.class, manager -> new RenderMagicArrow(manager, new ResourceLocation("w_tweaks", "textures/entity/missiles/water_arrow.png"), false, 10.0, 6.0, 16, 9, false));

	}

	/**
	 * Every register call uses this three-argument form. It builds the base entry, then applies
	 * the range, interval and velocity flag of the given TrackingType; PROJECTILE, for example,
	 * leads to tracker(64, 10, true).
	 */
	private static <T extends Entity> EntityEntryBuilder<T> createEntry(final Class<T> entityClass, final String name, final TrackingType tracking) {
		return createEntry(entityClass, name).tracker(tracking.range, tracking.interval, tracking.trackVelocity);
	}

	/**
	 * The name is joined to the w_tweaks domain, so "water_arrow" becomes w_tweaks:water_arrow.
	 * That location is the registry key, and its string form is also the entity name. id++ hands
	 * out the current counter value and then advances it.
	 */
	private static <T extends Entity> EntityEntryBuilder<T> createEntry(final Class<T> entityClass, final String name) {
		ResourceLocation registryName = new ResourceLocation("w_tweaks", name);
		return EntityEntryBuilder.create().entity(entityClass).id(registryName, id++).name(registryName.toString());

	}
}
