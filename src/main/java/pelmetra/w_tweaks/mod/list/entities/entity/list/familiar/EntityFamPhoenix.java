/*
 * A tameable flying fire familiar that casts Wizardry spells, heals while sitting and rises toward
 * targets or its owner. Its movement and targeting AI tasks feed the EntityAIAttackSpell task,
 * which draws from getSpells; that list grows with func_110138_aP. The sit flag read by
 * func_70906_o gates most behaviour: sounds, flame particles, healing and the lift applied in
 * func_70619_bc. Right-clicks feed food, toggle sitting with a spell-casting item, or spend an
 * astral diamond through Selena.upgradeStat to raise two attributes, which unlocks more spells.
 */
package pelmetra.w_tweaks.mod.list.entities.entity.list.familiar;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;

import electroblob.wizardry.Wizardry;
import electroblob.wizardry.client.DrawingUtils;
import electroblob.wizardry.entity.living.EntityAIAttackSpell;
import electroblob.wizardry.entity.living.EntityWizard;
import electroblob.wizardry.entity.living.ISpellCaster;
import electroblob.wizardry.entity.living.ISummonedCreature;
import electroblob.wizardry.item.ISpellCastingItem;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.registry.WizardrySounds;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.AllyDesignationSystem;
import electroblob.wizardry.util.SpellModifiers;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIFollowOwnerFlying;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelmetra.w_tweaks.api.utils.magic_lib.Aterna;
import pelmetra.w_tweaks.api.utils.magic_lib.Randomise;
import pelmetra.w_tweaks.api.utils.magic_lib.Selena;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;

public class EntityFamPhoenix extends EntityTameable implements ISpellCaster
{
    /**
     * Movement speed shared by the follow-owner and move-towards-restriction tasks; the wander
     * task and the spell attack pass their own literal 0.25 instead.
     */
    private final double AISpeed = 0.25;
    /**
     * Spell returned and replaced through the ISpellCaster continuous-spell accessors; this class
     * never assigns it itself.
     */
    private Spell continuousSpell;
    private int spellCounter;

    public EntityFamPhoenix(World world)
    {
        super(world);
        this.field_70178_ae = true;
        this.func_70105_a(0.5F, 1.0F);
        EntityAIAttackSpell<EntityFamPhoenix> spellAttackAI = new EntityAIAttackSpell<>(this, 0.25D, 15.0F, 40, 140);
        // Added at priority 4, the same priority as the wander task in func_184651_r, so the two
        // share that slot in field_70714_bg.
        this.field_70714_bg.func_75776_a(4, spellAttackAI);
    }

    @Nullable
    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        return null;
    }

    @Override
    protected void func_184651_r(){
        // Kept in field_70911_d because the damage handler and the interaction handler both flip
        // its sit flag later.
        this.field_70911_d = new EntityAISit(this);
        this.field_70714_bg.func_75776_a(1, this.field_70911_d);
        this.field_70714_bg.func_75776_a(4, new EntityAIWanderAvoidWater(this, 0.25D, 0f));
        this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwnerFlying(this, AISpeed, 10.0F, 2.0F));
        this.field_70714_bg.func_75776_a(6, new EntityAIMoveTowardsRestriction(this, AISpeed));
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityLivingBase.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        // Lower numbers win in field_70715_bh, so retaliating for the owner comes first, then
        // joining the owner's attacks, then answering its own attacker.
        this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
        this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
    }

    @Override
    public boolean func_70097_a(@Nonnull DamageSource source, float amount){
        // Sources the entity is immune to stop here before any sit state changes.
        if (this.func_180431_b(source)){
            return false;
        }else if (source == DamageSource.field_76368_d) { // stuck in a wall: move above the owner instead of suffocating
            // The relocation happens only when func_184595_k accepts the spot two blocks above the
            // owner; the hit is refused either way.
            if (this.func_70902_q() != null && this.func_184595_k(this.func_70902_q().field_70165_t, this.func_70902_q().field_70163_u + 2, this.func_70902_q().field_70161_v)){
                this.func_70107_b(this.func_70902_q().field_70165_t, this.func_70902_q().field_70163_u + 2, this.func_70902_q().field_70161_v);
            }
            return false;
        }else{
            // Any other hit clears the sit flag so the phoenix stands up to fight; the null check
            // covers a call before func_184651_r has set field_70911_d.
            if (this.field_70911_d != null) this.field_70911_d.func_75270_a(false);
            return super.func_70097_a(source, amount);
        }
    }

    @Override
    @Nonnull
    public List<Spell> getSpells(){
        // Builds a fresh list on each call, adding spells as func_110138_aP passes strict
        // thresholds. Example: 25 gives fireball, firebolt and fire_sigil; exactly 10 gives only
        // fireball. At the base value of 10 set in func_110147_ax only fireball is offered.
        List<Spell> spells = Lists.newArrayList();
        spells.add(Spells.fireball);
        if (this.func_110138_aP() > 10F){
            spells.add(Spells.firebolt);
            if (this.func_110138_aP() > 20F){
                spells.add(Spells.fire_sigil);
                if (this.func_110138_aP() > 30F){
                    spells.add(Spells.greater_fireball);
                    if (this.func_110138_aP() > 40F){
                        spells.add(Spells.firestorm);
                        if (this.func_110138_aP() > 140F){
                            spells.add(Spells.disintegration);
                            if (this.func_110138_aP() > 190F){
                                spells.add(Spells.combustion_rune);
                            }
                        }
                    }
                }
            }
        }
        return spells;
    }

    @Override
    @Nonnull
    public SpellModifiers getModifiers(){ return new SpellModifiers(); }

    @Override
    @Nonnull
    public Spell getContinuousSpell() { return this.continuousSpell; }

    @Override
    public void setContinuousSpell(Spell spell) { this.continuousSpell = spell; }

    public void setSpellCounter(int count) { this.spellCounter = count; }

    public int getSpellCounter() { return this.spellCounter; }

    @Override
    public float func_70047_e(){ return 1.1f; }

    @Override
    protected void func_110147_ax(){
        super.func_110147_ax();
        // field_111264_e is registered with func_111150_b before its base is set, while the other
        // two attributes are looked up with func_110148_a; the base 10 for field_111267_a is the
        // figure getSpells compares against.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(3d);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(15d);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10d);
    }

    @Override
    protected SoundEvent func_184639_G(){
        // Silent while sitting; a null sound means no ambient sound is played.
        if (!this.func_70906_o()){
            return WizardrySounds.ENTITY_PHOENIX_AMBIENT;
        }
        return null;
    }

    @Override
    protected SoundEvent func_184601_bQ(@Nonnull DamageSource source){
        return WizardrySounds.ENTITY_PHOENIX_HURT;
    }

    @Override
    protected SoundEvent func_184615_bR(){
        return WizardrySounds.ENTITY_PHOENIX_DEATH;
    }
    @SideOnly(Side.CLIENT)
    @Override
    public int func_70070_b(){
        return 0xF000F0;
    }
    @Override
    public float func_70013_c(){
        return 1.0f;
    }

    public void onSpawn(){
        // Spawn and despawn share one burst of flames.
        this.spawnParticleEffect();
    }
    public void onDespawn(){
        this.spawnParticleEffect();
    }

    private void spawnParticleEffect(){
        // Runs only where field_72995_K is true; five flames are scattered within half a block
        // horizontally and over the full field_70131_O height.
        if (this.field_70170_p.field_72995_K){
            for (int i = 0; i < 5; i++){
                field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + field_70146_Z.nextFloat() - 0.5, this.field_70163_u + (field_70146_Z.nextFloat() * this.field_70131_O), this.field_70161_v + field_70146_Z.nextFloat() - 0.5, 0d, 0d, 0d);
            }
        }
    }

    public int getAnimationColour(float animationProgress) {
        // Blends the two fixed colours by animationProgress through DrawingUtils.mix.
        return DrawingUtils.mix(0xFFDD4D, 0xFF6600, animationProgress);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Damps downward speed in the air to 30%, so -0.5 becomes -0.15 and the phoenix glides
        // instead of dropping.
        if (!this.field_70122_E && this.field_70181_x < 0.0D) this.field_70181_x *= 0.3D;
        if (!this.func_70906_o()){
            // About one tick in 24 plays the burn sound, with volume from 0.5 to 1.5 and pitch
            // from 0.3 to 0.7.
            if (field_70146_Z.nextInt(24) == 0){
                this.func_184185_a(WizardrySounds.ENTITY_PHOENIX_BURN, 0.5f + field_70146_Z.nextFloat(), (field_70146_Z.nextFloat() * 0.4f) + 0.3f);
            }
            field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + (field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, this.field_70163_u + this.field_70131_O / 2.0f + (field_70146_Z.nextDouble() * this.field_70131_O / 2.0d), this.field_70161_v + (field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, 0D, -0.1D, 0D);
        }else if (Solver.doEvery(this.field_70173_aa, 5)){
            // while sitting, slowly regenerate
            if (this.func_110143_aJ() < this.func_110138_aP()) {
                for (int i = 0; i < 15; i++) {
                    field_70170_p.func_175688_a(EnumParticleTypes.ENCHANTMENT_TABLE, this.field_70165_t + Randomise.Double(-2.5, 2.5), this.field_70163_u + Randomise.Double(-2.5, 2.5), this.field_70161_v + Randomise.Double(-2.5, 2.5), 0d, 0.1d, 0d);
                }
                // Each pass heals 1% of func_110138_aP, so at 10 it restores 0.1 per pass until
                // func_110143_aJ reaches func_110138_aP.
                this.func_70691_i(this.func_110138_aP() * 0.01f);
            }
        }
        // Flap sound every 22 ticks of field_70173_aa, sitting or not.
        if (this.field_70173_aa % 22 == 0) {
            this.func_184185_a(WizardrySounds.ENTITY_PHOENIX_FLAP, 1.0f, 1.0f);
        }
        // Forced true at the end of each pass, after the damping check above has used the real
        // value.
        this.field_70122_E = true;
    }

    @Override
    protected void func_70619_bc(){
        if (this.func_70026_G()){
            // Eases vertical speed 90% of the way to 0.9, so from 0 it jumps to 0.81.
            this.field_70181_x += (0.9D - this.field_70181_x) * 0.9D;
            this.field_70160_al = true;
            // Takes 1 damage through the ordinary handler on every tick this branch runs; that
            // call also stands the phoenix up.
            this.func_70097_a(DamageSource.field_76369_e, 1.0f);
            // Same relocation as the damage handler, two blocks above the owner when func_184595_k
            // allows it.
            if (this.func_70902_q() != null && this.func_184595_k(this.func_70902_q().field_70165_t, this.func_70902_q().field_70163_u + 2, this.func_70902_q().field_70161_v)){
                this.func_70107_b(this.func_70902_q().field_70165_t, this.func_70902_q().field_70163_u + 2, this.func_70902_q().field_70161_v);
            }
        }
        EntityLivingBase attackTarget = this.func_70638_az();
        if (!this.func_70906_o() && attackTarget != null){
            // Rises while the target's eye height is level with or above its own, so it attacks
            // from above.
            if (attackTarget.field_70163_u + attackTarget.func_70047_e() >= this.field_70163_u + this.func_70047_e()){
                // Moves vertical speed 30% toward 0.3, so from 0 it becomes 0.09 and climbs gently
                // over repeated ticks.
                this.field_70181_x += (0.3D - this.field_70181_x) * 0.3D;
                this.field_70160_al = true;
            }
            // Also rises when the target is close, within the 0 to 7 range checked by
            // Solver.rangeCheck.
            if (Solver.rangeCheck(this.func_70032_d(attackTarget), 0.0D, 7.0D)){
                this.field_70181_x += (0.3D - this.field_70181_x) * 0.3D;
                this.field_70160_al = true;
            }
        }else if (attackTarget == null && this.func_70902_q() != null && !this.func_70906_o() && this.func_70902_q().field_70163_u + 4 > this.field_70163_u && !this.func_70902_q().func_70093_af()){
            this.field_70181_x += (0.3D - this.field_70181_x) * 0.3D;
            this.field_70160_al = true;
        }
        if (this.func_70906_o() && !this.field_70122_E){
            // A sitting phoenix in the air is pushed down instead: from 0, vertical speed becomes
            // -0.09.
            this.field_70181_x -= (0.3D - this.field_70181_x) * 0.3D;
        }
        // Vertical adjustments are made before the parent update so that update sees them.
        super.func_70619_bc();
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier){}

    @Override
    public boolean func_70027_ad(){
        // Always false, whatever the entity's state.
        return false;
    }

    private Predicate<Entity> getTargetSelector() {
        // Entities for which func_82150_aj holds are never chosen. Without an owner only players
        // who are not func_184812_l_ qualify; with an owner the choice goes to isValidTarget.
        return entity -> !entity.func_82150_aj() && (this.func_70902_q() == null
                ? entity instanceof EntityPlayer && !((EntityPlayer) entity).func_184812_l_()
                : this.isValidTarget(entity));
    }

    private boolean isValidTarget(Entity target){
        // AllyDesignationSystem gets the first veto; nothing it rejects can pass the checks below.
        if (AllyDesignationSystem.isValidTarget(this.func_70902_q(), target)){
            if (target instanceof EntityPlayer){
                if (this.func_70902_q() instanceof EntityWizard){
                    // A phoenix owned by an EntityWizard attacks a player only if that player is
                    // the wizard's func_70643_av or the wizard's current target; otherwise any
                    // player passing the ally check is valid.
                    return this.func_70902_q().func_70643_av() == target || ((EntityWizard) this.func_70902_q()).func_70638_az() == target;
                }
                return true;
            }
            // Non-players qualify as monsters, summoned creatures, wizards (unless the owner is a
            // wizard), creatures targeting the owner, or whitelisted ids; a blacklisted id
            // overrides every one of these.
            return (target instanceof IMob
                    || target instanceof ISummonedCreature
                    || (target instanceof EntityWizard && !(this.func_70902_q() instanceof EntityWizard))
                    || (target instanceof EntityLiving && ((EntityLiving)target).func_70638_az() == this.func_70902_q())
                    || Arrays.asList(Wizardry.settings.summonedCreatureTargetsWhitelist).contains(EntityList.func_191306_a(target.getClass())))
                    && !Arrays.asList(Wizardry.settings.summonedCreatureTargetsBlacklist).contains(EntityList.func_191306_a(target.getClass()));
        }
        return false;
    }

    // ========================================
    // Using items on the phoenix
    // ========================================

    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand){

        ItemStack stack = player.func_184586_b(hand);
        // Every custom interaction needs a tamed phoenix; otherwise the click goes straight to the
        // parent handler.
        if (this.func_70909_n()){
            if (!stack.func_190926_b() && stack.func_77973_b() instanceof ItemFood){
                ItemFood food = (ItemFood) stack.func_77973_b();

                // Food is used only when the phoenix is hurt; a full-health phoenix falls through
                // to the owner checks instead.
                if (this.func_110143_aJ() < this.func_110138_aP()){
                    if (!player.func_184812_l_()) stack.func_190918_g(1);
                    // Heals by the food's own value, and the early return below skips the owner
                    // actions for this click.
                    this.func_70691_i(food.func_150905_g(stack));
                    this.func_70908_e(true);
                    if (field_70170_p.field_72995_K){
                        for (int i = 0; i < 15; i++) {
                            field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + Randomise.Double(-0.5, 0.5), this.field_70163_u + Randomise.Double(-0.5, 0.5), this.field_70161_v + Randomise.Double(-0.5, 0.5), 0d, -0.1D, 0d);
                        }
                    }
                    return true;
                }
            }

            if (this.func_152114_e(player)){

                // Sitting is toggled only where field_72995_K is false; navigation and target are
                // cleared so the phoenix stops at once, and the owner gets a translated sit or
                // stand message.
                if (!this.field_70170_p.field_72995_K && stack.func_77973_b() instanceof ISpellCastingItem){
                    boolean sit = !this.func_70906_o();
                    this.field_70911_d.func_75270_a(sit);
                    this.field_70703_bu = false;
                    this.field_70699_by.func_75499_g();
                    this.func_70624_b(null);
                    Aterna.translate(player, true, sit ? "familiars.sit" : "familiars.sit_no");
                }

                // Runs on both sides, unlike the sit toggle. Each diamond raises field_111267_a by
                // 10 and field_111264_e by 2 through Selena.upgradeStat, and is not consumed when
                // the player is func_184812_l_. Since getSpells reads func_110138_aP, raising it
                // this way can unlock more spells.
                if (stack.func_77973_b() == WizardryItems.astral_diamond){
                    if (!player.func_184812_l_()) stack.func_190918_g(1);
                    Selena.upgradeStat(this, SharedMonsterAttributes.field_111267_a, 10d);
                    Selena.upgradeStat(this, SharedMonsterAttributes.field_111264_e, 2d);
                    Aterna.translate(player, true, "familiars.upgrade");
                    if (field_70170_p.field_72995_K){
                        for (int i = 0; i < 15; i++) {
                            field_70170_p.func_175688_a(EnumParticleTypes.VILLAGER_HAPPY, this.field_70165_t + Randomise.Double(-0.5, 0.5), this.field_70163_u + Randomise.Double(-0.5, 0.5), this.field_70161_v + Randomise.Double(-0.5, 0.5), 0d, -0.1D, 0d);
                        }
                    }
                }
            }
        }
        // All clicks not ended by the food branch also reach the parent handler, including after a
        // sit toggle or an upgrade.
        return super.func_184645_a(player, hand);
    }
}
