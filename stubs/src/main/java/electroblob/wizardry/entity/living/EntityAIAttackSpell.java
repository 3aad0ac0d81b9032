// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.entity.living;

import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.event.SpellCastEvent.Source;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.spell.Spell;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.EnumHand;
import net.minecraftforge.common.MinecraftForge;

/**
 * Casts the caster's spells at its attack target when within maxDistance: a random castable spell
 * every baseCooldown (+ the spell's cooldown) ticks; a continuous spell keeps going for
 * continuousSpellDuration ticks.
 */
public class EntityAIAttackSpell<T extends EntityLiving & ISpellCaster> extends EntityAIBase {

    private final T attacker;
    private final float maxDistanceSq;
    private final int baseCooldown, continuousSpellDuration;
    private int cooldown, continuousTicks;

    /**
     * The speed argument is ignored here and this stub never moves the attacker; the real task
     * uses it to walk the attacker toward its target until it is in range.
     */
    public EntityAIAttackSpell(T attacker, double speed, float maxDistance, int baseCooldown, int continuousSpellDuration) {
        this.attacker = attacker;
        this.maxDistanceSq = maxDistance * maxDistance;
        this.baseCooldown = baseCooldown;
        this.continuousSpellDuration = continuousSpellDuration;
        this.cooldown = baseCooldown;
        func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase target = attacker.func_70638_az();
        return target != null && target.func_70089_S();
    }

    @Override
    public void func_75251_c() {
        stopContinuous();
        cooldown = baseCooldown;
    }

    @Override
    public void func_75246_d() {
        EntityLivingBase target = attacker.func_70638_az();
        if (target == null || attacker.field_70170_p.field_72995_K) return;
        attacker.func_70625_a(target, 30, 30);
        boolean inRange = attacker.func_70068_e(target) <= maxDistanceSq;
        Spell continuous = attacker.getContinuousSpell();
        if (continuousTicks > 0) {
            int count = continuousSpellDuration - continuousTicks;
            if (!inRange || MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Tick(Source.NPC, continuous, attacker, attacker.getModifiers(), count))
                    || !continuous.cast(attacker.field_70170_p, attacker, EnumHand.MAIN_HAND, count, target, attacker.getModifiers())
                    || --continuousTicks == 0) {
                cooldown = baseCooldown + continuous.getCooldown();
                stopContinuous();
            }
            return;
        }
        if (--cooldown > 0 || !inRange) return;
        List<Spell> spells = new ArrayList<>(attacker.getSpells());
        while (!spells.isEmpty()) {
            Spell spell = spells.remove(attacker.field_70170_p.field_73012_v.nextInt(spells.size()));
            if (MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Pre(Source.NPC, spell, attacker, attacker.getModifiers()))) continue;
            if (!spell.cast(attacker.field_70170_p, attacker, EnumHand.MAIN_HAND, 0, target, attacker.getModifiers())) continue;
            MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Post(Source.NPC, spell, attacker, attacker.getModifiers()));
            if (spell.isContinuous) {
                attacker.setContinuousSpell(spell);
                continuousTicks = continuousSpellDuration - 1;
            } else {
                cooldown = baseCooldown + spell.getCooldown();
            }
            return;
        }
        cooldown = baseCooldown;
    }

    private void stopContinuous() {
        continuousTicks = 0;
        attacker.setContinuousSpell(Spells.none);
    }
}
