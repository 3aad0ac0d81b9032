// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

/** A handler that sets a SleepResult refuses the sleep with it; null lets the player sleep. */
public class PlayerSleepInBedEvent extends PlayerEvent {
    private EntityPlayer.SleepResult result = null;
    public PlayerSleepInBedEvent(EntityPlayer player, BlockPos pos) {
        super(player);
    }

    public EntityPlayer.SleepResult getResultStatus() {
        return result;
    }

    public void setResult(EntityPlayer.SleepResult result) {
        this.result = result;
    }
}
