// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.entity.construct;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A construct whose size is scaled by sizeMultiplier. */
public abstract class EntityScaledConstruct extends EntityMagicConstruct {

    protected float sizeMultiplier = 1;

    public EntityScaledConstruct(World world) {
        super(world);
    }

    /** Scales the current width and height by the new multiplier relative to the old one. */
    public void setSizeMultiplier(float sizeMultiplier) {
        float ratio = sizeMultiplier / this.sizeMultiplier;
        this.sizeMultiplier = sizeMultiplier;
        func_70105_a(field_70130_N * ratio, field_70131_O * ratio);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        if (nbt.func_74764_b("sizeMultiplier")) sizeMultiplier = nbt.func_74760_g("sizeMultiplier");
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74776_a("sizeMultiplier", sizeMultiplier);
    }

    @Override
    public void writeSpawnData(ByteBuf data) {
        super.writeSpawnData(data);
        data.writeFloat(sizeMultiplier);
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        super.readSpawnData(data);
        sizeMultiplier = data.readFloat();
    }
}
