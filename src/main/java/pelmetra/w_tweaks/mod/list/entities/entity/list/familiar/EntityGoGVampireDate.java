/*
 * A vampire mob that picks spells from its own and its target's health, bites, fights by faction
 * and can be tamed with an item. Its level lives in synced entity data (default -1, read back
 * through setLevel from the "level" NBT key) and sets max health, attack damage, the reward from
 * func_70693_a and how strong its melee debuffs are. A blood timer counts down each tick in
 * func_70636_d, lets wantsBlood report true at zero, and is pushed up again by drinkBlood.
 * Interacting with premium monster feed records the player as owner and removes the
 * player-targeting task; a glass bottle resets the timer.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.list.familiar;

import com.google.common.base.Optional;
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
import java.util.UUID;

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
import net.minecraft.entity.passive.EntityTameable;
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
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelmetra.w_tweaks.api.utils.magic_lib.Alchemy;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.config.Tales;
import pelmetra.w_tweaks.mod.list.entities.ai.EntityAIAttackSpellVamp;
import pelmetra.w_tweaks.mod.list.entities.ai.VampireAIBiteNearbyDate;
import pelmetra.w_tweaks.mod.list.entities.ai.VampireAIMoveToDate;
import pelmetra.w_tweaks.mod.list.entities.entity.list.mob.EntityGoGVampire;

public class EntityGoGVampireDate extends EntityGoGVampire implements IEntityActionUser, ISpellCaster {

	/**
	 * Synced level. Its registered default of -1 counts as level 0 in updateEntityAttributes and
	 * gives 0 in func_70693_a.
	 */
	private static final DataParameter<Integer> LEVEL = EntityDataManager.func_187226_a(EntityGoGVampireDate.class, DataSerializers.field_187192_b);
	/**
	 * Owner UUID, registered as absent in func_70088_a and set only when premium feed is used in
	 * func_184645_a.
	 */
	protected static final DataParameter<Optional<UUID>> OWNER_UNIQUE_ID = EntityDataManager.func_187226_a(EntityTameable.class, DataSerializers.field_187203_m);
	
	private EntityAIAttackSpellVamp<EntityGoGVampireDate> spellAttackAI = new EntityAIAttackSpellVamp<EntityGoGVampireDate>(this, 1.0D, 4.5F, 15.0F, 30, 50);
	/**
	 * Targets players by faction predicate. The field is public so the feed interaction can remove
	 * this exact task instance from the target tasks.
	 */
	public EntityAINearestAttackableTarget<EntityPlayer> aiNearestAttackablePlayer = new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, 5, true, false, VampirismAPI.factionRegistry().getPredicate(this.getFaction(), true, false, true, false, null));	
	
	/**
	 * Read only by suggestLevel and getMaxLevel; setLevel does not cap at this value.
	 */
	private final int MAX_LEVEL = 2;
	/**
	 * Ticks until the mob wants blood again. It starts at 2000, drops by one per tick and never
	 * goes below 0.
	 */
	private int bloodtimer = 2000;
	/**
	 * Makes the bat on death spawn once, not on every tick while health is at or below zero.
	 */
	private boolean spawnOnDeath;

	public EntityGoGVampireDate(World world) {
		super(world, true);
		this.func_70105_a(0.6F, 1.95F);
		this.canSuckBloodFromPlayer = true;
		this.setSpawnRestriction(SpawnRestriction.NORMAL);
		this.setDontDropEquipment();
		entitytier = EntityActionTier.High;
		this.entityActionHandler = new EntityActionHandler(this);
		this.garlicResist = EnumStrength.MEDIUM;
		this.spawnOnDeath = false;
		
		// Instance fields are set only after super(...) returns, so these two tasks are added
		// here, once the objects exist. Both use priority 4, the same as the base AI setup's gap
		// between flee (3) and bite (5).
		this.field_70714_bg.func_75776_a(4, spellAttackAI);
		this.field_70715_bh.func_75776_a(4, aiNearestAttackablePlayer);
	}
	
	@Override
	public boolean func_70601_bi() {
		return super.func_70601_bi();
	}
	
	@Override @Nonnull
	public List<Spell> getSpells() {
		List<Spell> spells = Lists.newArrayList();
		
		EntityLivingBase target = func_70638_az();
		if(target != null) {
			if(func_110143_aJ() > this.func_110138_aP() * 0.4F) {
				if(target.func_110143_aJ() <= this.func_110138_aP() * 0.5F) {
					spells.add(Spells.mind_trick);
				}else {
					spells.add(Spells.withering_totem);
					spells.add(Spells.ice_statue);
					spells.add(Spells.ice_lance);
				}
			}else {
					spells.add(Spells.banish);
					spells.add(Spells.summon_skeleton);
			}
		}
		spells.add(Spells.entrapment);
		spells.add(Spells.life_drain);
		return spells;
	}
	
	@Override
	protected void func_184651_r() {
		super.func_184651_r();
        // Door breaking and the matching navigation flag are added only if the world is on HARD
        // when the AI is set up.
        if(this.field_70170_p.func_175659_aa() == EnumDifficulty.HARD) {
            this.field_70714_bg.func_75776_a(1, new EntityAIBreakDoor(this));
            ((PathNavigateGround)this.func_70661_as()).func_179688_b(true);
        }

        this.field_70714_bg.func_75776_a(2, new VampireAIRestrictSun(this));
        this.field_70714_bg.func_75776_a(3, new VampireAIFleeSun(this, 0.9D, false));
        this.field_70714_bg.func_75776_a(3, new VampireAIFleeGarlic(this, 0.9D, false));
        this.field_70714_bg.func_75776_a(5, new VampireAIBiteNearbyDate(this, 1.0F));
        this.field_70714_bg.func_75776_a(6, new EntityAIAttackMeleeNoSun(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(7, new VampireAIMoveToDate(this, 1.0D, 8.0F, 0.5F));
        this.field_70714_bg.func_75776_a(8, new EntityAIWander(this, 0.9D, 25));
        this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosestVisible(this, EntityPlayer.class, 20.0F));
        this.field_70714_bg.func_75776_a(10, new EntityAIWatchClosest(this, EntityHunterBase.class, 17.0F));
        this.field_70714_bg.func_75776_a(11, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false));
        // A second faction predicate for creatures, built with flags different from the player
        // predicate in the field above.
        this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityCreature.class, 5, true, false, VampirismAPI.factionRegistry().getPredicate(this.getFaction(), false, true, false, false, null)));
	}

    @Override
    protected SoundEvent func_184639_G() {
       return GaiaSounds.VAMPIRE_SAY;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return GaiaSounds.VAMPIRE_HURT;
    }

    @Override
    protected SoundEvent func_184615_bR() {
       return GaiaSounds.VAMPIRE_DEATH;
    }
    
	@Override
	@Nullable
	public UUID func_184753_b() {
		return this.field_70180_af.func_187225_a(OWNER_UNIQUE_ID).orNull();
	}

	@Override
	public boolean wantsBlood() {
		// True only after the timer has run down to exactly 0, or after the bottle interaction
		// sets it to 0.
		return this.bloodtimer == 0;
	}
	
	@Override
	protected void func_180429_a(@Nonnull BlockPos pos, @Nonnull Block blockIn) {
		func_184185_a(GaiaSounds.NONE, 1.0F, 1.0F);
	}

	public boolean isArmored() {
		// True at or below half max health; a separate threshold from the 40% one in getSpells.
		return this.func_110143_aJ() <= this.func_110138_aP() / 2F;
	}
    
    @Override
	public boolean func_70652_k(Entity entity) {
		// Debuffs are applied only when the base hit succeeds, and the same result is returned.
		boolean flag = super.func_70652_k(entity);
		if (flag) {
			if (entity instanceof EntityLivingBase) {
				EntityLivingBase living = (EntityLivingBase) entity;
				float tm = 1;
				int mr = 1;
				if (entity instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) entity;
					VampirePlayer vampire = VampirePlayer.get(player);
					// Level difference with the player's vampire level weighted by one third.
					// Example: this level 1 against player level 3 gives pld = 2 - 1 = 1.0, so tm
					// = 2 and mr = 1.
					float pld = this.getLevel()+1 - vampire.getLevel() / 3F;
					tm = pld + 1;

					// Upper bound for the random amplifier: below 1.5 gives 1 (amplifier always
					// 0), below 3 gives 2, otherwise 3. It is never below 1, so nextInt(mr) gets a
					// positive bound.
					mr = pld < 1.5F ? 1 : pld < 3 ? 2 : 3;

					if (ItemHunterCoat.isFullyEquipped(player)) {
						// A full hunter coat halves the duration factor, so the example above
						// falls from 2 to 1.
						tm *= 0.5F;
					}
					
					// Players who can become vampires, with the config flag on, have a 20% chance
					// per successful hit of getting Sanguinare along with a short poison.
					if (Helper.canBecomeVampire(player) && Tales.entities.can_vampire) {
						if(Solver.chance(20)) {
						PotionSanguinare.addRandom(player, true);
						player.func_70690_d(new PotionEffect(ModPotions.poison, 60));
						}
					}
				}
				// Durations are 200*tm and 100*tm ticks: with tm = 2, 400 and 200. For non-players
				// tm and mr stay 1, giving 200 and 100 ticks at amplifier 0.
				living.func_70690_d(new PotionEffect(MobEffects.field_76437_t, (int) (200 * tm), field_70146_Z.nextInt(mr)));
                living.func_70690_d(new PotionEffect(MobEffects.field_76421_d, (int) (100 * tm), field_70146_Z.nextInt(mr)));
			}
		}
		return flag;
	}
	
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		
		// While airborne and moving downward, vertical speed is scaled by 0.8 each tick, which
		// slows the fall.
		if(!field_70122_E && this.field_70181_x < 0D) {
			this.field_70181_x *= 0.8D;
		}
		
		if (bloodtimer > 0)
			bloodtimer--;
		
		if (!field_70170_p.field_72995_K) {
			// On the server, any riding is ended every tick.
			if (func_184218_aH()) {
				func_184210_p();
			}
		}
		
        if (func_110143_aJ() <= 0.0F) {
			if (field_70170_p.field_72995_K) {
				// Runs every tick while health is at or below zero, giving two large explosion
				// particles per tick on the client.
				for (int i = 0; i < 2; i++) {
					field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, field_70165_t + (field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, field_70163_u + field_70146_Z.nextDouble() * this.field_70131_O, field_70161_v + (field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, 0.0D, 0.0D, 0.0D);
				}
			}
			// leaves a bat behind once when dying
			if (spawnOnDeath == false) {
				if (!field_70170_p.field_72995_K) {
					EntityBat entitySpawn = null;
					for (int i = 0; i < 1; i++) {
						// The bat appears offset by (1, 2, 1) from the mob's block. The loop runs
						// once.
						BlockPos blockpos = (new BlockPos(this)).func_177982_a(1, 2, 1);
						entitySpawn = new EntityBat(field_70170_p);
						entitySpawn.func_174828_a(blockpos, 0.0F, 0.0F);
						entitySpawn.func_180482_a(field_70170_p.func_175649_E(blockpos), null);
						this.field_70170_p.func_72838_d(entitySpawn);
					}
				}
				// Set on both sides, so only the server branch uses it to stop more bats.
				spawnOnDeath = true;
			}
		}

	}

	public int getLevel() {
		return field_70180_af.func_187225_a(LEVEL);
	}

	public void setLevel(int level) {
		// Negative levels are ignored. Each accepted level reapplies attributes, and level 1 or
		// higher also gets a long effect (1,000,000 ticks, amplifier 0).
		if (level >= 0) {
			field_70180_af.func_187227_b(LEVEL, level);
			this.updateEntityAttributes();
			if (level >= 1) 
				func_70690_d(new PotionEffect(MobEffects.field_76429_m, 1000000, 0));
		}
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		updateEntityAttributes();
	}

	@Override
	public IEntityLivingData func_180482_a(@Nonnull DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
		IEntityLivingData ret = super.func_180482_a(difficulty, livingdata);

		// Boots are put in the feet slot and enchanted at level 2 after the superclass spawn
		// setup.
		ItemStack bootsSwimming = new ItemStack(Items.field_151021_T);
		this.func_184201_a(EntityEquipmentSlot.FEET, bootsSwimming);
		bootsSwimming.func_77966_a(Enchantments.field_185300_i, 2);

		return ret;
	}

	@Override
	protected boolean func_184645_a(EntityPlayer player, @Nonnull EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (stack.func_77973_b() == GaiaItems.FOOD_MONSTER_FEED_PREMIUM) {
			// Event byte 8 reaches func_70103_a on clients and shows heart particles.
			field_70170_p.func_72960_a(this, (byte) 8);
			if (!player.field_71075_bZ.field_75098_d)
				stack.func_190918_g(1);
			// Taming removes the player-targeting task and stores the player's UUID as owner.
			// Creative players keep their item.
			this.field_70715_bh.func_85156_a(aiNearestAttackablePlayer);
			this.field_70180_af.func_187227_b(OWNER_UNIQUE_ID, Optional.of(player.func_110124_au()));
			return true;
		}else if (stack.func_77973_b() == Items.field_151069_bo) {
			field_70170_p.func_72960_a(this, (byte) 8);
			if (!player.field_71075_bZ.field_75098_d)
				stack.func_190918_g(1);
			// The bottle applies several effects to the player for 15 seconds, has the mob walk
			// toward the player at speed 0.7, and sets the timer to 0 so wantsBlood is true at
			// once.
			Alchemy.applyPotion(player, Solver.asTicks(15.0), 5, MobEffects.field_76440_q, MobEffects.field_76437_t, MobEffects.field_76431_k, MobEffects.field_76421_d);
			this.func_70661_as().func_75497_a(player, 0.7);
			this.bloodtimer = 0;
			return true;
		} else {
			return super.func_184645_a(player, hand);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id) {
		// Bytes 7 to 12 each choose a particle type; any other id goes to the superclass.
		if (id == 7) {
			spawnParticles(EnumParticleTypes.VILLAGER_HAPPY);
		} else if (id == 8) {
			spawnParticles(EnumParticleTypes.HEART);
		} else if (id == 9) {
			spawnParticles(EnumParticleTypes.FLAME);
		} else if (id == 10) {
			spawnParticles(EnumParticleTypes.SPELL_WITCH);
		} else if (id == 11) {
			spawnParticles(EnumParticleTypes.SMOKE_NORMAL);
		} else if (id == 12) {
			spawnParticles(EnumParticleTypes.EXPLOSION_NORMAL);
		} else {
			super.func_70103_a(id);
		}
	}

	@SideOnly(Side.CLIENT)
	private void spawnParticles(EnumParticleTypes particleType) {
		for (int i = 0; i < 5; ++i) {
			double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
			double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
			double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
			// Five particles spread over twice the width horizontally, starting one block above
			// the feet, with small Gaussian speeds.
			this.field_70170_p.func_175688_a(particleType, this.field_70165_t + this.field_70146_Z.nextDouble() * this.field_70130_N * 2.0D - this.field_70130_N, this.field_70163_u + 1.0D + this.field_70146_Z.nextDouble() * this.field_70131_O, this.field_70161_v + this.field_70146_Z.nextDouble() * this.field_70130_N * 2.0D - this.field_70130_N, d0, d1, d2);
		}
	}

	public int getMaxLevel() {
		return MAX_LEVEL;
	}

	@Override
	public void func_70020_e(@Nonnull NBTTagCompound nbt) {
		super.func_70020_e(nbt);
		// Level is restored through setLevel only when the key exists, so attributes and the
		// level-based effect are applied again on load.
		if (nbt.func_74764_b("level")) {
			setLevel(nbt.func_74762_e("level"));
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("level", getLevel());
	}

	@Override
	public void drinkBlood(int amt, float saturationMod) {
		super.drinkBlood(amt, saturationMod);
		boolean dedicated = FMLCommonHandler.instance().getMinecraftServerInstance().func_71262_S();
		// The delay is 40 per unit of blood plus a random 0..12199, with the random part doubled
		// on a dedicated server. Example: amt 5 with a roll of 1000 on a dedicated server adds 200
		// + 2000 = 2200 ticks.
		this.bloodtimer += 40 * amt + this.func_70681_au().nextInt(12200) * (dedicated ? 2 : 1);
	}

	public int suggestLevel(Difficulty d) {
		// Half the time the level scales the difficulty's average percent to 0..MAX_LEVEL (60%
		// gives 1.2, truncated to 1); otherwise it is uniform in 0..2.
		if (this.field_70146_Z.nextBoolean()) {
			return (int) (d.avgPercLevel * MAX_LEVEL / 100F);
		}
		return this.field_70146_Z.nextInt(MAX_LEVEL + 1);
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		SupporterManager.getInstance().getRandomVampire(field_70146_Z);
		// Default -1 marks an unset level until setLevel stores one.
		field_70180_af.func_187214_a(LEVEL, -1);
		this.field_70180_af.func_187214_a(OWNER_UNIQUE_ID, Optional.absent());
	}
	
	protected float calculateFireDamage(float amount) {
		return (float) (amount * Balance.mobProps.ADVANCED_VAMPIRE_FIRE_VULNERABILITY);
	}
	
	@Override
	protected boolean func_70041_e_()
    {
        return false;
    }
	
	@Override
	public boolean func_70648_aU() {
		return true;
	}
	
	@Override
	public boolean func_96092_aw() {
		return false;
	}

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        // no fall damage
    }

    @Override
    public void func_70110_aj() {
    }

    @Override
    protected int func_70693_a(@Nonnull EntityPlayer player) {
        // Level 0 gives 10, level 2 gives 30, and the default -1 gives 0.
        return 10 * (1 + getLevel());
    }

    @Override
    @Nullable
    protected ResourceLocation func_184647_J() {
        return LootHandler.ADVANCED_VAMPIRE;
    }

    protected void updateEntityAttributes() {
		// Clamping makes the -1 default scale like level 0. Health and damage grow by their
		// per-level balance values; speed and the fourth attribute (20.0) do not change with
		// level.
		int levelValue = Math.max(getLevel(), 0);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(Balance.mobProps.ADVANCED_VAMPIRE_MAX_HEALTH + Balance.mobProps.ADVANCED_VAMPIRE_MAX_HEALTH_PL * levelValue);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(Balance.mobProps.ADVANCED_VAMPIRE_ATTACK_DAMAGE + Balance.mobProps.ADVANCED_VAMPIRE_ATTACK_DAMAGE_PL * levelValue);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(Balance.mobProps.VAMPIRE_BARON_MOVEMENT_SPEED);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(20.0D);
	}
    
}
