// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.event.entity.living;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

public class PotionEvent extends LivingEvent {
    @Nullable
    protected final PotionEffect effect;

    public PotionEvent(EntityLivingBase living, PotionEffect effect) {
        super(living);
        this.effect = effect;
    }

    @Nullable
    public PotionEffect getPotionEffect() {
        return effect;
    }

    @Cancelable
    public static class PotionRemoveEvent extends PotionEvent {
        public PotionRemoveEvent(EntityLivingBase living, PotionEffect effect) {
            super(living, effect);
        }
    }

    /**
     * Forge's version carries an event result to allow or deny the effect; this stub has none.
     */
    public static class PotionApplicableEvent extends PotionEvent {
        public PotionApplicableEvent(EntityLivingBase living, PotionEffect effect) {
            super(living, effect);
        }
    }

    public static class PotionAddedEvent extends PotionEvent {
        /**
         * Forge keeps oldEffect for getOldPotionEffect; this stub drops it.
         */
        public PotionAddedEvent(EntityLivingBase living, PotionEffect oldEffect, PotionEffect newEffect) {
            super(living, newEffect);
        }
    }

    public static class PotionExpiryEvent extends PotionEvent {
        public PotionExpiryEvent(EntityLivingBase living, PotionEffect effect) {
            super(living, effect);
        }
    }
}
