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

/**
 * Any entity must be registered properly to work in Minecraft universe.
 */
@GameRegistry.ObjectHolder("w_tweaks")
@Mod.EventBusSubscriber
public class EntityInit {

	/**
	 * Tracker settings per kind of entity. Each constant is passed unchanged to tracker(range,
	 * interval, trackVelocity) in createEntry; for example, PROJECTILE gives tracker(64, 10,
	 * true).
	 */
	enum TrackingType {

		LIVING(80, 3, true),
		PROJECTILE(64, 10, true),
		CONSTRUCT(160, 10, false);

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
	 * Numeric entity id, taken and incremented once per createEntry call. Ids therefore follow the
	 * order of the reg.register calls, and inserting or reordering entries shifts the ids of every
	 * later entry.
	 */
	private static int id = 0;

	@SubscribeEvent
	public static void register(RegistryEvent.Register<EntityEntry> event) {

		IForgeRegistry<EntityEntry> reg = event.getRegistry();
		
		/* ENTITY NAMES (id) SHOULD BE IN ALL LOWERCASE! */
		
	// Entities:
		reg.register(createEntry(EntityFamPhoenix.class, "phoenix", TrackingType.LIVING).egg(Color.BLACK.getRGB(), Color.ORANGE.getRGB()).build());
		// Each line here uses up the next id, so new entries are best appended at the end of the
		// list.
		reg.register(createEntry(EntityFamCat.class, "cat", TrackingType.LIVING).egg(Color.DARK_GRAY.getRGB(), Color.ORANGE.getRGB()).build());
		reg.register(createEntry(EntityFamSlime.class, "slime", TrackingType.LIVING).egg(Color.GREEN.darker().getRGB(), Color.GRAY.darker().getRGB()).build());
		
	// Projectiles:
		reg.register(createEntry(EntityWaterArrow.class, "water_arrow", TrackingType.PROJECTILE).build());
		reg.register(createEntry(EntityAdvancedWaterArrow.class, "advanced_water_arrow", TrackingType.PROJECTILE).build());
		// Add ID to Renderer @ EntityInit > RegisterRenderers Method as well!
	}

	/**
	 * Not an event subscriber, so this must be called from client-side code. Every class
	 * registered in register needs a matching handler here.
	 */
	@SideOnly(Side.CLIENT)
	public static void RegisterRenderers() {
		
		RenderingRegistry.registerEntityRenderingHandler(EntityFamPhoenix.class, (RenderManager manager) -> new RenderPhoenixFamiliar(manager, 0.5F));
		RenderingRegistry.registerEntityRenderingHandler(EntityFamCat.class, manager -> new RenderCatFamiliar(manager));
		RenderingRegistry.registerEntityRenderingHandler(EntityFamSlime.class, (RenderManager manager) -> new RenderSlimeFamiliar(manager));
		RenderingRegistry.registerEntityRenderingHandler(EntityWaterArrow.class, manager -> new RenderMagicArrow(manager, new ResourceLocation("w_tweaks", "textures/entity/missiles/water_arrow.png"), false, 8.0, 4.0, 16, 9, false));
		// Same texture as the plain water arrow; only the two double arguments differ (10.0/6.0
		// against 8.0/4.0).
		RenderingRegistry.registerEntityRenderingHandler(EntityAdvancedWaterArrow.class, manager -> new RenderMagicArrow(manager, new ResourceLocation("w_tweaks", "textures/entity/missiles/water_arrow.png"), false, 10.0, 6.0, 16, 9, false));

	}

	private static <T extends Entity> EntityEntryBuilder<T> createEntry(final Class<T> entityClass, final String name, final TrackingType tracking) {
		return createEntry(entityClass, name).tracker(tracking.range, tracking.interval, tracking.trackVelocity);
	}

	/**
	 * The registry name is "w_tweaks:<name>" (for example "w_tweaks:water_arrow") and is used as
	 * both the id and the name string. Names must be unique and lowercase.
	 */
	private static <T extends Entity> EntityEntryBuilder<T> createEntry(final Class<T> entityClass, final String name) {
		ResourceLocation registryName = new ResourceLocation("w_tweaks", name);
		return EntityEntryBuilder.create().entity(entityClass).id(registryName, id++).name(registryName.toString());

	}
}
