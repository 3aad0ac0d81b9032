/*
 * A curse that, in daylight, may wear down its bearer's head item or set the bearer alight, and
 * lets an empty-handed bearer heal from melee hits. attackAsVampire handles damage events.
 * isVampire names the targets that give no healing: those with this curse or with func_70662_br
 * true. The daylight logic matches CurseLich's, except that the head item is never enchanted here.
 */
package pelmetra.w_tweaks.mod.effects.potions;

import electroblob.wizardry.potion.Curse;
import electroblob.wizardry.util.EntityUtils;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import pelmetra.w_tweaks.api.utils.magic_lib.Carpas;
import pelmetra.w_tweaks.api.utils.magic_lib.Grim;
import pelmetra.w_tweaks.mod.init.TalesEffects;

@Mod.EventBusSubscriber(modid = "w_tweaks")
public class CurseVampire extends Curse
{	
	public CurseVampire()
	{
		super(true, 9961474, new ResourceLocation("w_tweaks", "textures/potions/curse_of_vampire.png"));
	}
	
	@Override
	public boolean func_76397_a(int duration, int amplifier)
	{
		return true;
	}
	
	@Override
	public void func_76394_a(EntityLivingBase entity, int amplifier)
	{
		if(entity.field_70170_p.func_72935_r() && !entity.field_70170_p.field_72995_K)
		{
			float f = entity.func_70013_c();
	        // The roll passes only above brightness 0.5, with odds that grow with brightness, and
	        // only when func_175678_i holds at eye height.
	        if(f > 0.5F && entity.field_70170_p.field_73012_v.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && entity.field_70170_p.func_175678_i(new BlockPos(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v)))
	        {
	            boolean flag = true;
	            ItemStack itemstack = entity.func_184582_a(EntityEquipmentSlot.HEAD);

	            // Any non-empty head slot prevents the fire, even for an item that is not
	            // damageable.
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
	            
	            if(flag)
	                entity.func_70015_d(8);
	        }
		}
	}
	
	
	@SubscribeEvent
	public static void attackAsVampire(LivingDamageEvent event)
	{
		// The cast on the next line needs Grim.isAlive to pass first. Only sources accepted by
		// EntityUtils.isMeleeDamage qualify.
		if(Grim.isAlive(event.getSource().func_76346_g()) && EntityUtils.isMeleeDamage(event.getSource()))	
		{
			EntityLivingBase entity = (EntityLivingBase) event.getSource().func_76346_g();
			EntityLivingBase target = event.getEntityLiving();
			
			// Healing needs three things: Carpas.noItemsInHands passes for the attacker, the
			// attacker has the curse, and isVampire is false for the target.
			if(Carpas.noItemsInHands(entity) && entity.func_70644_a(TalesEffects.curse_of_vampire) && !isVampire(target))
	        {
	            // The target's health is read as the event fires. With a maximum of 20, it must be
	            // under 14, and a hit of 8 then heals the attacker by 2.
	            if(target.func_110143_aJ() < target.func_110138_aP() * 0.7D)
	            	entity.func_70691_i(event.getAmount() * 0.25F);
	        }
		}
	}
	
	public static boolean isVampire(EntityLivingBase target)
	{
		return target.func_70662_br() || target.func_70644_a(TalesEffects.curse_of_vampire);
	}
}
