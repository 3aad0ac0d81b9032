/*
 * Tameable slime familiar that follows, defends and attacks for its owner through the AI tasks set
 * up here, never despawns and takes no fall damage. Damage handling ignores hits from the owner,
 * and any other hit makes the slime stand up. When the owner clicks it, a held item toggles
 * sitting, heals it or upgrades it; other clicks go to the vanilla tameable handling.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.list.familiar;

import electroblob.wizardry.item.ISpellCastingItem;
import electroblob.wizardry.registry.WizardryItems;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAIOcelotAttack;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.Aterna;
import pelmetra.w_tweaks.api.utils.magic_lib.Selena;

/**
 * Tameable slime familiar, summoned already tamed by the pact scroll, the slime ritual and the
 * earth runes. It follows and defends its owner; slime balls heal it and astral diamonds upgrade
 * it, as with the cat and the phoenix.
 */
public class EntityFamSlime extends EntityTameable {

    public EntityFamSlime(World worldIn) {
        super(worldIn);
        // The hitbox is half a block in both width and height.
        this.func_70105_a(0.5F, 0.5F);
    }

    @Nullable
    @Override
    public EntityAgeable func_90011_a(@Nonnull EntityAgeable ageable) {
        // Returning null means breeding never yields offspring.
        return null;
    }

    @Override
    protected void func_184651_r() {
        // The sit task is stored in the inherited field before it is added, because damage and
        // interaction handling both toggle it; lower priority numbers run first.
        this.field_70911_d = new EntityAISit(this);
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, this.field_70911_d);
        // Follows at speed 1.0 once the owner is more than 10 blocks away, and stops within 3.
        this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0D, 10.0F, 3.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILeapAtTarget(this, 0.4F));
        // The ocelot attack task strikes through func_70652_k below.
        this.field_70714_bg.func_75776_a(8, new EntityAIOcelotAttack(this));
        this.field_70714_bg.func_75776_a(10, new EntityAIWanderAvoidWater(this, 0.8D));
        this.field_70714_bg.func_75776_a(11, new EntityAIWatchClosest(this, EntityPlayer.class, 10.0F));
        // These tasks target, in order, whoever hurts the owner, whatever the owner hits, and the
        // slime's own attacker, which also calls nearby allies for help.
        this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
        this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
        // Attack damage must be registered before it is set, because the tameable base registers
        // none; without it, the lookup in func_70652_k would return null.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
    }

    @Override
    protected boolean func_70692_ba() {
        return false;
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
    }

    @Override
    public boolean func_70652_k(@Nonnull Entity entityIn) {
        // Deals the current attack value as mob damage, which is 2 before any upgrade.
        return entityIn.func_70097_a(DamageSource.func_76358_a(this), (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
    }

    @Override
    public boolean func_70097_a(@Nonnull DamageSource source, float amount) {
        // Any hit makes the slime stand up; its owner cannot hurt it.
        if (this.func_180431_b(source) || (source.func_76346_g() != null && source.func_76346_g() == this.func_70902_q())) {
            return false;
        }
        if (this.field_70911_d != null) this.field_70911_d.func_75270_a(false);
        return super.func_70097_a(source, amount);
    }

    @Override
    public boolean func_184645_a(EntityPlayer player, @Nonnull EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (this.func_70909_n() && this.func_152114_e(player)) {
            // Only the server toggles sitting; on the client this branch is skipped and the click
            // falls through to the later checks.
            if (stack.func_77973_b() instanceof ISpellCastingItem && !this.field_70170_p.field_72995_K) {
                boolean sit = !this.func_70906_o();
                this.field_70911_d.func_75270_a(sit);
                this.field_70703_bu = false;
                this.field_70699_by.func_75499_g();
                // Stopping the jump, the path and the attack target makes the sit take hold at
                // once rather than after the current chase.
                this.func_70624_b(null);
                Aterna.translate(player, true, sit ? "familiars.sit" : "familiars.sit_no");
                return true;
            }
            // Heals only when hurt, by 4 health, which is two hearts; creative players keep the
            // slime ball.
            if (stack.func_77973_b() == Items.field_151123_aH && this.func_110143_aJ() < this.func_110138_aP()) {
                if (!player.func_184812_l_()) stack.func_190918_g(1);
                this.func_70691_i(4.0F);
                this.func_70908_e(true);
                return true;
            }
            if (stack.func_77973_b() == WizardryItems.astral_diamond) {
                if (!player.func_184812_l_()) stack.func_190918_g(1);
                // Each diamond repeats both upgradeStat calls, with 10 for max health and 2 for
                // attack damage.
                Selena.upgradeStat(this, SharedMonsterAttributes.field_111267_a, 10D);
                Selena.upgradeStat(this, SharedMonsterAttributes.field_111264_e, 2D);
                Aterna.translate(player, true, "familiars.upgrade");
                return true;
            }
        }
        // Anything else, including clicks by players who do not own it, goes to the vanilla
        // handling.
        return super.func_184645_a(player, hand);
    }
}
