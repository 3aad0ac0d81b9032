// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class AnimalTameEvent extends LivingEvent {
    public AnimalTameEvent(EntityLiving animal, EntityPlayer tamer) {
        super(animal);
    }
}
