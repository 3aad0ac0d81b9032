package pelmetra.w_tweaks.mod.list.entities.ai;

import electroblob.wizardry.entity.living.ISpellCaster;
import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.packet.PacketNPCCastSpell;
import electroblob.wizardry.packet.WizardryPacketHandler;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.EnumHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Casting attack for a mob that is also an ISpellCaster. It casts one spell at a time, and a
 * continuous spell holds off the cooldown until it ends.
 */
public class EntityAIAttackSpellVamp<T extends EntityLiving & ISpellCaster> extends EntityAIBase
{

    /** The mob that is casting the spells */
    private final T attacker;

    /** The entity that the mob is attacking */
    private EntityLivingBase target;

    /** The cooldown the mob has between casting spells, in ticks */
    private int cooldown = -1;

    /** The mob's basic cooldown between casting spells, in ticks */
    private final int baseCooldown;

    /** The timer used to know how much time is left casting a continuous spell */
    private int continuousSpellTimer;

    /** The maximum time the mob can be casting a continuous spell, in ticks */
    private final int continuousSpellDuration;

    /** The speed at which the mob moves */
    private final double speed;

    /** The minimum distance between the mob and its target, squared */
    private final float minDistance;

    /** Number of ticks the target has been continuously visible. */
    private int seeTime;

    /** The maximum distance from which the mob will cast spells, squared */
    private final float maxAttackDistance;

    
    public EntityAIAttackSpellVamp(T attacker, double speed, float minDistance, float maxAttackDistance,
                                     int baseCooldown, int continuousSpellDuration)
    {

        this.attacker = attacker;
        this.baseCooldown = baseCooldown;
        this.continuousSpellDuration = continuousSpellDuration;
        this.speed = speed;
        // Both distances are stored squared, so they compare directly with squared distances
        // without a square root. For example, a range of 16 becomes 256.
        this.maxAttackDistance = maxAttackDistance * maxAttackDistance;
        this.minDistance = minDistance * minDistance;
        this.func_75248_a(3);
        
    }

    @Override
    public boolean func_75250_a()
    {
        EntityLivingBase entitylivingbase = this.attacker.func_70638_az();

        if (entitylivingbase == null) {
            return false;
        }
        // Refuses targets at or inside minDistance, and targets whose func_110143_aJ is below 5.
        if (entitylivingbase.func_70068_e(attacker) <= minDistance || entitylivingbase.func_110143_aJ() < 5) {
            return false;
        }
        target = entitylivingbase;
        return true;  	
    }

    @Override
    public boolean func_75253_b()
    {
        // Stays active while the start check passes, or while the navigator's func_75500_f is
        // false.
        return this.func_75250_a() || !attacker.func_70661_as().func_75500_f();
    }
    
    @Override
    public void func_75251_c()
    {
        // The target is nulled before the notify below, so that packet carries -1 as the target
        // id.
        this.target = null;
        this.seeTime = 0;
        // -1 means the next tick reloads baseCooldown instead of casting at once, because -1
        // decremented is -2, not 0.
        this.cooldown = -1;
        this.setContinuousSpellAndNotify(Spells.none, new SpellModifiers());
        this.continuousSpellTimer = 0;
    }
    
    /**
     * Sets the caster's continuous spell and sends the change to players within 128 blocks in the
     * mob's dimension. A null target is sent as id -1.
     */
    private void setContinuousSpellAndNotify(Spell spell, SpellModifiers modifiers)
    {
    	attacker.setContinuousSpell(spell);
    	// Instantly notify nearby players.
        WizardryPacketHandler.net.sendToAllAround(new PacketNPCCastSpell.Message(attacker.func_145782_y(),
                target == null ? -1 : target.func_145782_y(), EnumHand.MAIN_HAND, spell, modifiers),
                new NetworkRegistry.TargetPoint(attacker.field_71093_bK, attacker.field_70165_t, attacker.field_70163_u, attacker.field_70161_v, 128));
    }

    @Override
    public void func_75246_d()
    {
        double distanceSq = attacker.func_70092_e(target.field_70165_t, target.field_70163_u, target.field_70161_v);
        boolean targetIsVisible = this.attacker.func_70635_at().func_75522_a(target);

        if (targetIsVisible) {
            ++this.seeTime;
        } else {
            this.seeTime = 0;
        }

        // Stops the navigator only when the target is in range and has been seen for at least 20
        // consecutive ticks. Losing sight resets seeTime to 0.
        if (distanceSq <= this.maxAttackDistance && this.seeTime >= 20) {
            this.attacker.func_70661_as().func_75499_g();
        } else {
            this.attacker.func_70661_as().func_75497_a(target, this.speed);
        }

        this.attacker.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);

        // In the condition below, order matters. A cancelled Tick event skips the cast, and the
        // timer reaching 0 is checked only after this tick's cast has run.
        if (continuousSpellTimer > 0) {
        	// Continue casting this spell
            continuousSpellTimer--;

            // Cancel continuous spell if the mob can no longer see or reach its target
            // (this still lets it cast whilst moving, as long as it's within range and still sees the target).
            // Also cancels the spell if its cast method returns false.
            if (distanceSq > this.maxAttackDistance 
            		|| !targetIsVisible
                    || MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Tick(SpellCastEvent.Source.NPC, attacker.getContinuousSpell(),
                            attacker, attacker.getModifiers(), continuousSpellDuration - continuousSpellTimer))
                    || !attacker.getContinuousSpell().cast(attacker.field_70170_p, attacker, EnumHand.MAIN_HAND, continuousSpellDuration - continuousSpellTimer, target, attacker.getModifiers())
                    || continuousSpellTimer == 0) {
            	// End continuous spell
                continuousSpellTimer = 0;
                // The ending spell's cooldown is added to baseCooldown, the same rule
                // attemptCastSpell uses for single casts.
                cooldown = attacker.getContinuousSpell().getCooldown() + baseCooldown;
                this.setContinuousSpellAndNotify(Spells.none, new SpellModifiers());
                return;
            }

            if(continuousSpellDuration - continuousSpellTimer == 1){
                MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Post(SpellCastEvent.Source.NPC, attacker.getContinuousSpell(),
                        attacker, attacker.getModifiers()));
            }

        } else if (--this.cooldown == 0) {
            // With the target out of range or hidden, nothing is cast. Next tick the cooldown
            // drops to -1, which reloads baseCooldown.
            if (distanceSq > this.maxAttackDistance || !targetIsVisible) return;

            double dx = target.field_70165_t - this.attacker.field_70165_t;
            double dz = target.field_70161_v - this.attacker.field_70161_v;

            // Choose a spell
            List<Spell> spells = new ArrayList<Spell>(attacker.getSpells());

            // Picks from a copy, so failed spells can be dropped without changing the caster's own
            // list. Casting happens only when field_72995_K is false.
            if (spells.size() > 0 && !attacker.field_70170_p.field_72995_K) {

                // Random picks without replacement. Each null or failed spell is removed, so there
                // is at most one attempt per list entry.
                while(!spells.isEmpty()){

                    Spell spell = spells.get(attacker.field_70170_p.field_73012_v.nextInt(spells.size()));
                    SpellModifiers modifiers = attacker.getModifiers();

                    // On success the mob turns to face the target: atan2(dz, dx) in degrees minus
                    // 90. A target straight along +x (dz 0) gives -90.
                    if(spell != null && this.attemptCastSpell(spell, modifiers)){

                        // Doesn't need packets - vanilla's entity sync is good enough
                    	attacker.field_70177_z = (float)(Math.atan2(dz, dx) * 180 / Math.PI) - 90;
                        return;
                    }else{
                        spells.remove(spell); // Remove the spell from the list of available spells
                    }
                }
            }
        } else if (this.cooldown < 0) {
            // Start counting down from the base cooldown
            this.cooldown = baseCooldown;
        }
    }

    /**
     * Returns false if the Pre event is cancelled or the cast fails. A continuous spell starts its
     * timer at continuousSpellDuration - 1, counting this cast, and a single cast sets cooldown to
     * baseCooldown plus the spell's cooldown.
     */
    private boolean attemptCastSpell(Spell spell, SpellModifiers modifiers)
    {

        if (MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Pre(SpellCastEvent.Source.NPC, spell, attacker, modifiers))) return false;
        if (spell.cast(attacker.field_70170_p, attacker, EnumHand.MAIN_HAND, 0, target, modifiers)) {

            if(spell.isContinuous){
            	continuousSpellTimer = continuousSpellDuration - 1;
                this.setContinuousSpellAndNotify(spell, modifiers);
            }else{
                MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Post(SpellCastEvent.Source.NPC, spell, attacker, modifiers));
                cooldown = baseCooldown + spell.getCooldown();

                // Tell clients about the cast if the spell needs it
                if(spell.requiresPacket()){
                	IMessage msg = new PacketNPCCastSpell.Message(attacker.func_145782_y(), target.func_145782_y(), EnumHand.MAIN_HAND, spell, modifiers);
                    // Single casts go to the whole dimension, while continuous-spell changes reach
                    // only players within 128 blocks.
                    WizardryPacketHandler.net.sendToDimension(msg, attacker.field_70170_p.field_73011_w.getDimension());
                }
            }
			
            return true;
         }
        return false;
    }
}
