// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;

/**
 * Runs a reduced mob AI tick, despawn check and ambient sound timer; several Minecraft checks are
 * left out.
 */
public abstract class EntityLiving extends EntityLivingBase {
    public int field_70757_a;
    protected int field_70728_aV;
    protected EntityLookHelper field_70749_g;
    protected EntityMoveHelper field_70765_h;
    protected PathNavigate field_70699_by;
    public final EntityAITasks field_70714_bg;
    public final EntityAITasks field_70715_bh;
    private EntityLivingBase attackTarget;
    private final EntitySenses senses;
    private boolean persistenceRequired;
    protected int field_70708_bq;

    public EntityLiving(World worldIn) {
        super(worldIn);
        this.field_70714_bg = new EntityAITasks();
        this.field_70715_bh = new EntityAITasks();
        this.field_70749_g = new EntityLookHelper(this);
        this.field_70765_h = new EntityMoveHelper(this);
        this.field_70699_by = func_175447_b(worldIn);
        this.senses = new EntitySenses(this);
        if (worldIn != null && !worldIn.field_72995_K) func_184651_r();
    }

    protected void func_184651_r() {
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
    }

    protected PathNavigate func_175447_b(World worldIn) { return new PathNavigateGround(this, worldIn); }
    public PathNavigate func_70661_as() { return field_70699_by; }
    public EntityMoveHelper func_70605_aq() { return field_70765_h; }
    public EntityLookHelper func_70671_ap() { return field_70749_g; }
    public EntitySenses func_70635_at() { return senses; }
    public EntityLivingBase func_70638_az() { return attackTarget; }

    public void func_70624_b(EntityLivingBase target) {
        attackTarget = target;
        MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(this, target));
    }

    public boolean func_70652_k(Entity entity) {
        super.func_70652_k(entity);
        net.minecraft.entity.ai.attributes.IAttributeInstance dmg = func_110148_a(SharedMonsterAttributes.field_111264_e);
        return dmg != null && entity.func_70097_a(DamageSource.func_76358_a(this), (float) dmg.func_111126_e());
    }

    public int func_70646_bf() { return 40; }
    public int func_184649_cE() { return 10; }

    /**
     * Snaps straight to face the target and ignores maxYaw and maxPitch, whereas Minecraft turns
     * by at most those amounts per call.
     */
    public void func_70625_a(Entity entity, float maxYaw, float maxPitch) {
        double dx = entity.field_70165_t - field_70165_t, dz = entity.field_70161_v - field_70161_v;
        double dy = entity.field_70163_u + entity.func_70047_e() - (field_70163_u + func_70047_e());
        field_70177_z = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
        field_70125_A = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180D / Math.PI));
    }

    protected boolean func_70692_ba() { return true; }
    /**
     * Always allows spawning, skipping Minecraft's check of the block below.
     */
    public boolean func_70601_bi() { return true; }

    public boolean func_70058_J() {
        return field_70170_p.func_72917_a(func_174813_aQ(), this) && field_70170_p.func_184144_a(this, func_174813_aQ()).isEmpty() && !field_70170_p.func_72953_d(func_174813_aQ());
    }

    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) { return livingdata; }
    protected ResourceLocation func_184647_J() { return null; }
    protected SoundEvent func_184639_G() { return null; }
    public int func_70627_aG() { return 80; }

    public void func_70642_aH() {
        SoundEvent s = func_184639_G();
        if (s != null) func_184185_a(s, func_70599_aP(), func_70647_i());
    }

    @Override
    protected int func_70693_a(EntityPlayer player) { return field_70728_aV; }

    @Override
    public final boolean func_184230_a(EntityPlayer player, EnumHand hand) { return func_70089_S() && func_184645_a(player, hand); }
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) { return false; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!field_70170_p.field_72995_K && func_70089_S() && field_70146_Z.nextInt(1000) < field_70757_a++) {
            field_70757_a = -func_70627_aG();
            func_70642_aH();
        }
    }

    /**
     * Posts no Forge despawn event, so event handlers cannot force or forbid despawning here.
     */
    protected void func_70623_bb() {
        if (persistenceRequired || !func_70692_ba()) {
            field_70708_bq = 0;
            return;
        }
        EntityPlayer p = field_70170_p.func_184137_a(field_70165_t, field_70163_u, field_70161_v, -1.0D, false);
        if (p == null) return;
        double d = p.func_70068_e(this);
        if (d > 16384.0D) func_70106_y();
        if (field_70708_bq > 600 && field_70146_Z.nextInt(800) == 0 && d > 1024.0D) func_70106_y();
        else if (d < 1024.0D) field_70708_bq = 0;
    }

    @Override
    protected final void func_70626_be() {
        ++field_70708_bq;
        func_70623_bb();
        field_70715_bh.func_75774_a();
        field_70714_bg.func_75774_a();
        field_70699_by.func_75501_e();
        func_70619_bc();
        field_70765_h.func_75641_c();
        field_70749_g.func_75649_a();
    }

    protected void func_70619_bc() {
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74757_a("PersistenceRequired", persistenceRequired);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        persistenceRequired = nbt.func_74767_n("PersistenceRequired");
    }
}
