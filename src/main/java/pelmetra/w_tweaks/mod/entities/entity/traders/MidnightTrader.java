/*
 * A stationary trading NPC: its movement speed is zero and knockback is ignored. Its offers are
 * built on the first request from TradingLists.midnight_trader and passed through Forge's
 * trade-offer event on each request. A server-side right-click records the player as customer and
 * opens the merchant screen, and having a customer is what counts as trading. While no one trades,
 * the AI tick counts down a reset timer; when it runs out it may restock disabled offers and
 * applies regeneration.
 */
package pelmetra.w_tweaks.mod.entities.entity.traders;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.IMerchant;
import net.minecraft.entity.INpc;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import pelmetra.w_tweaks.mod.data.system.TradingLists;

public class MidnightTrader extends EntityCreature implements INpc, IMerchant {
	
    /**
     * Null until func_70934_b first asks for offers; afterwards it is the one list that restocking
     * walks.
     */
    private MerchantRecipeList trades;

    @Nullable
    private EntityPlayer customer;

    /**
     * Ticks left before a reset; it only counts down while positive and while no one is trading.
     */
    private int timeUntilReset;
    /**
     * When set, the reset also restocks disabled offers, and it is cleared once that is done.
     */
    private boolean updateRecipes;
    
    public MidnightTrader(World worldIn){
        super(worldIn);
    }
    
    @Override
    protected void func_110147_ax(){
        super.func_110147_ax();
        // A base movement speed of zero keeps the trader from walking.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
    }
    
    @Override
    public void func_70653_a(@Nonnull Entity entityIn, float strength, double xRatio, double zRatio){
    }
    
    /**
     * Sets the customer for this trader.
     */
    @Override
    public void func_70932_a_(@Nullable EntityPlayer player){
    	customer = player;
    }
    
    /**
     * Gets the customer for this trader.
     */
    @Override
    @Nullable
    public EntityPlayer func_70931_l_(){
        return customer;
    }
    
    /**
     * Gets the trades of this trader.
     */
    @Override
    @Nullable
    public MerchantRecipeList func_70934_b(EntityPlayer player){
        if(trades == null){
        	this.populatetrades();
        }
    	// Forge handlers may change the offers per player, so the result can differ from the
    	// stored list.
    	return ForgeEventFactory.listTradeOffers(this, player, this.trades);
    }
    
    private void populatetrades(){
        // Offers are appended, so calling this only while trades is null, as func_70934_b does,
        // keeps each entry once.
        if (this.trades == null)
        {
            this.trades = new MerchantRecipeList();
        }
        
    	// One offer per entry of TradingLists.midnight_trader: the key item bought for its stack.
        for (Map.Entry<Item, ItemStack> offer : TradingLists.midnight_trader.entrySet()) {
            // Each offer buys a single key item with no second input and sells a copy of the
            // mapped stack, so the stack in TradingLists is not changed.
            this.trades.add(new MerchantRecipe(new ItemStack(offer.getKey()), ItemStack.field_190927_a, offer.getValue().func_77946_l()));
        }
    }
    
    /**
     * Counts down the reset timer while not trading and restocks disabled trades once it runs out.
     */
    @Override
    protected void func_70619_bc(){
        if(!this.isTrading() && this.timeUntilReset > 0){
            --this.timeUntilReset;

            if(this.timeUntilReset <= 0){
                if(this.updateRecipes){
                    for (MerchantRecipe merchantrecipe : this.trades){
                        if(merchantrecipe.func_82784_g()){
                            // Adds 2 to 12 uses to each disabled offer: each nextInt(6) gives 0 to
                            // 5, so 3 and 1 give 3 + 1 + 2 = 6.
                            merchantrecipe.func_82783_a(this.field_70146_Z.nextInt(6) + this.field_70146_Z.nextInt(6) + 2);
                        }
                    }

                    if(this.trades.size() < 12){
                    	
                    }
                    
                    this.updateRecipes = false;
                }

                // Regeneration at amplifier 0 for 200 ticks is applied whenever the countdown
                // ends, even when no restock ran.
                this.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 200, 0));
            }
        }

        super.func_70619_bc();
    }
    
    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand){
    	ItemStack itemstack = player.func_184586_b(hand);
    	
        // Refuses when dead, already trading, a child, when the player sneaks, or when the player
        // is its attack target; false lets the click fall through to other handling.
        if(!this.func_70089_S() || this.isTrading() || this.func_70631_g_() || player.func_70093_af() || this.func_70638_az() == player){
            return false;
        }else{
            // Only the server records the customer and opens the screen; the client still returns
            // true so the click counts as handled.
            if(!this.field_70170_p.field_72995_K){
            	this.func_70932_a_(player);
                player.func_180472_a(this);
            }
            
            return true;
        }
    }
    
    /**
     * Notifies the merchant of a possible merchantrecipe being fulfilled or not. Does nothing here.
     */
    @Override
    public void func_110297_a_(ItemStack stack){
    }
    
    /**
     * Does nothing; the trade list is not replaced.
     */
    @Override
    public void func_70930_a(@Nullable MerchantRecipeList recipeList){
    }

    public boolean isTrading(){
		return this.func_70931_l_() != null;
    }
    
    /**
     * Empty: a completed trade changes none of this trader's state.
     */
    @Override
    public void func_70933_a(MerchantRecipe recipe){
    }
    
    @Override
    public World func_190670_t_(){
        return null;
    }

    @Override
    public BlockPos func_190671_u_(){
        return null;
    }
}
