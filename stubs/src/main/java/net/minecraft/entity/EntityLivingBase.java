// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.CombatTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Mimics Minecraft's living entity: health, attributes, potion effects, equipment, item use and
 * damage flow posted through Forge events, with several damage, death and movement rules
 * simplified.
 */
public abstract class EntityLivingBase extends Entity {
    private AbstractAttributeMap attributeMap;
    private final CombatTracker combatTracker = new CombatTracker(this);
    private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<>();
    private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);
    private float health;
    public boolean field_70729_aU, field_70703_bu;
    public int field_70737_aN, field_70725_aQ, field_70771_an = 20;
    protected float field_110153_bc;
    public float field_70721_aZ, field_70761_aq, field_70759_as;
    private EntityLivingBase revengeTarget, lastAttackedEntity;
    private int revengeTimer, lastAttackedEntityTime;
    private EnumHand activeHand = EnumHand.MAIN_HAND;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
        func_110147_ax();
        this.health = func_110138_aP();
    }

    protected void func_110147_ax() {
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
    }

    public AbstractAttributeMap func_110140_aT() {
        if (attributeMap == null) attributeMap = new AbstractAttributeMap();
        return attributeMap;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) { return func_110140_aT().func_111151_a(attribute); }
    public CombatTracker func_110142_aN() { return combatTracker; }
    public Random func_70681_au() { return field_70146_Z; }
    public float func_110143_aJ() { return health; }
    public void func_70606_j(float value) { health = MathHelper.func_76131_a(value, 0.0F, func_110138_aP()); }
    public final float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }
    public void func_70691_i(float amount) { if (health > 0.0F) func_70606_j(health + amount); }
    public boolean func_70089_S() { return !field_70128_L && health > 0.0F; }
    public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }
    public boolean func_70662_br() { return func_70668_bt() == EnumCreatureAttribute.UNDEAD; }
    public boolean func_70631_g_() { return false; }
    public boolean func_70648_aU() { return false; }
    public EntityLivingBase func_70643_av() { return revengeTarget; }
    public int func_142015_aE() { return revengeTimer; }
    public void func_70604_c(EntityLivingBase target) { revengeTarget = target; revengeTimer = field_70173_aa; }
    public EntityLivingBase func_110144_aD() { return lastAttackedEntity; }
    public int func_142013_aG() { return lastAttackedEntityTime; }

    public void func_130011_c(Entity entity) {
        lastAttackedEntity = entity instanceof EntityLivingBase ? (EntityLivingBase) entity : null;
        lastAttackedEntityTime = field_70173_aa;
    }

    public boolean func_70652_k(Entity entity) { func_130011_c(entity); return false; }

    public boolean func_70685_l(Entity e) {
        return field_70170_p.func_72933_a(new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v), new Vec3d(e.field_70165_t, e.field_70163_u + e.func_70047_e(), e.field_70161_v)) == null;
    }

    public Collection<PotionEffect> func_70651_bq() { return activePotionsMap.values(); }
    public Map<Potion, PotionEffect> func_193076_bZ() { return activePotionsMap; }
    public boolean func_70644_a(Potion potion) { return activePotionsMap.containsKey(potion); }
    public PotionEffect func_70660_b(Potion potion) { return activePotionsMap.get(potion); }
    public PotionEffect func_184596_c(Potion potion) { return activePotionsMap.remove(potion); }

    /**
     * Only the Forge event decides; Minecraft also refuses Regeneration and Poison for undead
     * entities.
     */
    public boolean func_70687_e(PotionEffect effect) {
        PotionEvent.PotionApplicableEvent event = new PotionEvent.PotionApplicableEvent(this, effect);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResult() != Event.Result.DENY;
    }

    public void func_70690_d(PotionEffect effect) {
        if (!func_70687_e(effect)) return;
        PotionEffect old = activePotionsMap.get(effect.func_188419_a());
        MinecraftForge.EVENT_BUS.post(new PotionEvent.PotionAddedEvent(this, old, effect));
        if (old == null) activePotionsMap.put(effect.func_188419_a(), effect);
        else old.func_76452_a(effect);
    }

    public void func_184589_d(Potion potion) {
        PotionEffect effect = activePotionsMap.get(potion);
        if (effect != null && !MinecraftForge.EVENT_BUS.post(new PotionEvent.PotionRemoveEvent(this, effect))) func_184596_c(potion);
    }

    protected void func_70679_bo() {
        for (PotionEffect effect : new ArrayList<>(activePotionsMap.values())) {
            if (!effect.func_76455_a(this) && !field_70170_p.field_72995_K && activePotionsMap.get(effect.func_188419_a()) == effect) {
                MinecraftForge.EVENT_BUS.post(new PotionEvent.PotionExpiryEvent(this, effect));
                activePotionsMap.remove(effect.func_188419_a());
            }
        }
    }

    public ItemStack func_184582_a(EntityEquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.field_190927_a); }
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    private static EntityEquipmentSlot slot(EnumHand hand) { return hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND; }
    public ItemStack func_184586_b(EnumHand hand) { return func_184582_a(slot(hand)); }
    public void func_184611_a(EnumHand hand, ItemStack stack) { func_184201_a(slot(hand), stack); }
    public ItemStack func_184614_ca() { return func_184582_a(EntityEquipmentSlot.MAINHAND); }
    public ItemStack func_184592_cb() { return func_184582_a(EntityEquipmentSlot.OFFHAND); }

    public void func_184598_c(EnumHand hand) {
        ItemStack stack = func_184586_b(hand);
        if (stack.func_190926_b() || func_184587_cr()) return;
        field_184627_bm = stack;
        field_184628_bn = stack.func_77973_b().func_77626_a(stack);
        activeHand = hand;
    }

    public EnumHand func_184600_cs() { return activeHand; }
    public boolean func_184587_cr() { return !field_184627_bm.func_190926_b(); }
    public int func_184605_cv() { return field_184628_bn; }
    public void func_184597_cx() { field_184627_bm = ItemStack.field_190927_a; field_184628_bn = 0; }

    protected void func_184608_ct() {
        if (!func_184587_cr()) return;
        if (func_184586_b(activeHand) != field_184627_bm) {
            func_184597_cx();
            return;
        }
        field_184627_bm.func_77973_b().onUsingTick(field_184627_bm, this, field_184628_bn);
        if (--field_184628_bn <= 0 && !field_70170_p.field_72995_K) {
            func_184611_a(activeHand, field_184627_bm.func_77950_b(field_70170_p, this));
            func_184597_cx();
        }
    }

    /**
     * Skips Minecraft's fire-resistance, shield-blocking and helmet checks before damage is
     * applied.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_180431_b(source) || field_70170_p.field_72995_K || health <= 0.0F) return false;
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        boolean full = field_70172_ad <= field_70771_an / 2.0F;
        if (!full && amount <= field_110153_bc) return false;
        func_70665_d(source, full ? amount : amount - field_110153_bc);
        field_110153_bc = amount;
        if (full) {
            field_70172_ad = field_70771_an;
            field_70737_aN = 10;
        }
        Entity attacker = source.func_76346_g(), direct = source.func_76364_f();
        if (attacker instanceof EntityLivingBase) func_70604_c((EntityLivingBase) attacker);
        if (full && direct != null) {
            double dx = direct.field_70165_t - field_70165_t, dz = direct.field_70161_v - field_70161_v;
            if (dx * dx + dz * dz > 1.0E-4D) func_70653_a(direct, 0.4F, dx, dz);
        }
        if (health <= 0.0F) func_70645_a(source);
        else if (full) func_184581_c(source);
        return true;
    }

    /**
     * Subtracts the event amount from health directly; unlike Minecraft, armour, the Resistance
     * effect and absorption hearts do not reduce it.
     */
    protected void func_70665_d(DamageSource source, float amount) {
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0) return;
        LivingDamageEvent dmg = new LivingDamageEvent(this, source, hurt.getAmount());
        if (MinecraftForge.EVENT_BUS.post(dmg) || dmg.getAmount() == 0.0F) return;
        combatTracker.func_94547_a(source, health, dmg.getAmount());
        func_70606_j(health - dmg.getAmount());
    }

    /**
     * Marks a non-player dead at once and drops no loot, whereas Minecraft drops loot on death and
     * removes the body after a 20-tick death animation.
     */
    public void func_70645_a(DamageSource cause) {
        if (field_70729_aU || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) return;
        field_70729_aU = true;
        SoundEvent s = func_184615_bR();
        if (s != null) func_184185_a(s, func_70599_aP(), 1.0F);
        if (!(this instanceof EntityPlayer)) func_70106_y();
    }

    public void func_70653_a(Entity attacker, float strength, double xRatio, double zRatio) {
        if (field_70146_Z.nextDouble() < func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()) return;
        float f = MathHelper.func_76133_a(xRatio * xRatio + zRatio * zRatio);
        field_70160_al = true;
        field_70159_w = field_70159_w / 2.0D - xRatio / f * strength;
        field_70179_y = field_70179_y / 2.0D - zRatio / f * strength;
        if (field_70122_E) field_70181_x = Math.min(0.4D, field_70181_x / 2.0D + strength);
    }

    /**
     * No LivingFallEvent is posted and Jump Boost does not shorten the fall, unlike Minecraft; a
     * 5.5-block fall with multiplier 1 gives ceil(2.5) = 3 damage.
     */
    public void func_180430_e(float distance, float damageMultiplier) {
        int dmg = MathHelper.func_76123_f((distance - 3.0F) * damageMultiplier);
        if (dmg > 0) func_70097_a(DamageSource.field_76379_h, dmg);
    }

    public boolean func_184595_k(double x, double y, double z) {
        BlockPos pos = new BlockPos(x, y, z);
        while (pos.func_177956_o() > 0 && field_70170_p.func_175623_d(pos.func_177977_b())) pos = pos.func_177977_b();
        if (!field_70170_p.func_175623_d(pos) || !field_70170_p.func_175623_d(pos.func_177984_a())) return false;
        func_70634_a(x, pos.func_177956_o(), z);
        field_70143_R = 0;
        return true;
    }

    protected SoundEvent func_184601_bQ(DamageSource source) { return null; }
    protected SoundEvent func_184615_bR() { return null; }
    protected float func_70599_aP() { return 1.0F; }
    protected float func_70647_i() { return 1.0F + (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F; }

    protected void func_184581_c(DamageSource source) {
        SoundEvent s = func_184601_bQ(source);
        if (s != null) func_184185_a(s, func_70599_aP(), func_70647_i());
    }

    protected int func_70693_a(EntityPlayer player) { return 0; }
    public void func_70669_a(ItemStack stack) { }
    public void func_70637_d(boolean jumping) { field_70703_bu = jumping; }

    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        func_184608_ct();
        if (field_70172_ad > 0) --field_70172_ad;
        if (field_70737_aN > 0) --field_70737_aN;
        func_70679_bo();
        if (health <= 0.0F) ++field_70725_aQ;
        else func_70636_d();
    }

    /**
     * Uses ordinary-block friction (0.6 × 0.91 = 0.546) on any ground, so ice and other slippery
     * blocks behave the same; jumps give a fixed 0.42 with no Jump Boost.
     */
    public void func_70636_d() {
        if (func_70613_aW()) func_70626_be();
        if (field_70703_bu && (field_70122_E || field_70171_ac)) {
            field_70181_x = 0.42D;
            field_70160_al = true;
        }
        double px = field_70165_t, pz = field_70161_v;
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70721_aZ += (Math.min(1.0F, MathHelper.func_76133_a((field_70165_t - px) * (field_70165_t - px) + (field_70161_v - pz) * (field_70161_v - pz)) * 4.0F) - field_70721_aZ) * 0.4F;
        if (!func_189652_ae()) field_70181_x -= 0.08D;
        field_70181_x *= 0.98D;
        float friction = field_70122_E ? 0.546F : 0.91F;
        field_70159_w *= friction;
        field_70179_y *= friction;
    }

    protected boolean func_70613_aW() { return !field_70170_p.field_72995_K; }
    protected void func_70626_be() { }

    /**
     * Saves effect ids as registry-name strings with only duration and amplifier, whereas
     * Minecraft stores a numeric Id plus Ambient and ShowParticles flags.
     */
    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74776_a("Health", health);
        NBTTagList effects = new NBTTagList();
        for (PotionEffect e : activePotionsMap.values()) {
            NBTTagCompound t = new NBTTagCompound();
            t.func_74778_a("Id", String.valueOf(e.func_188419_a().getRegistryName()));
            t.func_74768_a("Duration", e.func_76459_b());
            t.func_74768_a("Amplifier", e.func_76458_c());
            effects.func_74742_a(t);
        }
        nbt.func_74782_a("ActiveEffects", effects);
    }

    protected void func_70037_a(NBTTagCompound nbt) {
        NBTTagList effects = nbt.func_150295_c("ActiveEffects", 10);
        for (int i = 0; i < effects.func_74745_c(); i++) {
            NBTTagCompound t = effects.func_150305_b(i);
            Potion p = ForgeRegistries.POTIONS.getValue(new ResourceLocation(t.func_74779_i("Id")));
            if (p != null) activePotionsMap.put(p, new PotionEffect(p, t.func_74762_e("Duration"), t.func_74762_e("Amplifier")));
        }
        if (nbt.func_74764_b("Health")) func_70606_j(nbt.func_74760_g("Health"));
    }
}
