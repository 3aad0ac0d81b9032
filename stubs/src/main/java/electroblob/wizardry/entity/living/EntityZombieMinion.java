// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.entity.living;

import java.lang.ref.WeakReference;
import javax.annotation.Nullable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/** A zombie fighting for its caster until its lifetime runs out. */
public class EntityZombieMinion extends EntityZombie implements ISummonedCreature {

    private WeakReference<EntityLivingBase> caster = new WeakReference<>(null);
    private int lifetime = 600;

    public EntityZombieMinion(World world) {
        super(world);
    }

    @Override @Nullable public EntityLivingBase getCaster() { return caster.get(); }
    @Override public void setCaster(@Nullable EntityLivingBase caster) { this.caster = new WeakReference<>(caster); }
    @Override public int getLifetime() { return lifetime; }
    @Override public void setLifetime(int lifetime) { this.lifetime = lifetime; }

    @Override
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        return interactDelegate(player, hand) || super.func_184645_a(player, hand);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        updateDelegate();
    }
}
