/*
 * A curse whose per-call effect calls func_75122_a(5, 0) for a cursed player while func_75121_c()
 * holds. During func_72935_r() it may also call func_70015_d(8) after a random roll, unless a head
 * item takes the roll instead. Static Forge handlers act only on entities carrying
 * TalesEffects.curse_of_lich: they rescale a player's damage and trade two experience levels for
 * surviving a killing blow, turn two potion groups into self-damage or healing, and refuse sleep.
 * Icons are drawn only when the races_potion_shown config flag is on.
 */
package pelmetra.w_tweaks.mod.list.effects.potions;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.potion.Curse;
import electroblob.wizardry.registry.WizardryPotions;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelmetra.w_tweaks.api.utils.magic_lib.Alchemy;
import pelmetra.w_tweaks.api.utils.magic_lib.MagicColors;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.config.Tales;
import pelmetra.w_tweaks.mod.init.TalesEffects;
import pelmetra.w_tweaks.mod.list.effects.system.Mage;

@Mod.EventBusSubscriber(modid = "w_tweaks")
public class CurseLich extends Curse {

    public CurseLich() {
        super(true, MagicColors.Violet.getRGB(), new ResourceLocation("w_tweaks", "textures/potions/curse_of_lich.png"));
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        return true;
    }

    public void func_76394_a(@Nonnull EntityLivingBase entity, int amplifier) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (player.func_71024_bL().func_75121_c())
                player.func_71024_bL().func_75122_a(5, 0);

        }

        if (entity.field_70170_p.func_72935_r() && !entity.field_70170_p.field_72995_K)
        {
            float f = entity.func_70013_c();
            BlockPos blockpos = new BlockPos(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v);

            // All three tests must pass: f strictly above 0.5, a random roll, and func_175678_i at
            // the func_70047_e height. At f = 1.0 the roll needs nextFloat() * 30 < 1.2, a 4
            // percent chance per call; at f = 0.6 it needs < 0.4, about 1.3 percent.
            if (f > 0.5F && entity.field_70170_p.field_73012_v.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && entity.field_70170_p.func_175678_i(blockpos))
            {
                // flag stays true only with an empty head slot; any other item, damageable or not,
                // prevents func_70015_d.
                boolean flag = true;
                ItemStack itemstack = entity.func_184582_a(EntityEquipmentSlot.HEAD);

                if (itemstack.func_77948_v() && !EnchantmentHelper.func_190939_c(itemstack))
                {
                    itemstack.func_77966_a(Enchantments.field_190940_C, 1);
                }

                if (!itemstack.func_190926_b())
                {
                    if (itemstack.func_77984_f())
                    {
                        // func_77952_i rises by nextInt(2), so by 0 or 1 per passed roll; once it
                        // reaches func_77958_k, the item goes through func_70669_a and the slot is
                        // emptied.
                        itemstack.func_77964_b(itemstack.func_77952_i() + entity.field_70170_p.field_73012_v.nextInt(2));

                        if (itemstack.func_77952_i() >= itemstack.func_77958_k())
                        {
                            entity.func_70669_a(itemstack);
                            entity.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
                        }
                    }

                    flag = false;
                }

                if (flag)
                {
                    entity.func_70015_d(8);
                }
            }
        }
    }

    /**
     * LOWEST priority lets every higher-priority handler adjust the amount first, so the scaling
     * and the lethal check below work on their result.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void deathOfLich(LivingHurtEvent event) {
        if (!event.getEntityLiving().func_70644_a(TalesEffects.curse_of_lich))
            return;
        if (!(event.getEntityLiving() instanceof EntityPlayer))
            return;

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        // Damage with func_82725_o() or of type DamageSource.field_76376_m drops to a quarter, so
        // 8 becomes 2. Otherwise, damage whose func_76346_g() is a living entity grows by half, so
        // 8 becomes 12. Other sources pass unchanged.
        if (event.getSource().func_82725_o() || event.getSource() == DamageSource.field_76376_m)
            event.setAmount(event.getAmount() * 0.25f);
        else if (event.getSource().func_76346_g() != null && event.getSource().func_76346_g() instanceof EntityLivingBase)
            event.setAmount(event.getAmount() * 1.5f);

        // A lethal hit is survived at the cost of two experience levels
        if (event.getEntityLiving().func_110143_aJ() - event.getAmount() <= 0 && player.field_71068_ca >= 2) {
            // For example, 6 health against a scaled 12 leaves -6. A player with at least two
            // levels pays them and gets func_71023_q(1), two potions via Alchemy.produceWeaker, a
            // necromancy circle, a sound and func_70691_i(10f); cancelling then drops the whole
            // hit.
            player.field_71068_ca -= 2;
            player.func_71023_q(1);
            Alchemy.produceWeaker(player, TalesEffects.curse_of_spellcaster, Solver.asTicks(5.0));
            Alchemy.produceWeaker(player, MobEffects.field_76437_t, Solver.asTicks(15.0));
            Mage.conjureCircle(player.field_70170_p, Element.NECROMANCY, player.func_174791_d());
            player.func_184185_a(SoundEvents.field_191263_gW, 1.0f, 1.0f);
            player.func_70691_i(10f);
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onPotionApplyOnLich(PotionEvent.PotionApplicableEvent event) {
        PotionEffect potion = event.getPotionEffect();
        if (!(event.getEntity() instanceof EntityLivingBase))
            return;
        EntityLivingBase living = event.getEntityLiving();
        if (!living.func_70644_a(TalesEffects.curse_of_lich)) return;
        // Potions in the first group are refused and instead deal 2 × func_76458_c() damage of
        // type field_76376_m, the type deathOfLich cuts to a quarter for a player. Potions in the
        // second group are refused and heal by the same amount. A value of 0 gives neither damage
        // nor healing.
        if (TalesEffects.is(potion, MobEffects.field_76428_l, MobEffects.field_76432_h)) {
            event.setResult(Event.Result.DENY);
            living.func_70097_a(DamageSource.field_76376_m, 2 * potion.func_76458_c());
        }
        else if (TalesEffects.is(potion, MobEffects.field_76436_u, WizardryPotions.decay, MobEffects.field_82731_v)) {
            event.setResult(Event.Result.DENY);
            living.func_70691_i(potion.func_76458_c() * 2);
        }
    }

    @SubscribeEvent
    public static void onSleepTry(PlayerSleepInBedEvent event) {
        if (event.getEntity() instanceof EntityLivingBase) {
            EntityLivingBase living = event.getEntityLiving();
            if (!living.func_70644_a(TalesEffects.curse_of_lich)) return;
            // OTHER_PROBLEM refuses the sleep attempt of any cursed sleeper.
            event.setResult(EntityPlayer.SleepResult.OTHER_PROBLEM);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
        // With races_potion_shown off nothing is drawn here, and renderHUDEffect below follows the
        // same rule.
        if (Tales.addon.races_potion_shown)
            super.renderInventoryEffect(x, y, effect, mc);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
        if (Tales.addon.races_potion_shown)
            super.renderHUDEffect(x, y, effect, mc, alpha);
    }

}
