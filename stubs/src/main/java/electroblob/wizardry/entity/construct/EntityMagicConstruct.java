// Host stand-in for the wizardry mod (not the real code): the base of the constructs w_tweaks uses.
package electroblob.wizardry.entity.construct;

import electroblob.wizardry.util.AllyDesignationSystem;
import io.netty.buffer.ByteBuf;
import java.lang.ref.WeakReference;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A magic construct: owned by a caster, lasts lifetime ticks (-1 = until despawned). */
public abstract class EntityMagicConstruct extends Entity {

    public int lifetime = 600;
    public float damageMultiplier = 1;
    private WeakReference<EntityLivingBase> caster = new WeakReference<>(null);

    public EntityMagicConstruct(World world) {
        super(world);
        this.field_70145_X = true;
    }

    @Nullable public EntityLivingBase getCaster() { return caster.get(); }

    public void setCaster(@Nullable EntityLivingBase caster) { this.caster = new WeakReference<>(caster); }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (lifetime != -1 && field_70173_aa > lifetime && !field_70170_p.field_72995_K) despawn();
    }

    /** Removes the construct (subclasses add what happens when it ends). */
    public void despawn() {
        func_70106_y();
    }

    /** Whether the construct may act on the target: not its caster or the caster's allies. */
    public boolean isValidTarget(Entity target) {
        return AllyDesignationSystem.isValidTarget(getCaster(), target);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        lifetime = nbt.func_74762_e("lifetime");
        damageMultiplier = nbt.func_74760_g("damageMultiplier");
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74768_a("lifetime", lifetime);
        nbt.func_74776_a("damageMultiplier", damageMultiplier);
    }

    public void writeSpawnData(ByteBuf data) {
        data.writeInt(lifetime);
        data.writeFloat(damageMultiplier);
    }

    public void readSpawnData(ByteBuf data) {
        lifetime = data.readInt();
        damageMultiplier = data.readFloat();
    }
}
