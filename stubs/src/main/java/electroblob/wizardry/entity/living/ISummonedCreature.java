// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.entity.living;

import electroblob.wizardry.data.WizardData;
import electroblob.wizardry.item.ISpellCastingItem;
import electroblob.wizardry.util.AllyDesignationSystem;
import java.lang.ref.WeakReference;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;

/** A creature summoned by a caster for a lifetime in ticks (-1 = no limit). */
public interface ISummonedCreature {

    @Nullable EntityLivingBase getCaster();

    void setCaster(@Nullable EntityLivingBase caster);

    int getLifetime();

    void setLifetime(int lifetime);

    default boolean isValidTarget(Entity target) {
        return target != this && target != getCaster() && AllyDesignationSystem.isValidTarget(getCaster(), target);
    }

    /** Sneak-right-click by the caster with a spell-casting item selects this creature (WizardData.selectedMinion). */
    default boolean interactDelegate(EntityPlayer player, EnumHand hand) {
        if (player != getCaster() || !player.func_70093_af() || !(player.func_184586_b(hand).func_77973_b() instanceof ISpellCastingItem)) return false;
        WizardData data = WizardData.get(player);
        data.selectedMinion = new WeakReference<>(this);
        data.sync();
        return true;
    }

    /** Called by implementors every tick: expires the creature and takes over the caster's fight. */
    default void updateDelegate() {
        if (!(this instanceof EntityLiving)) return;
        EntityLiving self = (EntityLiving) this;
        if (self.field_70170_p.field_72995_K) return;
        if (getLifetime() > 0 && self.field_70173_aa > getLifetime()) {
            self.func_70106_y();
            return;
        }
        EntityLivingBase caster = getCaster();
        if (caster != null && self.func_70638_az() == null) {
            EntityLivingBase enemy = caster.func_70643_av();
            if (enemy != null && enemy != self && isValidTarget(enemy)) self.func_70624_b(enemy);
        }
    }
}
