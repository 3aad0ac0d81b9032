// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.potion;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
    private String name = "";

    /**
     * Neither argument is stored here, while the game keeps whether the effect is bad and its
     * colour.
     */
    public Potion(boolean isBadEffect, int liquidColor) { }

    /** Ready ticks of the vanilla periodic effects; other potions never tick unless they say so. */
    public boolean func_76397_a(int duration, int amplifier) {
        if (func_76403_b()) return duration >= 1;
        int k;
        if (this == MobEffects.field_76428_l) k = 50 >> amplifier;
        else if (this == MobEffects.field_76436_u) k = 25 >> amplifier;
        else if (this == MobEffects.field_82731_v) k = 40 >> amplifier;
        else return this == MobEffects.field_76438_s;
        return k <= 0 || duration % k == 0;
    }

    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        if (this == MobEffects.field_76428_l) {
            if (entity.func_110143_aJ() < entity.func_110138_aP()) entity.func_70691_i(1.0F);
        } else if (this == MobEffects.field_76436_u) {
            if (entity.func_110143_aJ() > 1.0F) entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
        } else if (this == MobEffects.field_82731_v) {
            entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
        } else if (this == MobEffects.field_76438_s && entity instanceof EntityPlayer) {
            ((EntityPlayer) entity).func_71024_bL().func_75113_a(0.005F * (amplifier + 1));
        } else if (this == MobEffects.field_76432_h) {
            // Instant health heals and instant damage harms every entity here, while the game
            // swaps them for undead mobs.
            entity.func_70691_i((float) Math.max(4 << amplifier, 0));
        } else if (this == MobEffects.field_76433_i) {
            entity.func_70097_a(DamageSource.field_76376_m, (float) (6 << amplifier));
        }
    }

    public boolean func_76403_b() { return this == MobEffects.field_76432_h || this == MobEffects.field_76433_i; }

    public Potion func_76390_b(String name) { this.name = name; return this; }
    public String func_76393_a() { return name; }
    /**
     * Nothing is marked here, unlike the game, which sets the potion as beneficial.
     */
    public Potion func_188413_j() { return this; }

    public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) { }
    public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) { }

    @Override public String toString() { return "Potion[" + getRegistryName() + "]"; }
}
