/*
 * Defines a vampire boss that pairs Vampirism's vampire base with a spell-caster interface.
 * getSpells picks spells from the target and health values, the tasks added in the constructor and
 * in func_184651_r drive movement and targeting, and func_70652_k adds scaled effects after each
 * successful hit. A synced LEVEL value, starting at -1, sets health and damage through
 * updateEntityAttributes and is saved to NBT along with the fed flag. Feeding the premium monster
 * feed removes the player-targeting task; the flag persists, so reloading removes it again. On its
 * first tick with func_110143_aJ() at or below zero, the boss spawns a single bat on the server.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.list.boss;

import com.google.common.collect.Lists;

import de.teamlapen.vampirism.api.EnumStrength;
import de.teamlapen.vampirism.api.VampirismAPI;
import de.teamlapen.vampirism.api.difficulty.Difficulty;
import de.teamlapen.vampirism.api.entity.actions.EntityActionTier;
import de.teamlapen.vampirism.api.entity.actions.IEntityActionUser;
import de.teamlapen.vampirism.config.Balance;
import de.teamlapen.vampirism.core.ModPotions;
import de.teamlapen.vampirism.entity.action.EntityActionHandler;
import de.teamlapen.vampirism.entity.ai.EntityAIAttackMeleeNoSun;
import de.teamlapen.vampirism.entity.ai.EntityAIWatchClosestVisible;
import de.teamlapen.vampirism.entity.ai.VampireAIFleeGarlic;
import de.teamlapen.vampirism.entity.ai.VampireAIFleeSun;
import de.teamlapen.vampirism.entity.ai.VampireAIRestrictSun;
import de.teamlapen.vampirism.entity.hunter.EntityHunterBase;
import de.teamlapen.vampirism.entity.vampire.EntityVampireBase;
import de.teamlapen.vampirism.items.ItemHunterCoat;
import de.teamlapen.vampirism.player.vampire.VampirePlayer;
import de.teamlapen.vampirism.potion.PotionSanguinare;
import de.teamlapen.vampirism.util.Helper;
import de.teamlapen.vampirism.util.SupporterManager;
import de.teamlapen.vampirism.world.loot.LootHandler;

import electroblob.wizardry.entity.living.ISpellCaster;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.spell.Spell;

import gaia.init.GaiaItems;
import gaia.init.GaiaSounds;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.config.Tales;
import pelmetra.w_tweaks.mod.list.entities.ai.EntityAIAttackSpellVamp;

public class EntityBossGoGVampire extends EntityVampireBase implements IEntityActionUser, ISpellCaster {
	
    /**
     * Registered at -1 in func_70088_a, so an unset boss reads -1; updateEntityAttributes clamps
     * that to 0, and func_70693_a gives 10 * 0 = 0.
     */
    private static final DataParameter<Integer> LEVEL = EntityDataManager.<Integer>func_187226_a(EntityBossGoGVampire.class, DataSerializers.field_187192_b);
    /**
     * Added to the task list at priority 4 in the constructor; its numeric arguments go to
     * EntityAIAttackSpellVamp as they stand.
     */
    private EntityAIAttackSpellVamp<EntityBossGoGVampire> spellAttackAI = new EntityAIAttackSpellVamp<>(this, 1D, 4.5F, 15F, 30, 50);
	/**
	 * Kept in a field so that the feed interaction and NBT loading can remove this exact instance
	 * by reference.
	 */
	public EntityAINearestAttackableTarget<EntityPlayer> aiNearestAttackablePlayer = new EntityAINearestAttackableTarget(this, EntityPlayer.class, 5, true, false, VampirismAPI.factionRegistry().getPredicate(this.getFaction(), true, false, true, false, null));
    /**
     * Used as the upper bound by suggestLevel only; setLevel does not cap at it.
     */
    private final int MAX_LEVEL = 2;
	/**
	 * Latches on the first dying tick so that the bat is spawned once per entity object; it is not
	 * written to NBT.
	 */
	private boolean spawnOnDeath;
	/**
	 * Set by the feed interaction and saved as "fed"; when true on load, the player-targeting task
	 * is removed.
	 */
	private boolean fed;

    public EntityBossGoGVampire(World world) {
        super(world, true);
        this.func_70105_a(0.6F, 1.95F);
        this.canSuckBloodFromPlayer = true;
        this.setSpawnRestriction(SpawnRestriction.NORMAL);
        this.setDontDropEquipment();
        this.entitytier = EntityActionTier.High;
        this.entityActionHandler = new EntityActionHandler(this);
        this.garlicResist = EnumStrength.STRONG;
        this.spawnOnDeath = false;
        // Java runs field initializers only after the super constructor returns, so these two
        // field tasks are added here once both exist.
        this.field_70714_bg.func_75776_a(4, spellAttackAI);
        // Added on every construction; loading a fed boss removes it again.
        this.field_70715_bh.func_75776_a(4, aiNearestAttackablePlayer);
    }

    @Override
    public boolean func_70601_bi() {
        return super.func_70601_bi();
    }
    
    @Override
    @Nonnull
	public List<Spell> getSpells() {
		// Builds a new list on each call. For example, with func_110138_aP() 100 and own value 30
		// (above 25), a target at 40 (at most 50) gives mind_trick plus the two trailing spells,
		// three in all.
		List<Spell> spells = Lists.newArrayList();
		EntityLivingBase target = this.func_70638_az();
		if(target != null) {
			if(this.func_110143_aJ() > this.func_110138_aP() * 0.25F) {
				// Compares the target's value against half of this boss's func_110138_aP(), not
				// the target's own.
				if(target.func_110143_aJ() <= this.func_110138_aP() * 0.5F) {
					spells.add(Spells.mind_trick);
				} else {
					spells.add(Spells.withering_totem);
					spells.add(Spells.ice_statue);
					spells.add(Spells.ice_lance);
				}
			} else {
				// Reached when func_110143_aJ() is at or below a quarter of func_110138_aP().
				spells.add(Spells.banish);
				spells.add(Spells.summon_skeleton);
			}
		}
		// With no target, only these two spells are returned.
		spells.add(Spells.entrapment);
		spells.add(Spells.life_drain);
		return spells;
	}

    @Override
    protected void func_184651_r() {
        super.func_184651_r();

        // Checked only when this method runs, so a later difficulty change does not add or remove
        // door breaking.
        if (this.field_70170_p.func_175659_aa() == EnumDifficulty.HARD) {
            field_70714_bg.func_75776_a(1, new EntityAIBreakDoor(this));
            ((PathNavigateGround) this.func_70661_as()).func_179688_b(true);
        }

        this.field_70714_bg.func_75776_a(2, new VampireAIRestrictSun(this));
        this.field_70714_bg.func_75776_a(3, new VampireAIFleeSun(this, 0.9D, false));
        this.field_70714_bg.func_75776_a(3, new VampireAIFleeGarlic(this, 0.9D, false));
        // Melee sits at priority 5, after the spell task added at 4 in the constructor.
        this.field_70714_bg.func_75776_a(5, new EntityAIAttackMeleeNoSun(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(8, new EntityAIWander(this, 0.9D, 25));
        this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosestVisible(this, EntityPlayer.class, 13F));
        this.field_70714_bg.func_75776_a(10, new EntityAIWatchClosest(this, EntityHunterBase.class, 17F));
        this.field_70714_bg.func_75776_a(11, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false));
        // Uses a different predicate flag pattern from the player task in the field, which sits at
        // target priority 4 between these two.
        this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityCreature.class, 5, true, false, VampirismAPI.factionRegistry().getPredicate(this.getFaction(), false, true, false, false, null)));
        
    }

    protected SoundEvent func_184639_G() {
        return GaiaSounds.VAMPIRE_SAY;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return GaiaSounds.VAMPIRE_HURT;
    }

    protected SoundEvent func_184615_bR() {
        return GaiaSounds.VAMPIRE_DEATH;
    }

    /**
     * Plays GaiaSounds.NONE for every block stepped on, in place of any block-based sound.
     */
    protected void func_180429_a(@Nonnull BlockPos pos, @Nonnull Block blockIn) {
        this.func_184185_a(GaiaSounds.NONE, 1.0F, 1.0F);
    }
    

    /**
     * True once func_110143_aJ() is at or below half of func_110138_aP().
     */
    public boolean isArmored() {
        return this.func_110143_aJ() <= this.func_110138_aP() / 2.0F;
    }
    
    @Override
    public boolean func_70652_k(Entity entity) {
        boolean flag = super.func_70652_k(entity);

        if (flag && entity instanceof EntityLivingBase) {
            EntityLivingBase living = (EntityLivingBase) entity;
            float tm = 1;
            int mr = 1;
            if (entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) entity;
            	// The player's level is divided as a float: boss level 2 against player level 3
            	// gives pld = 3 - 1 = 2, so tm = 3 and mr = 2.
            	float pld = (getLevel() + 1) - VampirePlayer.get(player).getLevel() / 3F;
            	tm = pld + 1F;
            	mr = (pld < 1.5F) ? 1 : (pld < 3F) ? 2 : 3;
                // A full hunter coat halves the multiplier, so tm 3 becomes 1.5.
                if ( ItemHunterCoat.isFullyEquipped(player)) tm*=0.5F;
                // All three checks must pass before Sanguinare is added along with 60 ticks of
                // ModPotions.poison.
                if(Helper.canBecomeVampire(player) && Tales.entities.can_vampire && Solver.chance(20)) {
                	PotionSanguinare.addRandom(player, true);
                	player.func_70690_d(new PotionEffect(ModPotions.poison, 60));
                }
            }
            // The amplifier is nextInt(mr), from 0 to mr - 1. For non-players, tm and mr stay 1,
            // giving durations of 200 and 100 with amplifier 0.
            living.func_70690_d(new PotionEffect(MobEffects.field_76437_t, (int) (200*tm), field_70146_Z.nextInt(mr)));
            living.func_70690_d(new PotionEffect(MobEffects.field_76421_d, (int) (100*tm), field_70146_Z.nextInt(mr)));
        }

        return flag;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();

        // Only while field_70122_E is false and field_70181_x is negative; each call multiplies it
        // by 0.8, and positive values are left untouched.
        if (!this.field_70122_E && this.field_70181_x < 0.0D) {
            this.field_70181_x *= 0.8D;
        }

        if (!this.field_70170_p.field_72995_K && this.func_184218_aH()) {
            this.func_184210_p();
        }
        
        // Logic while dying.
        if (this.func_110143_aJ() <= 0.0F) {

            // Spawn particles client-side only.
            if (this.field_70170_p.field_72995_K) {
                // Two particles per tick for as long as the value stays at or below zero.
                for (int i = 0; i < 2; ++i) {
                    this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, this.field_70163_u + this.field_70146_Z.nextDouble() * this.field_70131_O, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, 0.0D, 0.0D, 0.0D);
                }
            }
            
            // Spawn a Bat once.
            if(!this.spawnOnDeath) {
                // The flag is set on both sides, but the bat is created only where field_72995_K
                // is false, offset 1, 2, 1 from the boss's block.
                if (!this.field_70170_p.field_72995_K) {
					BlockPos blockpos = new BlockPos(this).func_177982_a(1, 2, 1);
	                EntityBat entitySpawn = new EntityBat(this.field_70170_p);
	                entitySpawn.func_174828_a(blockpos, 0.0F, 0.0F);
	                // Called with null data before the bat is added to the world.
	                entitySpawn.func_180482_a(this.field_70170_p.func_175649_E(blockpos), null);
                    this.field_70170_p.func_72838_d(entitySpawn);
                }
                this.spawnOnDeath = true;
            }

        }
    }

    /**
     * Returns -1 until setLevel or NBT loading stores a value.
     */
    public int getLevel() {
        return this.func_184212_Q().func_187225_a(LEVEL);
    }

    public void setLevel(int level) {
        // Negative input is ignored and leaves the previous level and attributes. Level 1 or above
        // also reapplies a 1000000-tick effect at amplifier 0 on every call.
        if (level >= 0) {
            this.func_184212_Q().func_187227_b(LEVEL, level);
            this.updateEntityAttributes();
            if (level >= 1) {
                this.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 1000000, 0));
            }
        }
    }
    
    @Override
    public IEntityLivingData func_180482_a(@Nonnull DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
        IEntityLivingData ret = super.func_180482_a(difficulty, livingdata);

        // Set after the super call, so it replaces whatever the super call put in FEET; every
        // spawn through this method gets enchantment level 2.
        ItemStack bootsSwimming = new ItemStack(Items.field_151021_T);
        this.func_184201_a(EntityEquipmentSlot.FEET, bootsSwimming);
        bootsSwimming.func_77966_a(Enchantments.field_185300_i, 2);
        return ret;
    }
    
    @Override
    protected boolean func_184645_a(EntityPlayer player, @Nonnull EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);

        // Premium monster feed stops it from targeting players.
        if (stack.func_77973_b() == GaiaItems.FOOD_MONSTER_FEED_PREMIUM) {
            // Status byte 8 becomes HEART particles in func_70103_a.
            this.field_70170_p.func_72960_a(this, (byte) 8);

            // A stack is consumed unless field_75098_d is set.
            if (!player.field_71075_bZ.field_75098_d) {
                stack.func_190918_g(1);
            }

            field_70715_bh.func_85156_a(aiNearestAttackablePlayer);
            fed = true;

            // Returns without calling super, so other interactions are skipped for this item;
            // feeding again just repeats the removal and the flag.
            return true;
        }

        return super.func_184645_a(player, hand);
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id) {
        // Ids 7 to 12 each map to one particle type through spawnParticles, and other ids go to
        // super; only 8 is sent from this class.
        if (id == 7) {
            this.spawnParticles(EnumParticleTypes.VILLAGER_HAPPY);
        } else if (id == 8) {
            this.spawnParticles(EnumParticleTypes.HEART);
        } else if (id == 9) {
            this.spawnParticles(EnumParticleTypes.FLAME);
        } else if (id == 10) {
            this.spawnParticles(EnumParticleTypes.SPELL_WITCH);
        } else if (id == 11) {
            this.spawnParticles(EnumParticleTypes.SMOKE_NORMAL);
        } else if (id == 12) {
            this.spawnParticles(EnumParticleTypes.EXPLOSION_NORMAL);
        } else {
            super.func_70103_a(id);
        }
    }

    @SideOnly(Side.CLIENT)
    private void spawnParticles(EnumParticleTypes particleType) {
        // Five particles are spread across twice field_70130_N, centred on the entity, and from
        // one block up over field_70131_O, with Gaussian velocities scaled by 0.02.
        for (int i = 0; i < 5; ++i) {
            double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
            double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
            double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
            this.field_70170_p.func_175688_a(particleType, this.field_70165_t + this.field_70146_Z.nextDouble() * this.field_70130_N * 2.0D - this.field_70130_N, this.field_70163_u + 1.0D + this.field_70146_Z.nextDouble() * this.field_70131_O, this.field_70161_v + this.field_70146_Z.nextDouble() * this.field_70130_N * 2.0D - this.field_70130_N, d0, d1, d2);
        }
    }

    public int getMaxLevel() {
        return MAX_LEVEL;
    }
	
    @Override
    public void func_70020_e(NBTTagCompound tagCompund) {
        super.func_70020_e(tagCompund);

        // The level is applied only when the key is present. setLevel reruns
        // updateEntityAttributes so that the loaded level's health and damage take effect.
        if (tagCompund.func_74764_b("level")) {
            this.setLevel(tagCompund.func_74762_e("level"));
        }
        // A missing "fed" key reads as false, which keeps the player task that construction added.
        fed = tagCompund.func_74767_n("fed");
        if (fed) field_70715_bh.func_85156_a(aiNearestAttackablePlayer);
    }

    
    /**
     * Half the time, avgPercLevel is treated as a percentage of MAX_LEVEL and truncated, so 60
     * gives (int) 1.2 = 1. Otherwise it picks uniformly from 0 to MAX_LEVEL inclusive.
     */
    public int suggestLevel(Difficulty d) {
        if (field_70146_Z.nextBoolean()) {
            return (int) (d.avgPercLevel * MAX_LEVEL / 100F);
        }
        return field_70146_Z.nextInt(MAX_LEVEL + 1);
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        // Writes -1 when the level is unset; on load, setLevel drops it as negative and the
        // default stays.
        nbt.func_74768_a("level", this.getLevel());
        nbt.func_74757_a("fed", fed);
    }

    
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // With no level set, the clamp in updateEntityAttributes applies the level-0 values.
        this.updateEntityAttributes();
    }
    
    protected float calculateFireDamage(float amount) {
        // Scales incoming fire damage by the advanced-vampire factor from Balance.
        return (float) (amount * Balance.mobProps.ADVANCED_VAMPIRE_FIRE_VULNERABILITY);
    }
    
    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        SupporterManager.getInstance().getRandomVampire(this.field_70146_Z);
        // -1 marks the level as unset for getLevel, the clamp and the NBT round trip.
        this.func_184212_Q().func_187214_a(LEVEL, -1);
    }
    
    protected boolean func_70041_e_() {
        return false;
    }

    public boolean func_70648_aU() {
        return true;
    }

    public boolean func_96092_aw() {
        return false;
    }

    /**
     * Empty override, so these calls have no effect for this boss.
     */
    public void func_180430_e(float distance, float damageMultiplier) {
    }

    public void func_70110_aj() {
    }

    protected int func_70693_a(@Nonnull EntityPlayer player) {
        // Level 0 gives 10 and level 2 gives 30; an unset -1 gives 0.
        return 10 * (1 + this.getLevel());
    }

    @Nullable
    protected ResourceLocation func_184647_J() {
        return LootHandler.ADVANCED_VAMPIRE;
    }
    

    
    /**
     * Health and damage grow linearly with the clamped level, so level 2 adds each per-level
     * Balance value twice. Speed uses the baron value, and field_111265_b is fixed at 20 whatever
     * the level.
     */
    protected void updateEntityAttributes() {
        int l = Math.max(this.getLevel(), 0);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(Balance.mobProps.ADVANCED_VAMPIRE_MAX_HEALTH + Balance.mobProps.ADVANCED_VAMPIRE_MAX_HEALTH_PL * l);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(Balance.mobProps.ADVANCED_VAMPIRE_ATTACK_DAMAGE + Balance.mobProps.ADVANCED_VAMPIRE_ATTACK_DAMAGE_PL * l);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(Balance.mobProps.VAMPIRE_BARON_MOVEMENT_SPEED);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(20D);
    }



}
