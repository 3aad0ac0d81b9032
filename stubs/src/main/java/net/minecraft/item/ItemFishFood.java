// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemFishFood extends ItemFood {
    public ItemFishFood(boolean cooked) {
        super(0, 0.1F, false);
        func_77627_a(true);
    }

    /**
     * The cooked flag is ignored, so this always gives the raw amount, whereas vanilla gives
     * cookable fish their cooked amount when the item is cooked.
     */
    @Override public int func_150905_g(ItemStack stack) {
        return FishType.func_150978_a(stack).uncookedHealAmount;
    }

    @Override
    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
        if (FishType.func_150978_a(stack) == FishType.PUFFERFISH) {
            player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 1200, 3));
            player.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 300, 2));
            player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 300, 1));
        }
        super.func_77849_c(stack, world, player);
    }

    public enum FishType {
        COD(2), SALMON(2), CLOWNFISH(1), PUFFERFISH(1);

        final int uncookedHealAmount;

        FishType(int heal) { this.uncookedHealAmount = heal; }

        public int func_150976_a() { return ordinal(); }
        public static FishType func_150974_a(int meta) { return meta >= 0 && meta < values().length ? values()[meta] : COD; }
        public static FishType func_150978_a(ItemStack stack) { return func_150974_a(stack.func_77960_j()); }
    }
}
