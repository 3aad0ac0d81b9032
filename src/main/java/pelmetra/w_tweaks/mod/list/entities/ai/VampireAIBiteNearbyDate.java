/*
 * Lets a vampire mob feed on its owner. The start check accepts an owner only when that owner is
 * nearby, not a spectator, out of combat and above 5 health, and, for a player, above 5 blood,
 * while the vampire wants blood; it also stores that owner. While the task runs, the vampire bites
 * every 20 ticks, facing the owner and passing the blood amount from the player's bite to the
 * vampire.
 */
package pelmetra.w_tweaks.mod.list.entities.ai;

import de.teamlapen.vampirism.core.ModSounds;
import de.teamlapen.vampirism.player.vampire.VampirePlayer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.world.World;

import pelmetra.w_tweaks.mod.list.entities.entity.list.mob.EntityGoGVampire;

public class VampireAIBiteNearbyDate extends EntityAIBase {

    private final EntityGoGVampire vampire;
    private EntityLivingBase owner;
    World world;
    private int timeToWait;
    float reqDist;
    
    public VampireAIBiteNearbyDate(EntityGoGVampire vampireIn, float reqDistIn){
        this.vampire = vampireIn;
        this.world = vampireIn.field_70170_p;
        this.reqDist = reqDistIn;
        // Value 3 claims the movement and look bits, which blocks other tasks that need either
        // one.
        this.func_75248_a(3);

        if (!(vampireIn.func_70661_as() instanceof PathNavigateGround) && !(vampireIn.func_70661_as() instanceof PathNavigateFlying)) {
            throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
        }
    }

    public boolean func_75250_a() {
        EntityLivingBase entitylivingbase = (EntityLivingBase) vampire.func_70902_q();
        if (entitylivingbase == null) {
            return false;
        } else if (entitylivingbase instanceof EntityPlayer && ((EntityPlayer)entitylivingbase).func_175149_v()) {
            return false;
            
        } else if (entitylivingbase.func_70068_e(vampire) > reqDist * reqDist) {
            return false;
            
        } else if (entitylivingbase instanceof EntityPlayer && VampirePlayer.get(((EntityPlayer)entitylivingbase)).getBloodStats().getBloodLevel() <= 5) {
            return false; // Owner has too little blood left
            
            // Owner is out of combat
        } else if (entitylivingbase.func_110142_aN().func_180134_f() <= 0 && (vampire.wantsBlood() && !(entitylivingbase.func_110143_aJ() <= 5.0F))){
            owner = entitylivingbase;
            return true;
        }else{
        	return false;
        }
    }

    @Override
    public void func_75249_e() {
        timeToWait = 0;        
    }

    public void func_75251_c() {
        owner = null;
    }

    public void func_75246_d() {

        // Start resets the wait to 0, so the first tick decrements it to -1 and bites at once;
        // later bites come every 20 ticks.
        if (--timeToWait <= 0) {
            timeToWait = 20;
            vampire.func_70671_ap().func_75651_a(owner, 10.0F, vampire.func_70646_bf());
            int amt = VampirePlayer.get((EntityPlayer) owner).onBite(vampire);
            vampire.func_184185_a(ModSounds.player_bite, 1.0F, 1.0F);
            vampire.drinkBlood(amt, 0.7F);
        }
    }
}
