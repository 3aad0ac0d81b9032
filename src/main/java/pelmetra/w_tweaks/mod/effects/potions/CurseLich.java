/*
 * A curse with three parts. On each call it tops up a player's food while func_75121_c is true,
 * and in daylight it may damage the head item or set the entity alight. deathOfLich runs at lowest
 * priority on hurt events: it scales damage by source and, when a cursed player would die and has
 * at least 2 in field_71068_ca, spends them to cancel the hit, heal and apply debuffs.
 * onPotionApplyOnLich turns certain incoming effects into damage or healing. Both handlers find
 * cursed entities through TalesEffects.curse_of_lich.
 */
package pelmetra.w_tweaks.mod.effects.potions;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.potion.Curse;
import electroblob.wizardry.registry.WizardryPotions;

import javax.annotation.Nonnull;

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
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import pelmetra.w_tweaks.api.utils.magic_lib.Alchemy;
import pelmetra.w_tweaks.api.utils.magic_lib.Grim;
import pelmetra.w_tweaks.api.utils.magic_lib.MagicColors;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.effects.TalesEffects;
import pelmetra.w_tweaks.mod.effects.system.Mage;

@Mod.EventBusSubscriber(modid = "w_tweaks")
public class CurseLich extends Curse
{
	public CurseLich()
	{
		super(true, MagicColors.Violet.getRGB(), new ResourceLocation("w_tweaks", "textures/potions/curse_of_lich.png"));
	}

	@Override
	public boolean func_76397_a(int duration, int amplifier)
	{
		return true;
	}
 
	@Override
	public void func_76394_a(@Nonnull EntityLivingBase entity, int amplifier)
	{
		if(Grim.isPlayer(entity))
		{
			EntityPlayer player = (EntityPlayer)entity;
			
			// Each call where func_75121_c is true passes 5 and 0.0F to func_75122_a.
			if(player.func_71024_bL().func_75121_c())
				player.func_71024_bL().func_75122_a(5, 0.0F);
		}
		
		// The daylight logic runs only when field_72995_K is false and func_72935_r is true.
		if(entity.field_70170_p.func_72935_r() && !entity.field_70170_p.field_72995_K)
		{
			float f = entity.func_70013_c();
	        // Brightness f must exceed 0.5, and the random roll passes with odds that grow with f.
	        // At f = 0.9 the bound is (0.9 - 0.4) * 2 = 1.0, so nextFloat() * 30 < 1.0 passes
	        // about once in 30 calls. The block at eye height must also satisfy func_175678_i.
	        if(f > 0.5F && entity.field_70170_p.field_73012_v.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && entity.field_70170_p.func_175678_i(new BlockPos(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v)))
	        {
	            boolean flag = true;
	            ItemStack itemstack = entity.func_184582_a(EntityEquipmentSlot.HEAD);

	            // An item with func_77948_v true and func_190939_c false gets
	            // Enchantments.field_190940_C at level 1 before it is damaged.
	            if(itemstack.func_77948_v() && !EnchantmentHelper.func_190939_c(itemstack))
	            	itemstack.func_77966_a(Enchantments.field_190940_C, 1);

	            // Any non-empty head item prevents the fire, whether or not it is damageable.
	            // nextInt(2) adds 0 or 1 damage. Once func_77952_i reaches func_77958_k, the item
	            // is passed to func_70669_a and the slot is emptied.
	            if(!itemstack.func_190926_b())
	            {
	                if(itemstack.func_77984_f())
	                {
	                    itemstack.func_77964_b(itemstack.func_77952_i() + entity.field_70170_p.field_73012_v.nextInt(2));

	                    if(itemstack.func_77952_i() >= itemstack.func_77958_k())
	                    {
	                    	entity.func_70669_a(itemstack);
	                    	entity.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
	                    }
	                }

	                flag = false;
	            }
	            // Only an empty head slot leads to func_70015_d(8).
	            if(flag)
	                entity.func_70015_d(8);
	        }
		}
	}
	
	/**
	 * At LOWEST priority, other handlers change the amount first, so the multipliers here apply to
	 * their result. Only players that have the curse are affected.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void deathOfLich(LivingHurtEvent event)
	{
		if(event.getEntityLiving().func_70644_a(TalesEffects.curse_of_lich) && Grim.isPlayer(event.getEntityLiving()))
		{
			EntityPlayer player = (EntityPlayer) event.getEntityLiving();
			
			// Sources with func_82725_o, or equal to DamageSource.field_76376_m, take a quarter,
			// so 8 becomes 2. Otherwise a living func_76346_g multiplies the amount by 2.5, so 8
			// becomes 20. Any other source is left unchanged.
			if(event.getSource().func_82725_o() || event.getSource() == DamageSource.field_76376_m)
			{
				event.setAmount(event.getAmount() * 0.25F);
			}
			else if((event.getSource().func_76346_g() != null && event.getSource().func_76346_g() instanceof EntityLivingBase))
			{
				event.setAmount(event.getAmount() * 2.5F);
			}
			
			// The lethal test uses the already scaled amount. With 6 health and a scaled 20, 6 -
			// 20 <= 0, so the player is saved, but only if field_71068_ca is at least 2.
			if(event.getEntityLiving().func_110143_aJ() - event.getAmount() <= 0 && (player.field_71068_ca >= 2))
			{	
				// field_71068_ca is lowered by 2 directly before func_71023_q(1). The debuffs,
				// circle, particles, sound and a heal of 10 all happen before the event is
				// canceled.
				player.field_71068_ca -= 2;
				player.func_71023_q(1);
	
				Alchemy.produceWeaker(player, WizardryPotions.arcane_jammer, Solver.seconds(5.0));
				Alchemy.produceWeaker(player, MobEffects.field_76437_t, Solver.seconds(15.0));
				
				Mage.circleCreate(Element.NECROMANCY, player);
				Mage.castParticles(Element.NECROMANCY, player);
				player.func_184185_a(SoundEvents.field_191263_gW, 1.0F, 1.0F);
				player.func_70691_i(10.0F);
				
				// Canceling discards the whole hit, not just the part beyond the remaining health.
				event.setCanceled(true);
			}
		}
	}
	
	/**
	 * Each denied effect is replaced at once by a counter-effect sized func_76458_c * 2. A value
	 * of 3 gives 6, and a value of 0 gives nothing.
	 */
	@SubscribeEvent
    public static void onPotionApplyOnLich(PotionEvent.PotionApplicableEvent event)
	{
		PotionEffect potion = event.getPotionEffect();
		
		if(event.getEntity() instanceof EntityLivingBase)
		{			
			EntityLivingBase living = event.getEntityLiving();
			
			if(living.func_70644_a(TalesEffects.curse_of_lich))
			{				
				// field_76428_l and field_76432_h are denied and cause damage from
				// DamageSource.field_76376_m instead. That damage also reaches deathOfLich, which
				// cuts that source to a quarter.
				if(TalesEffects.is(potion, MobEffects.field_76428_l, MobEffects.field_76432_h))
				{
					event.setResult(Event.Result.DENY);
					living.func_70097_a(DamageSource.field_76376_m, (potion.func_76458_c() * 2));
				}
				else if(TalesEffects.is(potion, MobEffects.field_76436_u, WizardryPotions.decay, MobEffects.field_82731_v))
				{					
					event.setResult(Event.Result.DENY);
					living.func_70691_i((potion.func_76458_c() * 2));
				}
				
			}
		}
	}
}
