package pelmetra.w_tweaks.api.utils.magic_lib;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

/**
 * Potion helpers. Durations are in ticks, amplifiers count from 0 (level I).
 */
public class Alchemy {

    /** Gives each potion for duration ticks at amplifier, with particles shown. */
    public static void applyPotion(EntityLivingBase entity, int duration, int amplifier, Potion... potions) {
        for (Potion potion : potions)
            entity.func_70690_d(new PotionEffect(potion, duration, amplifier));
    }

    /** Same as applyPotion with the particles hidden. */
    public static void applyPotionHide(EntityLivingBase entity, int duration, int amplifier, Potion... potions) {
        for (Potion potion : potions)
            entity.func_70690_d(new PotionEffect(potion, duration, amplifier, false, false));
    }

    /** Applies or refreshes the potion at its weakest level (amplifier 0). */
    public static void produceWeaker(EntityLivingBase entity, Potion potion, int duration) {
        entity.func_70690_d(new PotionEffect(potion, duration, 0));
    }

    /** Gives the potion with a default of 5 seconds at amplifier 0. */
    public static void produce(EntityLivingBase entity, Potion potion) {
        produceWeaker(entity, potion, Solver.asTicks(5));
    }

    public static boolean hasPotion(EntityLivingBase entity, Potion potion) {
        return entity.func_70644_a(potion);
    }
}
