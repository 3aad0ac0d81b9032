// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Mimics Minecraft's base entity as plain fields for position, motion, fire ticks and saved data,
 * with simplified movement and lazily attached capabilities.
 */
public abstract class Entity implements ICommandSender {
    private static int nextEntityID;
    private int field_145783_c = nextEntityID++;
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public boolean field_70122_E, field_70123_F, field_70128_L, field_70160_al;
    public boolean field_70178_ae, field_70145_X, field_70171_ac;
    public int field_70173_aa, field_71093_bK, field_70172_ad;
    public float field_70143_R;
    protected Random field_70146_Z = new Random();
    protected EntityDataManager field_70180_af;
    protected UUID field_96093_i = UUID.randomUUID();
    private AxisAlignedBB field_70121_D = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    private int field_190534_ay;
    private boolean sneaking, sprinting, noGravity;
    private NBTTagCompound customEntityData;
    private List<ICapabilityProvider> caps;
    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
        this.field_70180_af = new EntityDataManager(this);
        if (worldIn != null) this.field_71093_bK = worldIn.field_73011_w.getDimension();
        this.func_70088_a();
    }
    protected void func_70088_a() { }
    protected void func_70037_a(NBTTagCompound compound) { }
    protected void func_70014_b(NBTTagCompound compound) { }
    public int func_145782_y() { return field_145783_c; }
    public UUID func_110124_au() { return field_96093_i; }
    public EntityDataManager func_184212_Q() { return field_70180_af; }
    public NBTTagCompound getEntityData() {
        if (customEntityData == null) customEntityData = new NBTTagCompound();
        return customEntityData;
    }
    /**
     * Returns the registry path or the class name; unlike Minecraft, no custom name or translated
     * entity name is used.
     */
    public String func_70005_c_() {
        ResourceLocation key = EntityList.func_191301_a(this);
        return key == null ? getClass().getSimpleName() : key.func_110623_a();
    }
    public ITextComponent func_145748_c_() { return new TextComponentString(func_70005_c_()); }
    public ITextComponent getDisplayName() { return func_145748_c_(); }
    public World func_130014_f_() { return field_70170_p; }
    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v); }
    public Vec3d func_174791_d() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }
    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }
    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        double w = field_70130_N / 2.0F;
        field_70121_D = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70169_q = x;
        field_70167_r = y;
        field_70166_s = z;
        func_70101_b(yaw, MathHelper.func_76131_a(pitch, -90.0F, 90.0F));
        func_70107_b(x, y, z);
    }
    public void func_70080_a(double x, double y, double z, float yaw, float pitch) { func_70012_b(x, y, z, yaw, pitch); }
    public void func_70101_b(float yaw, float pitch) {
        field_70177_z = yaw % 360.0F;
        field_70125_A = pitch % 360.0F;
    }
    public void func_174828_a(BlockPos pos, float yaw, float pitch) {
        func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, yaw, pitch);
    }
    public void func_70634_a(double x, double y, double z) { func_70012_b(x, y, z, field_70177_z, field_70125_A); }
    public AxisAlignedBB func_174813_aQ() { return field_70121_D; }
    public AxisAlignedBB func_70046_E() { return null; }
    public float func_70047_e() { return field_70131_O * 0.85F; }
    public Vec3d func_70040_Z() {
        float yaw = field_70177_z * 0.017453292F, pitch = field_70125_A * 0.017453292F;
        float c = MathHelper.func_76134_b(pitch);
        return new Vec3d(-MathHelper.func_76126_a(yaw) * c, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * c);
    }
    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }
    public double func_174818_b(BlockPos pos) { return func_70092_e(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()); }
    public double func_70068_e(Entity e) { return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v); }
    public float func_70032_d(Entity e) { return (float) Math.sqrt(func_70068_e(e)); }
    public void func_70024_g(double x, double y, double z) {
        field_70159_w += x;
        field_70181_x += y;
        field_70179_y += z;
        field_70160_al = true;
    }
    public void func_70071_h_() { func_70030_z(); }
    public void func_70030_z() {
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        if (field_190534_ay > 0) {
            if (field_70178_ae) field_190534_ay -= 4;
            else if (field_190534_ay-- % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F);
            if (field_190534_ay < 0) field_190534_ay = 0;
        }
        if (field_70163_u < -64.0D) func_70106_y();
        field_70173_aa++;
    }
    private boolean solidAt(double x, double y, double z) { return field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_185904_a().func_76220_a(); }
    /**
     * Tests single blocks at the entity's centre column instead of colliding the whole bounding
     * box, and never steps up, unlike Minecraft's move.
     */
    public void func_70091_d(double x, double y, double z) {
        if (field_70145_X || field_70170_p == null) {
            func_70107_b(field_70165_t + x, field_70163_u + y, field_70161_v + z);
            return;
        }
        double nx = field_70165_t + x, nz = field_70161_v + z, ny = field_70163_u + y;
        field_70123_F = (x != 0 || z != 0) && (solidAt(nx, field_70163_u + 0.01D, nz) || solidAt(nx, field_70163_u + Math.min(1.0D, field_70131_O - 0.01D), nz));
        if (field_70123_F) {
            nx = field_70165_t;
            nz = field_70161_v;
        }
        boolean landed = false;
        if (y <= 0) {
            for (int by = MathHelper.func_76128_c(field_70163_u - 1.0E-3D); by >= MathHelper.func_76128_c(ny - 1.0E-3D); by--) {
                if (solidAt(nx, by, nz)) {
                    ny = by + 1;
                    landed = true;
                    break;
                }
            }
            if (!landed) field_70143_R -= (float) y;
        } else if (solidAt(nx, ny + field_70131_O, nz)) {
            ny = Math.max(field_70163_u, MathHelper.func_76128_c(ny + field_70131_O) - field_70131_O);
            field_70181_x = 0;
        }
        field_70122_E = landed;
        func_70107_b(nx, ny, nz);
        field_70171_ac = field_70170_p.func_180495_p(new BlockPos(nx, ny + 0.1D, nz)).func_185904_a().func_76224_d();
        if (landed) {
            if (field_70143_R > 0) func_180430_e(field_70143_R, 1.0F);
            field_70143_R = 0;
            field_70181_x = 0;
        }
        if (field_70123_F) {
            field_70159_w = 0;
            field_70179_y = 0;
        }
    }
    public void func_180430_e(float distance, float damageMultiplier) { }
    public boolean func_189652_ae() { return noGravity; }
    public void func_189654_d(boolean b) { noGravity = b; }
    /**
     * Returns true for any damage the entity is not invulnerable to, whereas Minecraft's base
     * entity always returns false here.
     */
    public boolean func_70097_a(DamageSource source, float amount) { return !func_180431_b(source); }
    public boolean func_180431_b(DamageSource source) { return false; }
    public void func_70106_y() { field_70128_L = true; }
    public boolean func_70089_S() { return !field_70128_L; }
    /**
     * Fire Protection on worn armour does not shorten the burn time here, unlike Minecraft's
     * setFire for living entities.
     */
    public void func_70015_d(int seconds) {
        int t = seconds * 20;
        if (field_190534_ay < t) field_190534_ay = t;
    }
    public void func_70066_B() { field_190534_ay = 0; }
    public boolean func_70027_ad() { return !field_70178_ae && field_190534_ay > 0; }
    public boolean func_90999_ad() { return func_70027_ad(); }
    /**
     * Ignores rain; Minecraft also counts an entity standing in rain as wet.
     */
    public boolean func_70026_G() { return func_70090_H(); }
    public boolean func_70090_H() { return field_70171_ac; }
    public boolean func_96092_aw() { return true; }
    public boolean func_70067_L() { return false; }
    protected boolean func_70041_e_() { return true; }
    /**
     * Scales the current motion once, at call time, whereas Minecraft only sets an in-web flag and
     * damps motion during the next move.
     */
    public void func_70110_aj() {
        field_70143_R = 0;
        field_70159_w *= 0.25D;
        field_70181_x *= 0.05D;
        field_70179_y *= 0.25D;
    }
    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean b) { sneaking = b; }
    public void func_70031_b(boolean b) { sprinting = b; }
    /**
     * Invisibility, riding and the team check further down always give false here; Minecraft reads
     * the entity's flags, its mount and scoreboard teams.
     */
    public boolean func_82150_aj() { return false; }
    public boolean func_184218_aH() { return false; }
    public void func_184210_p() { }
    public float func_70013_c() {
        return field_70170_p == null ? 1.0F : field_70170_p.func_175724_o(new BlockPos(field_70165_t, field_70163_u + func_70047_e(), field_70161_v));
    }
    public int func_70070_b() { return (int) (func_70013_c() * 15) << 20 | (int) (func_70013_c() * 15) << 4; }
    public void func_70103_a(byte id) { }
    protected void func_180429_a(BlockPos pos, net.minecraft.block.Block block) { }
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        if (field_70170_p != null) field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, null, volume, pitch);
    }
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { }
    public EnumActionResult func_184199_a(EntityPlayer player, Vec3d vec, EnumHand hand) { return EnumActionResult.PASS; }
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) { return false; }
    /**
     * Posts AttachCapabilitiesEvent on the first capability query, whereas Forge gathers
     * capabilities while the entity is being constructed.
     */
    private Collection<ICapabilityProvider> caps() {
        if (caps == null) {
            AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
            MinecraftForge.EVENT_BUS.post(event);
            caps = new ArrayList<>(event.getCapabilities().values());
        }
        return caps;
    }
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        for (ICapabilityProvider p : caps()) if (p.hasCapability(capability, facing)) return true;
        return false;
    }
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        for (ICapabilityProvider p : caps()) {
            T t = p.getCapability(capability, facing);
            if (t != null) return t;
        }
        return null;
    }
    /**
     * Writes position and rotation as separate PosX, PosY, PosZ, Yaw and Pitch keys rather than
     * Minecraft's Pos and Rotation lists, so the two save layouts differ.
     */
    public NBTTagCompound func_189511_e(NBTTagCompound nbt) {
        nbt.func_74780_a("PosX", field_70165_t);
        nbt.func_74780_a("PosY", field_70163_u);
        nbt.func_74780_a("PosZ", field_70161_v);
        nbt.func_74776_a("Yaw", field_70177_z);
        nbt.func_74776_a("Pitch", field_70125_A);
        nbt.func_74768_a("Fire", field_190534_ay);
        nbt.func_186854_a("UUID", field_96093_i);
        if (customEntityData != null) nbt.func_74782_a("ForgeData", customEntityData);
        func_70014_b(nbt);
        return nbt;
    }
    public void func_70020_e(NBTTagCompound nbt) {
        func_70012_b(nbt.func_74769_h("PosX"), nbt.func_74769_h("PosY"), nbt.func_74769_h("PosZ"), nbt.func_74760_g("Yaw"), nbt.func_74760_g("Pitch"));
        field_190534_ay = nbt.func_74762_e("Fire");
        field_96093_i = nbt.func_186857_a("UUID");
        if (nbt.func_74764_b("ForgeData")) customEntityData = nbt.func_74775_l("ForgeData");
        func_70037_a(nbt);
    }
    public boolean func_184191_r(Entity other) { return false; }
    public double func_174831_c(BlockPos pos) { return func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D); }
    public void func_184206_a(net.minecraft.network.datasync.DataParameter<?> key) { }

    @Override
    public String toString() {
        return String.format("%s['%s'/%d, x=%.2f, y=%.2f, z=%.2f]", getClass().getSimpleName(), func_70005_c_(), field_145783_c, field_70165_t, field_70163_u, field_70161_v);
    }
}
