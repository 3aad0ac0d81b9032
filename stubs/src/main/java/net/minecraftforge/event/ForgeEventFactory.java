// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.event;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.IMerchant;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.village.MerchantRecipeList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.AnimalTameEvent;

public class ForgeEventFactory {
    /** True when a handler cancelled the taming. */
    public static boolean onAnimalTame(EntityLiving animal, EntityPlayer tamer) {
        return MinecraftForge.EVENT_BUS.post(new AnimalTameEvent(animal, tamer));
    }

    /** The offers a merchant shows to a player (no trade event exists in this version). */
    @Nullable
    public static MerchantRecipeList listTradeOffers(IMerchant merchant, EntityPlayer player, @Nullable MerchantRecipeList list) {
        return list;
    }
}
