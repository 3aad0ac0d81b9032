/*
 * Defines the client-only meditation key, bound to M by default under the mod's own controls
 * category. init must run once on the client at startup so the game lists the key and updates its
 * state.
 */
package pelmetra.w_tweaks.mod.init;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public class KeyTale {

	public static final KeyBinding KEY_MEDITATE = new KeyBinding("key.w_tweaks.meditate", Keyboard.KEY_M, "key.categories.w_tweaks");

	public static void init() {
		ClientRegistry.registerKeyBinding(KEY_MEDITATE);
	}
}
