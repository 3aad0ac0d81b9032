// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.registry;

import com.google.gson.JsonObject;
import electroblob.wizardry.Wizardry;
import electroblob.wizardry.entity.construct.EntityFireSigil;
import electroblob.wizardry.entity.living.EntitySkeletonMinion;
import electroblob.wizardry.entity.living.EntityZombieMinion;
import electroblob.wizardry.entity.projectile.EntityMagicMissile;
import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.spell.SpellAreaEffect;
import electroblob.wizardry.spell.SpellArrow;
import electroblob.wizardry.spell.SpellMinion;
import electroblob.wizardry.spell.SpellRay;
import electroblob.wizardry.util.AllyDesignationSystem;
import electroblob.wizardry.util.BlockUtils;
import electroblob.wizardry.util.EntityUtils;
import electroblob.wizardry.util.MagicDamage;
import electroblob.wizardry.util.MagicDamage.DamageType;
import electroblob.wizardry.util.SpellModifiers;
import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Wizardry's spells, registered into Spell.registry in the order of the data table
 * /assets/ebwizardry/spells/_table.json (element, tier, cost, ... of each). The spells w_tweaks
 * casts itself get a plain behaviour of their name; the rest have none.
 */
public final class Spells {

    public static Spell none, arc, arcane_jammer, banish, blizzard, bubble, chain_lightning, charge, cobwebs, combustion_rune,
            conjure_armour, conjure_block, cure_effects, curse_of_soulbinding, curse_of_undeath, darkness_orb, darkvision, dart,
            decay, detonate, diamondflesh, disintegration, dragon_fireball, earthquake, empowering_presence, entrapment, evade,
            fire_breath, fire_resistance, fire_sigil, fireball, firebolt, firebomb, fireskin, firestorm, flame_ray, flamecatcher,
            flaming_axe, flaming_weapon, flight, font_of_mana, font_of_vitality, forcefield, forest_of_thorns, forests_curse,
            freeze, freezing_weapon, frost_axe, frost_barrier, frost_ray, frost_sigil, frost_step, glide, grapple,
            greater_fireball, greater_heal, greater_ward, group_heal, growth_aura, hailstorm, heal, heal_ally, healing_aura,
            homing_spark, ice_age, ice_charge, ice_lance, ice_shard, ice_shroud, ice_spikes, ice_statue, iceball, ignite,
            intimidate, invigorating_presence, invoke_weather, ironflesh, leap, life_drain, light, lightning_arrow,
            lightning_bolt, lightning_disc, lightning_hammer, lightning_pulse, lightning_ray, lightning_sigil, lightning_web,
            magic_missile, metamorphosis, meteor, mind_control, mind_trick, mine, muffle, oakflesh, paralysis, permafrost,
            plague_of_darkness, pocket_furnace, poison, poison_bomb, possession, ray_of_purification, remove_curse,
            replenish_hunger, resurrection, reversal, ring_of_fire, satiety, shadow_ward, shield, shulker_bullet,
            silverfish_swarm, sixth_sense, slime, smoke_bomb, snare, snowball, spark_bomb, spider_swarm, static_aura,
            summon_blaze, summon_ice_giant, summon_ice_wraith, summon_lightning_wraith, summon_phoenix, summon_shadow_wraith,
            summon_skeleton, summon_skeleton_legion, summon_snow_golem, summon_spirit_horse, summon_spirit_wolf,
            summon_storm_elemental, summon_wither_skeleton, summon_zombie, telekinesis, thunderbolt, thunderstorm, tornado,
            transience, wall_of_frost, ward, water_breathing, whirlwind, wither, wither_skull, withering_totem;

    private Spells() {}

    static {
        Map<String, Spell> made = new HashMap<>();
        made.put("magic_missile", new SpellArrow<>(Wizardry.MODID, "magic_missile", EntityMagicMissile::new).addProperties(Spell.RANGE, Spell.DAMAGE));
        made.put("summon_zombie", new SpellMinion<>(Wizardry.MODID, "summon_zombie", EntityZombieMinion::new));
        made.put("summon_skeleton", new SpellMinion<>(Wizardry.MODID, "summon_skeleton", EntitySkeletonMinion::new));
        made.put("ignite", new Ray("ignite", (s, w, c, t, m, ticks) -> {
            t.func_70015_d(s.getProperty(Spell.BURN_DURATION).intValue());
            return true;
        }, (s, w, pos, side) -> place(w, pos.func_177972_a(side), Blocks.field_150480_ab)));
        made.put("light", new Ray("light", null, (s, w, pos, side) -> place(w, pos.func_177972_a(side), Blocks.field_150478_aa)));
        // These four are rays that hurt and burn whatever they touch. In the wizardry mod,
        // fireball, greater fireball and firebolt each throw a projectile entity instead.
        for (String name : new String[]{"fireball", "greater_fireball", "firebolt", "disintegration"})
            made.put(name, new Ray(name, (s, w, c, t, m, ticks) -> {
                hurt(s, t, c, DamageType.FIRE, m);
                t.func_70015_d(s.getProperty(Spell.BURN_DURATION).intValue());
                return true;
            }, (s, w, pos, side) -> place(w, pos.func_177972_a(side), Blocks.field_150480_ab)));
        // Both are instant rays here, while the wizardry mod fires an ice shard or ice lance arrow
        // entity that does the damage and freezing when it lands.
        for (String name : new String[]{"ice_shard", "ice_lance"})
            made.put(name, new Ray(name, (s, w, c, t, m, ticks) -> {
                hurt(s, t, c, DamageType.FROST, m);
                return effect(s, t, WizardryPotions.frost, m);
            }, null));
        made.put("ice_statue", new Ray("ice_statue", (s, w, c, t, m, ticks) -> effect(s, t, WizardryPotions.frost, m), null));
        made.put("entrapment", new Ray("entrapment", (s, w, c, t, m, ticks) -> effect(s, t, WizardryPotions.paralysis, m), null));
        made.put("mind_trick", new Ray("mind_trick", (s, w, c, t, m, ticks) -> {
            if (t instanceof EntityLiving) ((EntityLiving) t).func_70624_b(null);
            return effect(s, t, MobEffects.field_76431_k, m);
        }, null));
        made.put("banish", new Ray("banish", (s, w, c, t, m, ticks) -> {
            double r = s.getProperty(Spell.EFFECT_RADIUS).doubleValue(), a = w.field_73012_v.nextDouble() * Math.PI * 2;
            BlockPos to = new BlockPos(t.field_70165_t + r * Math.cos(a), t.field_70163_u, t.field_70161_v + r * Math.sin(a));
            Integer floor = BlockUtils.getNearestFloor(w, to, (int) r);
            if (floor == null) return false;
            if (!w.field_72995_K) t.func_70634_a(to.func_177958_n() + 0.5, floor, to.func_177952_p() + 0.5);
            return true;
        }, null));
        made.put("life_drain", new Ray("life_drain", (s, w, c, t, m, ticks) -> {
            if (ticks % 12 == 0 && hurt(s, t, c, DamageType.MAGIC, m) && c != null && !w.field_72995_K)
                c.func_70691_i(s.getProperty(Spell.DAMAGE).floatValue() * m.get(SpellModifiers.POTENCY) * s.getProperty("heal_factor").floatValue());
            return true;
        }, null));
        made.put("fire_sigil", new Ray("fire_sigil", null, (s, w, pos, side) -> {
            if (side != EnumFacing.UP) return false;
            if (!w.field_72995_K) {
                EntityFireSigil sigil = new EntityFireSigil(w);
                sigil.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5);
                sigil.lifetime = s.getProperty(Spell.DURATION).intValue();
                w.func_72838_d(sigil);
            }
            return true;
        }));
        // Blast damage hits every living entity within the blast radius above the block at the
        // moment of casting, and no rune is left behind. The wizardry mod instead places a
        // combustion rune that waits for a creature to step on it.
        made.put("combustion_rune", new Ray("combustion_rune", null, (s, w, pos, side) -> {
            if (!w.field_72995_K)
                for (EntityLivingBase t : EntityUtils.getLivingWithinRadius(s.getProperty(Spell.BLAST_RADIUS).doubleValue(), pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, w))
                    t.func_70097_a(new MagicDamage(t, null, DamageType.BLAST), s.getProperty(Spell.DAMAGE).floatValue());
            return true;
        }));
        made.put("firestorm", new Area("firestorm", (s, w, c, t, m, ticks) -> {
            hurt(s, t, c, DamageType.FIRE, m);
            t.func_70015_d(s.getProperty(Spell.BURN_DURATION).intValue());
            return true;
        }));
        // Wither is put straight on the targets around the caster. The wizardry mod instead sets
        // down a totem entity that drains the creatures near it over time.
        made.put("withering_totem", new Area("withering_totem", (s, w, c, t, m, ticks) -> effect(s, t, MobEffects.field_82731_v, m)));
        made.put("ward", new Spell(Wizardry.MODID, "ward", SpellActions.IMBUE, false) {
            @Override
            public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
                return effect(this, caster, WizardryPotions.ward, modifiers);
            }

            @Override
            public boolean cast(World world, EntityLiving caster, EnumHand hand, int ticksInUse, EntityLivingBase target, SpellModifiers modifiers) {
                return effect(this, caster, WizardryPotions.ward, modifiers);
            }
        }.addProperties(Spell.EFFECT_DURATION, Spell.EFFECT_STRENGTH));

        for (String name : Spell.tableNames()) {
            Spell spell = made.get(name);
            // Spells with no entry in the map become a plain Spell with no behaviour of their own.
            // Summon spells are given the SUMMON action and all other spells POINT. In the
            // wizardry mod, by contrast, each spell has its own class that carries out its effect.
            if (spell == null)
                spell = new Spell(Wizardry.MODID, name, name.startsWith("summon_") ? SpellActions.SUMMON : SpellActions.POINT, continuous(name));
            Spell.registry.register(spell);
            try {
                Spells.class.getField(name).set(null, spell);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No field Spells." + name, e);
            }
        }
    }

    private static boolean continuous(String name) {
        JsonObject data = Spell.data(Wizardry.MODID, name);
        return data.has("continuous") && data.get("continuous").getAsBoolean();
    }

    /** Damage of the spell's "damage" property times potency, from the caster; false if refused. */
    private static boolean hurt(Spell spell, EntityLivingBase target, @Nullable EntityLivingBase caster, DamageType type, SpellModifiers m) {
        if (target.field_70170_p.field_72995_K) return false;
        float damage = spell.getProperty(Spell.DAMAGE).floatValue() * m.get(SpellModifiers.POTENCY);
        return target.func_70097_a(caster == null ? new MagicDamage(target, null, type) : MagicDamage.causeDirectMagicDamage(caster, type), damage);
    }

    /** The potion for "effect_duration" ticks at "effect_strength" (0 when the spell has none). */
    private static boolean effect(Spell spell, EntityLivingBase target, Potion potion, SpellModifiers m) {
        if (target.field_70170_p.field_72995_K) return true;
        int amplifier = 0;
        try {
            amplifier = spell.getProperty(Spell.EFFECT_STRENGTH).intValue();
        } catch (IllegalArgumentException noStrength) {
            // potency alone
        }
        target.func_70690_d(new PotionEffect(potion, (int) (spell.getProperty(Spell.EFFECT_DURATION).intValue() * m.get(WizardryItems.duration_upgrade)), amplifier));
        return true;
    }

    private static boolean place(World world, BlockPos pos, Block block) {
        if (!world.func_175623_d(pos)) return false;
        if (!world.field_72995_K) world.func_175656_a(pos, block.func_176223_P());
        return true;
    }

    private interface Hit {
        boolean apply(Spell spell, World world, @Nullable EntityLivingBase caster, EntityLivingBase target, SpellModifiers m, int ticks);
    }

    private interface BlockHit {
        boolean apply(Spell spell, World world, BlockPos pos, EnumFacing side);
    }

    /** A ray spell acting on the living entity or the block it meets. */
    private static final class Ray extends SpellRay {
        private final Hit onEntity;
        private final BlockHit onBlock;

        Ray(String name, @Nullable Hit onEntity, @Nullable BlockHit onBlock) {
            super(Wizardry.MODID, name, SpellActions.POINT, continuous(name));
            this.onEntity = onEntity;
            this.onBlock = onBlock;
        }

        @Override
        protected boolean onEntityHit(World world, Entity target, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
            if (!AllyDesignationSystem.isValidTarget(caster, target)) return true; // spares allies, still a hit
            return onEntity != null && target instanceof EntityLivingBase
                    && onEntity.apply(this, world, caster, (EntityLivingBase) target, modifiers, ticksInUse);
        }

        @Override
        protected boolean onBlockHit(World world, BlockPos pos, EnumFacing side, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
            return onBlock != null && onBlock.apply(this, world, pos, side);
        }

        @Override
        protected boolean onMiss(World world, @Nullable EntityLivingBase caster, Vec3d origin, Vec3d direction, int ticksInUse, SpellModifiers modifiers) {
            return false;
        }
    }

    /** An area spell acting on every valid target around the caster. */
    private static final class Area extends SpellAreaEffect {
        private final Hit onEntity;

        Area(String name, Hit onEntity) {
            super(Wizardry.MODID, name, SpellActions.POINT_DOWN, false);
            this.onEntity = onEntity;
        }

        @Override
        protected boolean affectEntity(World world, Vec3d origin, @Nullable EntityLivingBase caster, EntityLivingBase target, int targetCount, int ticksInUse, SpellModifiers modifiers) {
            return onEntity.apply(this, world, caster, target, modifiers, ticksInUse);
        }
    }
}
