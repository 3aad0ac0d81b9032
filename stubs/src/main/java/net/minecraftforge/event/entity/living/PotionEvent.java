// Host stand-in for Forge (not the real code): only the members w_tweaks calls.
package net.minecraftforge.event.entity.living;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.HasResult;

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
        private final Potion potion;

        public PotionRemoveEvent(EntityLivingBase living, PotionEffect effect) {
            super(living, effect);
            this.potion = effect.func_188419_a();
        }

        public Potion getPotion() {
            return potion;
        }
    }

    @HasResult
    public static class PotionApplicableEvent extends PotionEvent {
        public PotionApplicableEvent(EntityLivingBase living, PotionEffect effect) {
            super(living, effect);
        }
    }

    public static class PotionAddedEvent extends PotionEvent {
        private final PotionEffect oldEffect;

        public PotionAddedEvent(EntityLivingBase living, PotionEffect oldEffect, PotionEffect newEffect) {
            super(living, newEffect);
            this.oldEffect = oldEffect;
        }

        @Nullable
        public PotionEffect getOldPotionEffect() {
            return oldEffect;
        }
    }

    public static class PotionExpiryEvent extends PotionEvent {
        public PotionExpiryEvent(EntityLivingBase living, PotionEffect effect) {
            super(living, effect);
        }
    }
}
