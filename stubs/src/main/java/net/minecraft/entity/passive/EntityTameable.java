// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.passive;

import java.util.UUID;

import com.google.common.base.Optional;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal implements IEntityOwnable {
    protected static final DataParameter<Byte> field_184755_bv = EntityDataManager.func_187226_a(EntityTameable.class, DataSerializers.field_187191_a);
    protected static final DataParameter<Optional<UUID>> field_184756_bw = EntityDataManager.func_187226_a(EntityTameable.class, DataSerializers.field_187203_m);
    protected EntityAISit field_70911_d;

    public EntityTameable(World worldIn) {
        super(worldIn);
        func_175544_ck();
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_187214_a(field_184755_bv, (byte) 0);
        field_70180_af.func_187214_a(field_184756_bw, Optional.absent());
    }

    public boolean func_70909_n() { return (field_70180_af.func_187225_a(field_184755_bv) & 4) != 0; }

    public void func_70903_f(boolean tamed) {
        byte b = field_70180_af.func_187225_a(field_184755_bv);
        field_70180_af.func_187227_b(field_184755_bv, (byte) (tamed ? b | 4 : b & -5));
        func_175544_ck();
    }

    protected void func_175544_ck() {
    }

    public boolean func_70906_o() { return (field_70180_af.func_187225_a(field_184755_bv) & 1) != 0; }

    public void func_70904_g(boolean sitting) {
        byte b = field_70180_af.func_187225_a(field_184755_bv);
        field_70180_af.func_187227_b(field_184755_bv, (byte) (sitting ? b | 1 : b & -2));
    }

    public UUID func_184753_b() { return field_70180_af.func_187225_a(field_184756_bw).orNull(); }
    public void func_184754_b(UUID id) { field_70180_af.func_187227_b(field_184756_bw, Optional.fromNullable(id)); }

    /**
     * Only sets the tamed flag and owner; vanilla also fires the tame-animal advancement trigger
     * when the player is a server player.
     */
    public void func_193101_c(EntityPlayer player) {
        func_70903_f(true);
        func_184754_b(player.func_110124_au());
    }

    public EntityLivingBase func_70902_q() {
        UUID id = func_184753_b();
        return id == null || field_70170_p == null ? null : field_70170_p.func_152378_a(id);
    }

    public boolean func_152114_e(EntityLivingBase entity) { return entity == func_70902_q(); }
    public EntityAISit func_70907_r() { return field_70911_d; }
    public boolean func_142018_a(EntityLivingBase target, EntityLivingBase owner) { return true; }

    @Override
    public boolean func_184191_r(net.minecraft.entity.Entity other) {
        if (func_70909_n()) {
            EntityLivingBase owner = func_70902_q();
            if (other == owner) return true;
            if (owner != null) return owner.func_184191_r(other);
        }
        return super.func_184191_r(other);
    }

    protected void func_70908_e(boolean play) {
        EnumParticleTypes type = play ? EnumParticleTypes.HEART : EnumParticleTypes.SMOKE_NORMAL;
        for (int i = 0; i < 7; ++i)
            field_70170_p.func_175688_a(type, field_70165_t + (field_70146_Z.nextFloat() * 2 - 1) * field_70130_N, field_70163_u + 0.5D + field_70146_Z.nextFloat() * field_70131_O,
                    field_70161_v + (field_70146_Z.nextFloat() * 2 - 1) * field_70130_N, field_70146_Z.nextGaussian() * 0.02D, field_70146_Z.nextGaussian() * 0.02D, field_70146_Z.nextGaussian() * 0.02D);
    }

    @Override
    public void func_70103_a(byte id) {
        if (id == 7) func_70908_e(true);
        else if (id == 6) func_70908_e(false);
        else super.func_70103_a(id);
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74778_a("OwnerUUID", func_184753_b() == null ? "" : func_184753_b().toString());
        nbt.func_74757_a("Sitting", func_70906_o());
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        // Vanilla falls back to an old owner-name tag when OwnerUUID is absent, and leaves the
        // animal untamed if setting the owner fails; here neither happens, and a malformed UUID
        // string throws from UUID.fromString.
        String s = nbt.func_74779_i("OwnerUUID");
        if (!s.isEmpty()) {
            func_184754_b(UUID.fromString(s));
            func_70903_f(true);
        }
        if (field_70911_d != null) field_70911_d.func_75270_a(nbt.func_74767_n("Sitting"));
        func_70904_g(nbt.func_74767_n("Sitting"));
    }
}
