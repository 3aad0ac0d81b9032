/*
 * Registers three custom potion effects with the Forge potion registry when the registry event
 * fires, and exposes them through static fields that the object holder fills in under the w_tweaks
 * domain. Each effect is built in the handler and passed to registerPotion, which names it and
 * then registers it.
 */
package pelmetra.w_tweaks.mod.effects;

import javax.annotation.Nonnull;

import net.minecraft.potion.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import pelmetra.w_tweaks.mod.effects.potions.AngelsBless;
import pelmetra.w_tweaks.mod.effects.potions.CurseVampire;
import pelmetra.w_tweaks.mod.effects.potions.MeditationPotion;

@GameRegistry.ObjectHolder("w_tweaks")
public class TaleEffects 
{
	// Null stand-in; the real instances are injected by the object holder after registration.
	@Nonnull
	private static <T> T placeholder() { return null; }
	
    /**
     * Each field name must equal a registry name used in register, because the object holder
     * matches fields by name.
     */
    public static final Potion meditation = placeholder();
    public static final Potion curse_of_vampire = placeholder();
    public static final Potion angels_bless = placeholder();
	
    @SubscribeEvent
    public static void register(RegistryEvent.Register<Potion> event) 
    {
        IForgeRegistry<Potion> registry = event.getRegistry();
        
        registerPotion(registry, "meditation", new MeditationPotion());
        
        registerPotion(registry, "curse_of_vampire", new CurseVampire());
        
        registerPotion(registry, "angels_bless", new AngelsBless());
    }
    
	public static void registerPotion(IForgeRegistry<Potion> registry, String name, Potion obj) 
	{
		// This must run before the next line, which reads the registry name back.
		obj.setRegistryName("w_tweaks", name);
		// For example, "meditation" gives "potion.w_tweaks:meditation".
		obj.func_76390_b("potion."+obj.getRegistryName().toString());
		registry.register(obj);
	}
    
}
