/*
 * Defines a tameable cat familiar that shares damage with its owner and buffs both. func_184651_r
 * sets up the goals and leaves priority 4 open, so func_175544_ck can insert the player-avoid goal
 * only while the cat is untamed. func_70619_bc then reads the move helper's speed to set two
 * posture flags. func_184645_a handles taming with fish while untamed, and sitting, healing,
 * upgrades and a pufferfish effect once tamed; func_70097_a and func_70652_k hold the combat
 * rules.
 */
package pelmetra.w_tweaks.mod.entities.entity.familiar;

import electroblob.wizardry.item.ISpellCastingItem;
import electroblob.wizardry.item.ItemBlankScroll;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.registry.WizardryPotions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOcelotAttack;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemFishFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import pelmetra.w_tweaks.api.utils.magic_lib.Alchemy;
import pelmetra.w_tweaks.api.utils.magic_lib.Aterna;
import pelmetra.w_tweaks.api.utils.magic_lib.Randomise;
import pelmetra.w_tweaks.api.utils.magic_lib.Selena;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.entities.ai.EntityAICatSit;

public class EntityFamCat extends EntityTameable {
	
	/**
	 * Created lazily in func_175544_ck and reused, so each later call removes and re-adds the same
	 * instance.
	 */
	private EntityAIAvoidEntity<EntityPlayer> avoidEntity;
	/**
	 * Kept in a field so func_184645_a can require func_75277_f() on it before a fish feed can
	 * tame.
	 */
	private EntityAITempt aiTempt;
	
	public EntityFamCat(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.3F, 0.4F);
	}

    @Nullable
	@Override
    public EntityAgeable func_90011_a(@Nonnull EntityAgeable ageable) {
		// Returns null for any partner, so no child entity is produced here even though
		// EntityAIMate is in the task list.
		return null;
	}

	@Override
	protected void func_184651_r() {
    // field_70911_d must be assigned before it is added below; func_184645_a and func_70097_a
    // later call func_75270_a on it.
    this.field_70911_d = new EntityAISit(this);
    // The 0.6 speed is compared exactly in func_70619_bc.
    this.aiTempt = new EntityAITempt(this, 0.6, Items.field_151043_k, true);

    // Lower numbers take precedence. Slot 4 is left empty for the avoid-player goal that
    // func_175544_ck adds.
    this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
    this.field_70714_bg.func_75776_a(2, this.field_70911_d);
    this.field_70714_bg.func_75776_a(3, this.aiTempt);
    this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0D, 10.0F, 5.0F));
		this.field_70714_bg.func_75776_a(6, new EntityAICatSit(this, 0.8D));
    this.field_70714_bg.func_75776_a(7, new EntityAILeapAtTarget(this, 0.3F));
    this.field_70714_bg.func_75776_a(8, new EntityAIOcelotAttack(this));
    this.field_70714_bg.func_75776_a(9, new EntityAIMate(this, 0.8D));
    this.field_70714_bg.func_75776_a(10, new EntityAIWanderAvoidWater(this, 0.8D, 1.0000001E-5F));
    this.field_70714_bg.func_75776_a(11, new EntityAIWatchClosest(this, EntityPlayer.class, 10.0F));
		// Targeting:
    this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
    // Slots 1 and 2 hold the owner-related target goals, 3 holds retaliation, and 4 and 5 hold the
    // nearest creeper and chicken.
    this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
    this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityCreeper.class, false));
    this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityChicken.class, false));
	}

    @Override
    protected void func_70088_a() {
    	super.func_70088_a();
	}
	
	// For Ally cat:
	@Override
    public void func_70619_bc() {
        // Posture follows the exact speed last given to the move helper. 0.6 matches the tempt
        // speed and sets func_70095_a. 1.33 matches the near speed of the avoid goal and sets
        // func_70031_b. Anything else, such as 1.0 from following or 0.8 from wandering, clears
        // both. The exact double comparison holds only while these literals stay identical.
        if (this.func_70605_aq().func_75640_a()) {
            double speed = this.func_70605_aq().func_75638_b();

            if (speed == 0.6D) {
        	    this.func_70095_a(true);
                this.func_70031_b(false);
            } else if (speed == 1.33D) {
                this.func_70095_a(false);
                this.func_70031_b(true);
            } else {
                this.func_70095_a(false);
                this.func_70031_b(false);
            }
        } else {
            this.func_70095_a(false);
            this.func_70031_b(false);
        }
    }
	
	@Override
	protected boolean func_70692_ba() {
        // True only for an untamed cat once field_70173_aa exceeds 2400; a tamed cat never
        // qualifies.
        return !this.func_70909_n() && this.field_70173_aa > 2400;
	}
	@Override
	protected void func_110147_ax() {
        super.func_110147_ax();
        // Base values are 10.0 for field_111267_a and 0.30000001192092896 for field_111263_d.
        // field_111264_e is registered on the attribute map with base 3.0, because func_70652_k
        // reads it as the hit damage.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30000001192092896D);
	}

	/**
	 * The body is empty, so both arguments are ignored and the parent's handling does not run.
	 */
	@Override
	public void func_180430_e(float distance, float damageMultiplier) {}

	// Save-Load WorldSave:
	@Override
	public void func_70014_b(@Nonnull NBTTagCompound compound) {super.func_70014_b(compound);}
	/**
	 * Both NBT methods only delegate, so avoidEntity and aiTempt are never stored in NBT.
	 */
	@Override
	public void func_70037_a(@Nonnull NBTTagCompound compound) {super.func_70037_a(compound);}

	// Sounds:
	@Nullable
	@Override
	protected SoundEvent func_184639_G() {
		// An untamed cat returns null and makes no ambient sound. A tamed cat uses field_187645_R
		// while func_70880_s() holds; otherwise it uses field_187648_S one time in four and
		// field_187636_O the other three.
		if (this.func_70909_n()) {
			if (this.func_70880_s())
            return SoundEvents.field_187645_R;
			else if (this.field_70146_Z.nextInt(4) == 0)
            return SoundEvents.field_187648_S;
			else
            return SoundEvents.field_187636_O;
		}
        return null;
	}
	@Override protected SoundEvent func_184601_bQ(@Nonnull DamageSource damageSourceIn) {return SoundEvents.field_187642_Q;}
	@Override protected SoundEvent func_184615_bR() {return SoundEvents.field_187639_P;}
	
	// Volume:
	@Override protected float func_70599_aP() { return 0.4F; }

	@Override
	public boolean func_70652_k(@Nonnull Entity entityIn) {
    // A creeper gets field_76420_g for 360 at level 1, then this cat's UUID under fearedEntity in
    // its entity data. It then gets a hidden fear effect for 150 at level 3, and func_70829_a(0).
    if (entityIn instanceof EntityCreeper) {
			EntityCreeper creeper = (EntityCreeper)entityIn;
//		Fear + Exclusives:
			Alchemy.applyPotion(creeper, 360, 1, MobEffects.field_76420_g);
			NBTTagCompound entityNBT = creeper.getEntityData();
			entityNBT.func_186854_a("fearedEntity", func_110124_au());
			Alchemy.applyPotionHide(creeper, 150, 3, WizardryPotions.fear);
			creeper.func_70829_a(0);
    }
    // Creepers are EntityLiving too, so they also enter this branch and have both targets cleared.
    if (entityIn instanceof EntityLiving) {
			EntityLiving mob = (EntityLiving)entityIn;
			mob.func_70624_b(null);
			mob.func_70604_c(null);
    }
    // Damage is the current field_111264_e value: 3.0 unless raised through the astral_diamond
    // branch of func_184645_a.
    return entityIn.func_70097_a(DamageSource.func_76358_a(this), (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
	}
	
	@Override
	public boolean func_70097_a(@Nonnull DamageSource source, float amount) {
    // A rejected hit returns false before anything else runs, including the sit reset below.
    if (this.func_180431_b(source) || source.func_94541_c())
			return false;
		// Any hit that passes the first check clears the sit flag.
		if (this.field_70911_d != null)
    this.field_70911_d.func_75270_a(false);
    // Hits not caused by the owner pass 20 percent to the owner with the same source, so a 5.0 hit
    // deals 1.0 to the owner. The cat still takes the full amount through super at the end.
    if (this.func_70902_q() != null && source.func_76346_g() != this.func_70902_q()) {
			EntityLivingBase owner = this.func_70902_q();
			owner.func_70097_a(source, amount * 0.2F);

			// Only hits above 2.0 give buffs. multiplier steps with func_110138_aP: 0 up to 10, 1
			// above 10, 2 above 30, and never higher. Each further threshold (40, 60, 140, 190)
			// adds effects on top of the earlier ones, all lasting Solver.seconds(amount). For
			// example, func_110138_aP of 70 and a 4.0 hit give swiftness and regeneration with
			// multiplier 2, plus owner strength.
			if (amount > 2.0F) {
				int multiplier = 0;

				if (this.func_110138_aP() > 10.0F) {
					multiplier = 1;
					if (this.func_110138_aP() > 30.0F) {
						multiplier = 2;
						if (this.func_110138_aP() > 40.0F) {
//			SWIFTNESS:
		Alchemy.applyPotion(this, Solver.seconds(amount), multiplier, MobEffects.field_76424_c);
							if (this.func_110138_aP() > 60.0F) {
//			REGENERATION:
		Alchemy.applyPotion(this, Solver.seconds(amount), multiplier, MobEffects.field_76428_l);
								if (this.func_110138_aP() > 140.0F) {
//			WATER BREATHING + FIRE RESISTANCE:
		Alchemy.applyPotion(this, Solver.seconds(amount), multiplier, MobEffects.field_76427_o, MobEffects.field_76426_n);
									if (this.func_110138_aP() > 190.0F) {
//			OWNER WATER BREATHING + FIRE RESISTANCE:
		Alchemy.applyPotion(owner, Solver.seconds(amount), multiplier, MobEffects.field_76427_o, MobEffects.field_76426_n);
									}
								}
							}
						}
					}
				}
//			OWNER STRENGTH:
		Alchemy.applyPotion(owner, Solver.seconds(amount), multiplier, MobEffects.field_76420_g);
			}
    } else if (this.func_70902_q() != null && source.func_76346_g() == this.func_70902_q()) {
			// Owner damage is dropped unless the source is field_76376_m.
			if (source != DamageSource.field_76376_m)
			return false;
		}
    return super.func_70097_a(source, amount);
	}
	
	@Override
	public boolean func_184645_a(EntityPlayer player, @Nonnull EnumHand hand) {
    ItemStack itemstack = player.func_184586_b(hand);
    // In the tamed branch the checks below are separate ifs and none returns, so control always
    // reaches the parent's handling at the bottom.
    if (this.func_70909_n()) {
			// Only the owner holding a spell-casting item toggles sitting, and only when
			// field_72995_K is false. The toggle also clears field_70703_bu, stops navigation and
			// drops the target.
			if (this.func_152114_e(player) && itemstack.func_77973_b() instanceof ISpellCastingItem && !this.field_70170_p.field_72995_K) {
					boolean sit = !this.func_70906_o();
					this.field_70911_d.func_75270_a(sit);
					this.field_70703_bu = false;
					this.field_70699_by.func_75499_g();
					this.func_70624_b(null);
					Aterna.translate(player, true, sit ? "familiars.sit" : "familiars.sit_no");
			}
//		HEAL:
			if (itemstack.func_77973_b() instanceof ItemFishFood && itemstack.func_77960_j() != ItemFishFood.FishType.PUFFERFISH.func_150976_a()) {
            // Any fish-food item except the pufferfish metadata heals by that food's func_150905_g
            // value, and any player can feed it, not only the owner.
            this.func_70691_i(((ItemFishFood)itemstack.func_77973_b()).func_150905_g(itemstack));
					if (!player.func_184812_l_()) {
            itemstack.func_190918_g(1);
					}
            this.func_70908_e(true);
			}
			// Heals 5 percent of func_110138_aP (1.0 at 20), and only while func_110143_aJ is
			// below it, so a cat at full value does not use up the item.
			if (this.func_110143_aJ() < this.func_110138_aP() && (itemstack.func_77973_b() == WizardryItems.magic_silk || itemstack.func_77973_b() instanceof ItemBlankScroll)) {
					if (!player.func_184812_l_()) {
            itemstack.func_190918_g(1);
					}
            this.func_70691_i(this.func_110138_aP() * 0.05F);
            this.func_70908_e(true);
			}
			if (itemstack.func_77973_b() == WizardryItems.astral_diamond) { // Upgrade Health and Damage:
					if (!player.func_184812_l_()) {
            itemstack.func_190918_g(1);
					}
					// Selena.upgradeStat raises field_111267_a by 10.0 and field_111264_e by 2.0,
					// and this branch has no ownership check.
					Selena.upgradeStat(this, SharedMonsterAttributes.field_111267_a, 10.0);
					Selena.upgradeStat(this, SharedMonsterAttributes.field_111264_e, 2.0);
					Aterna.translate(player, true, "familiars.upgrade");
					// Particles appear only where field_72995_K is true: 15 of them within half a
					// block of the cat on each axis, moving down at 0.1.
					if (this.field_70170_p.field_72995_K) {
						for (int i = 0; i < 15; i++) {
		field_70170_p.func_175688_a(EnumParticleTypes.VILLAGER_HAPPY, this.field_70165_t + Randomise.Double(-0.5, 0.5), this.field_70163_u + Randomise.Double(-0.5, 0.5), this.field_70161_v + Randomise.Double(-0.5, 0.5), 0, -0.1, 0);
						}
					}
			}
			// Owner-only: the pufferfish hurts the cat with field_76377_j, then Alchemy.produce
			// runs with field_76436_u.
			if (this.func_152114_e(player) && itemstack.func_77973_b() == Items.field_151115_aP && itemstack.func_77960_j() == ItemFishFood.FishType.PUFFERFISH.func_150976_a()) {
					if (!player.func_184812_l_()) {
            itemstack.func_190918_g(1);
					}
					this.func_184581_c(DamageSource.field_76377_j);
//		POISON BREATH:
					Alchemy.produce(this, MobEffects.field_76436_u);
			}
		}
		else if ((this.aiTempt == null || this.aiTempt.func_75277_f()) && itemstack.func_77973_b() == Items.field_151115_aP && itemstack.func_77960_j() != ItemFishFood.FishType.PUFFERFISH.func_150976_a() && player.func_70068_e(this) < 9.0D) {
			// The untamed path needs the tempt goal to be null or report func_75277_f() true, a
			// non-pufferfish field_151115_aP, and func_70068_e below 9.0. The fish is used up on
			// both sides before the side check.
			if (!player.field_71075_bZ.field_75098_d) {
        itemstack.func_190918_g(1);
			}
			if (!this.field_70170_p.field_72995_K) {
				// One chance in three, and only if ForgeEventFactory.onAnimalTame returns false,
				// tames the cat to this player, sits it and sends status byte 7; otherwise byte 6
				// is sent. Either way the method returns true.
				if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
        this.func_193101_c(player);
        this.func_70908_e(true);
        this.field_70911_d.func_75270_a(true);
        this.field_70170_p.func_72960_a(this, (byte)7);
				} else {
        this.func_70908_e(false);
        this.field_70170_p.func_72960_a(this, (byte)6);
				}
			}
			return true;
		}
		return super.func_184645_a(player, hand);
	}
	
	@Override
	public boolean func_70601_bi() {
    // nextInt(3) yields 0, 1 or 2, so spawning is allowed two times in three.
    return this.field_70170_p.field_73012_v.nextInt(3) != 0;
	}
	
	@Override
	public boolean func_70058_J() {
		// Three world checks on the bounding box must all pass. Then a foot y below func_181545_F
		// fails (62 against 63, for example); otherwise the block underneath must be
		// field_150349_c or leaves.
		if (this.field_70170_p.func_72917_a(this.func_174813_aQ(), this) && this.field_70170_p.func_184144_a(this, this.func_174813_aQ()).isEmpty() && !this.field_70170_p.func_72953_d(this.func_174813_aQ())) {
			BlockPos blockpos = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b, this.field_70161_v);
			if (blockpos.func_177956_o() < this.field_70170_p.func_181545_F())
				return false;
			else {
				IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos.func_177977_b());
				Block block = iblockstate.func_177230_c();
				return block == Blocks.field_150349_c || block.isLeaves(iblockstate, this.field_70170_p, blockpos.func_177977_b());
			}
		} else
			return false;
	}

	
	@Override
	protected void func_175544_ck() {
    // Removing before adding keeps at most one copy in the task list across repeated calls, and a
    // tamed cat ends with none.
    if (this.avoidEntity == null)
			this.avoidEntity = new EntityAIAvoidEntity(this, EntityPlayer.class, 16.0F, 0.8D, 1.33D);
		this.field_70714_bg.func_85156_a(this.avoidEntity);
    if (!this.func_70909_n())
			this.field_70714_bg.func_75776_a(4, this.avoidEntity);
	}
	
	@Override
	@Nullable
	public IEntityLivingData func_180482_a(@Nonnull DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
		livingdata = super.func_180482_a(difficulty, livingdata);
		// One spawn in seven adds two more cats at the same position and yaw, each passed -24000
		// through func_70873_a. Nothing in this loop calls func_180482_a on them, so the extra
		// spawns do not chain.
		if (this.field_70170_p.field_73012_v.nextInt(7) == 0) {
			for (int i = 0; i < 2; i++) {
				EntityFamCat cat = new EntityFamCat(this.field_70170_p);
				cat.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, 0.0F);
				cat.func_70873_a(-24000);
				this.field_70170_p.func_72838_d(cat);
			}
		}
		return livingdata;
	}
}
