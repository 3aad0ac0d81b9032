// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IMerchant;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    protected FoodStats field_71100_bB = new FoodStats();
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    public int field_71068_ca, field_71067_cb;
    public float field_71106_cc;
    private final String name;
    public final List<ITextComponent> messages = new ArrayList<>();
    public IMerchant tradingWith;
    public EntityPlayer(World worldIn) { this(worldIn, "Player"); }

    public EntityPlayer(World worldIn, String name) {
        super(worldIn);
        this.name = name;
        // Always the name-based offline UUID; vanilla uses the game profile's id and falls back to
        // this only when the profile has none.
        this.field_96093_i = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        func_70105_a(0.6F, 1.8F);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
    }

    @Override
    public String func_70005_c_() { return name; }

    @Override
    public float func_70047_e() { return func_70093_af() ? 1.54F : 1.62F; }
    public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }
    /**
     * Fixed false; vanilla leaves this abstract for each player type to answer.
     */
    public boolean func_175149_v() { return false; }
    public FoodStats func_71024_bL() { return field_71100_bB; }
    public CooldownTracker func_184811_cZ() { return cooldownTracker; }
    public void func_71016_p() { }
    public void func_71020_j(float exhaustion) { if (!field_71075_bZ.field_75102_a && !field_70170_p.field_72995_K) field_71100_bB.func_75113_a(exhaustion); }

    public int func_71050_bK() {
        return field_71068_ca >= 30 ? 112 + (field_71068_ca - 30) * 9 : (field_71068_ca >= 15 ? 37 + (field_71068_ca - 15) * 5 : 7 + field_71068_ca * 2);
    }

    /**
     * Vanilla also adds the amount to the player's score first.
     */
    public void func_71023_q(int amount) {
        int max = Integer.MAX_VALUE - field_71067_cb;
        if (amount > max) amount = max;
        field_71106_cc += (float) amount / func_71050_bK();
        field_71067_cb += amount;
        while (field_71106_cc >= 1.0F) {
            field_71106_cc = (field_71106_cc - 1.0F) * func_71050_bK();
            func_82242_a(1);
            field_71106_cc /= func_71050_bK();
        }
    }

    /**
     * Vanilla may also play the level-up sound when a gain lands on a multiple of five.
     */
    public void func_82242_a(int levels) {
        field_71068_ca += levels;
        if (field_71068_ca < 0) {
            field_71068_ca = 0;
            field_71106_cc = 0.0F;
            field_71067_cb = 0;
        }
    }

    @Override
    public void func_145747_a(ITextComponent component) { messages.add(component); }
    public void func_146105_b(ITextComponent component, boolean actionBar) { messages.add(component); }
    public void func_180472_a(IMerchant merchant) { tradingWith = merchant; }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        if (slot == EntityEquipmentSlot.MAINHAND) return field_71071_by.func_70448_g();
        if (slot == EntityEquipmentSlot.OFFHAND) return field_71071_by.field_184439_c.get(0);
        return field_71071_by.field_70460_b.get(slot.func_188454_b());
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (slot == EntityEquipmentSlot.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else if (slot == EntityEquipmentSlot.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
        else field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
    }

    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) { return func_146097_a(stack, false, traceItem); }

    public EntityItem func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
        if (stack.func_190926_b()) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
        item.func_174867_a(40);
        if (dropAround) {
            float f = field_70146_Z.nextFloat() * 0.5F, a = field_70146_Z.nextFloat() * ((float) Math.PI * 2F);
            item.field_70159_w = -MathHelper.func_76126_a(a) * f;
            item.field_70179_y = MathHelper.func_76134_b(a) * f;
            item.field_70181_x = 0.2D;
        } else {
            float y = field_70177_z * 0.017453292F, p = field_70125_A * 0.017453292F;
            item.field_70159_w = -MathHelper.func_76126_a(y) * MathHelper.func_76134_b(p) * 0.3F;
            item.field_70179_y = MathHelper.func_76134_b(y) * MathHelper.func_76134_b(p) * 0.3F;
            item.field_70181_x = -MathHelper.func_76126_a(p) * 0.3F + 0.1F;
        }
        if (!field_70170_p.field_72995_K) field_70170_p.func_72838_d(item);
        return item;
    }

    /**
     * Deals the bare attack attribute with fixed knockback; vanilla adds enchantment damage,
     * cooldown scaling, criticals, sweeps and a Forge attack event.
     */
    public void func_71059_n(Entity target) {
        float dmg = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        if (target.func_70097_a(DamageSource.func_76365_a(this), dmg)) {
            func_130011_c(target);
            if (target instanceof EntityLivingBase) ((EntityLivingBase) target).func_70653_a(this, 0.4F, MathHelper.func_76126_a(field_70177_z * 0.017453292F), -MathHelper.func_76134_b(field_70177_z * 0.017453292F));
            func_71020_j(0.1F);
        }
    }

    @Override
    public boolean func_180431_b(DamageSource source) { return field_71075_bZ.field_75102_a; }

    /**
     * Vanilla blocks movement when the player is dead or sleeping.
     */
    @Override
    protected boolean func_70613_aW() { return false; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        cooldownTracker.func_185144_a();
        if (!field_70170_p.field_72995_K && func_70089_S()) {
            for (EntityItem item : field_70170_p.func_72872_a(EntityItem.class, func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D)))
                item.func_70100_b_(this);
        }
    }

    /**
     * Skips vanilla's bed, dimension and nearby-monster checks and never marks the player asleep;
     * it only moves the player onto the bed and stops it.
     */
    public EntityPlayer.SleepResult func_180469_a(BlockPos bedLocation) {
        PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(this, bedLocation);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getResultStatus() != null) return event.getResultStatus();
        if (!field_70170_p.field_72995_K) {
            if (field_70170_p.func_72935_r()) return EntityPlayer.SleepResult.NOT_POSSIBLE_NOW;
            if (func_174831_c(bedLocation) > 9.0D) return EntityPlayer.SleepResult.TOO_FAR_AWAY;
        }
        func_70107_b(bedLocation.func_177958_n() + 0.5D, bedLocation.func_177956_o() + 0.6875D, bedLocation.func_177952_p() + 0.5D);
        field_70159_w = field_70181_x = field_70179_y = 0;
        return EntityPlayer.SleepResult.OK;
    }

    public enum SleepResult {
        OK,
        NOT_POSSIBLE_HERE,
        NOT_POSSIBLE_NOW,
        TOO_FAR_AWAY,
        OTHER_PROBLEM,
        NOT_SAFE
    }
}
