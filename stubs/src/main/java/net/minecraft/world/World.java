// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import com.google.common.base.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;

/**
 * Keeps blocks in a map where any unset position reads as stone from height 0 up to floorY and as
 * air elsewhere, and one biome answers for every position. Block changes ignore the flags
 * argument, always return true and only swap tile entities when the block type changes, with no
 * neighbour updates. Sounds and particles are only recorded, in lists capped at 64 and 256 that
 * drop their oldest entry, instead of being played or drawn. Light is a rough estimate rather than
 * Minecraft's propagated light: sky light applies only when nothing but air lies above, and block
 * light is the brightest adjacent light minus one or the position's own. Block collision and the
 * ray trace treat every solid cell as a full cube, and the ray trace's hit point is where it
 * entered that cell. Explosions hurt and push living entities but never break blocks, whatever
 * damagesTerrain says.
 */
public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public WorldProvider field_73011_w = new WorldProvider();
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final List<TileEntity> field_147482_g = new ArrayList<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<>();
    public int floorY = 62;
    public Biome biome = Biomes.field_76772_c;
    public EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    public boolean raining;
    private long worldTime;
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<EnumParticleTypes> particles = new ArrayList<>();
    public World(boolean isRemote) { this.field_72995_K = isRemote; }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState s = blocks.get(pos);
        if (s != null) return s;
        return (pos.func_177956_o() <= floorY && pos.func_177956_o() >= 0 ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P();
    }

    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        IBlockState old = func_180495_p(pos);
        blocks.put(pos, state);
        if (old.func_177230_c() != state.func_177230_c()) {
            func_175713_t(pos);
            if (state.func_177230_c().hasTileEntity(state)) func_175690_a(pos, state.func_177230_c().createTileEntity(this, state));
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }
    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        if (func_175623_d(pos)) return false;
        if (dropBlock) state.func_177230_c().func_176226_b(this, pos, state, 0);
        return func_175698_g(pos);
    }

    public boolean func_175623_d(BlockPos pos) {
        IBlockState s = func_180495_p(pos);
        return s.func_177230_c().isAir(s, this, pos);
    }

    public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }

    public void func_175690_a(BlockPos pos, TileEntity te) {
        if (te == null) return;
        func_175713_t(pos);
        te.func_145834_a(this);
        te.func_174878_a(pos);
        te.func_145829_t();
        tiles.put(pos, te);
        field_147482_g.add(te);
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tiles.remove(pos);
        if (te != null) {
            te.func_145843_s();
            field_147482_g.remove(te);
        }
    }

    public Biome func_180494_b(BlockPos pos) { return biome; }
    public int func_181545_F() { return floorY + 1; }

    public boolean func_175678_i(BlockPos pos) {
        for (int y = pos.func_177956_o() + 1; y < 256; y++)
            if (!func_175623_d(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()))) return false;
        return true;
    }

    public long func_72820_D() { return worldTime; }
    public void func_72877_b(long time) { worldTime = time; }

    public void advanceTime() { worldTime++; }

    public float func_72826_c(float partialTicks) { return field_73011_w.func_76563_a(worldTime, partialTicks); }

    public int func_72967_a(float partialTicks) {
        float f = 1.0F - (MathHelper.func_76134_b(func_72826_c(partialTicks) * ((float) Math.PI * 2F)) * 2.0F + 0.5F);
        f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
        f = 1.0F - f;
        if (raining) f = (float) (f * 0.6875D);
        return (int) ((1.0F - f) * 11.0F);
    }

    public boolean func_72935_r() { return func_72967_a(1.0F) < 4; }

    public int func_175699_k(BlockPos pos) {
        int sky = func_175678_i(pos) ? 15 - func_72967_a(1.0F) : 0;
        int block = 0;
        for (EnumFacing f : EnumFacing.values()) {
            IBlockState s = func_180495_p(pos.func_177972_a(f));
            block = Math.max(block, s.func_185906_d() - 1);
        }
        block = Math.max(block, func_180495_p(pos).func_185906_d());
        return Math.max(0, Math.max(sky, block));
    }

    public float func_175724_o(BlockPos pos) {
        float f = 1.0F - func_175699_k(pos) / 15.0F;
        return (1.0F - f) / (f * 3.0F + 1.0F);
    }

    public EnumDifficulty func_175659_aa() { return difficulty; }
    public DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(); }

    public boolean func_72838_d(Entity entity) {
        if (field_72996_f.contains(entity)) return false;
        entity.field_70170_p = this;
        entity.field_70128_L = false;
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        return true;
    }

    public void func_72900_e(Entity entity) {
        entity.func_70106_y();
        if (entity instanceof EntityPlayer) field_73010_i.remove(entity);
    }

    public void tick() {
        for (Entity e : new ArrayList<>(field_72996_f)) {
            if (!e.field_70128_L) e.func_70071_h_();
        }
        field_72996_f.removeIf(e -> e.field_70128_L);
        field_73010_i.removeIf(e -> e.field_70128_L);
    }

    public Entity func_73045_a(int id) {
        for (Entity e : field_72996_f) if (e.func_145782_y() == id) return e;
        return null;
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB aabb, Predicate<? super T> filter) {
        List<T> list = new ArrayList<>();
        for (Entity e : field_72996_f) {
            if (!e.field_70128_L && clazz.isInstance(e) && e.func_174813_aQ().func_72326_a(aabb)) {
                T t = clazz.cast(e);
                if (filter == null || filter.apply(t)) list.add(t);
            }
        }
        return list;
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB aabb) { return func_175647_a(clazz, aabb, null); }

    public <T extends Entity> T func_72857_a(Class<? extends T> clazz, AxisAlignedBB aabb, Entity closestTo) {
        T best = null;
        double d = Double.MAX_VALUE;
        for (T t : func_72872_a(clazz, aabb)) {
            if (t == closestTo) continue;
            double dd = closestTo.func_70068_e(t);
            if (dd <= d) {
                best = t;
                d = dd;
            }
        }
        return best;
    }

    public EntityPlayer func_190525_a(double x, double y, double z, double dist, Predicate<Entity> filter) {
        EntityPlayer best = null;
        double d = Double.MAX_VALUE;
        for (EntityPlayer p : field_73010_i) {
            if (p.field_70128_L || (filter != null && !filter.apply(p))) continue;
            double dd = p.func_70092_e(x, y, z);
            if ((dist < 0 || dd < dist * dist) && dd < d) {
                best = p;
                d = dd;
            }
        }
        return best;
    }

    public EntityPlayer func_184137_a(double x, double y, double z, double dist, boolean spectator) {
        return func_190525_a(x, y, z, dist, spectator ? null : e -> !((EntityPlayer) e).func_175149_v());
    }

    public EntityPlayer func_72890_a(Entity entity, double dist) { return func_184137_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, dist, false); }

    public EntityPlayer func_152378_a(UUID uuid) {
        for (EntityPlayer p : field_73010_i) if (p.func_110124_au().equals(uuid)) return p;
        return null;
    }

    public boolean func_72917_a(AxisAlignedBB aabb, Entity except) {
        for (Entity e : func_72872_a(Entity.class, aabb))
            if (e != except && e.func_70067_L() && !e.field_70128_L) return false;
        return true;
    }

    public List<AxisAlignedBB> func_184144_a(Entity entity, AxisAlignedBB aabb) {
        List<AxisAlignedBB> list = new ArrayList<>();
        for (BlockPos p : inBox(aabb)) {
            if (func_180495_p(p).func_185904_a().func_76220_a()) {
                AxisAlignedBB box = new AxisAlignedBB(p);
                if (box.func_72326_a(aabb)) list.add(box);
            }
        }
        return list;
    }

    public boolean func_72953_d(AxisAlignedBB aabb) {
        for (BlockPos p : inBox(aabb))
            if (func_180495_p(p).func_185904_a().func_76224_d()) return true;
        return false;
    }

    public RayTraceResult func_72933_a(Vec3d start, Vec3d end) { return func_147447_a(start, end, false, false, false); }

    public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
        double dx = end.field_72450_a - start.field_72450_a, dy = end.field_72448_b - start.field_72448_b, dz = end.field_72449_c - start.field_72449_c;
        int x = MathHelper.func_76128_c(start.field_72450_a), y = MathHelper.func_76128_c(start.field_72448_b), z = MathHelper.func_76128_c(start.field_72449_c);
        int sx = dx > 0 ? 1 : dx < 0 ? -1 : 0, sy = dy > 0 ? 1 : dy < 0 ? -1 : 0, sz = dz > 0 ? 1 : dz < 0 ? -1 : 0;
        double tdx = sx == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dx), tdy = sy == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dy), tdz = sz == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dz);
        double tmx = sx == 0 ? Double.MAX_VALUE : ((sx > 0 ? x + 1 - start.field_72450_a : start.field_72450_a - x) * tdx);
        double tmy = sy == 0 ? Double.MAX_VALUE : ((sy > 0 ? y + 1 - start.field_72448_b : start.field_72448_b - y) * tdy);
        double tmz = sz == 0 ? Double.MAX_VALUE : ((sz > 0 ? z + 1 - start.field_72449_c : start.field_72449_c - z) * tdz);
        double t = 0;
        EnumFacing side = null;
        BlockPos last = null;
        for (int i = 0; i < 400 && t <= 1.0D; i++) {
            BlockPos pos = new BlockPos(x, y, z);
            IBlockState s = func_180495_p(pos);
            boolean liquid = s.func_185904_a().func_76224_d();
            if (!func_175623_d(pos) && (!liquid || stopOnLiquid) && (s.func_185904_a().func_76220_a() || liquid || !ignoreBlockWithoutBoundingBox)) {
                if (side == null) side = dy > 0 ? EnumFacing.DOWN : EnumFacing.UP;
                Vec3d hit = new Vec3d(start.field_72450_a + dx * t, start.field_72448_b + dy * t, start.field_72449_c + dz * t);
                return new RayTraceResult(hit, side, pos);
            }
            last = pos;
            if (tmx <= tmy && tmx <= tmz) {
                t = tmx;
                tmx += tdx;
                x += sx;
                side = sx > 0 ? EnumFacing.WEST : EnumFacing.EAST;
            } else if (tmy <= tmz) {
                t = tmy;
                tmy += tdy;
                y += sy;
                side = sy > 0 ? EnumFacing.DOWN : EnumFacing.UP;
            } else {
                t = tmz;
                tmz += tdz;
                z += sz;
                side = sz > 0 ? EnumFacing.NORTH : EnumFacing.SOUTH;
            }
        }
        return returnLastUncollidableBlock && last != null ? new RayTraceResult(RayTraceResult.Type.MISS, end, side, last) : null;
    }

    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        if (sound == null) return;
        if (sounds.size() >= 64) sounds.remove(0);
        sounds.add(sound);
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        func_184148_a(null, x, y, z, sound, category, volume, pitch);
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double vx, double vy, double vz, int... params) {
        if (particles.size() >= 256) particles.remove(0);
        particles.add(type);
    }

    public void func_72960_a(Entity entity, byte state) { entity.func_70103_a(state); }

    public Explosion func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean damagesTerrain) {
        Explosion e = new Explosion(this, exploder, x, y, z, strength);
        if (!field_72995_K) e.func_77278_a();
        return e;
    }

    private static List<BlockPos> inBox(AxisAlignedBB bb) {
        List<BlockPos> list = new ArrayList<>();
        for (int x = MathHelper.func_76128_c(bb.field_72340_a); x < (int) Math.ceil(bb.field_72336_d); x++)
            for (int y = MathHelper.func_76128_c(bb.field_72338_b); y < (int) Math.ceil(bb.field_72337_e); y++)
                for (int z = MathHelper.func_76128_c(bb.field_72339_c); z < (int) Math.ceil(bb.field_72334_f); z++)
                    list.add(new BlockPos(x, y, z));
        return list;
    }
}
