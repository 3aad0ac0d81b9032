// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.event.brewing;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** Posted when a player takes a brewed potion out of a brewing stand. */
public class PlayerBrewedPotionEvent extends PlayerEvent {
    public PlayerBrewedPotionEvent(EntityPlayer player, ItemStack stack) {
        super(player);
    }
}
