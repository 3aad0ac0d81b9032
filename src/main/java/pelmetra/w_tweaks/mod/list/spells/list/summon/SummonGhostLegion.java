/*
 * Defines the summon_ghost_legion minion spell, which summons the same EntityGhostMinion type as
 * summon_ghost but registers different sound values.
 */
package pelmetra.w_tweaks.mod.list.spells.list.summon;

import electroblob.wizardry.spell.SpellMinion;

import pelmetra.w_tweaks.mod.list.entities.entity.list.summon.EntityGhostMinion;

public class SummonGhostLegion extends SpellMinion< EntityGhostMinion > {

    public SummonGhostLegion()
    {
        super("w_tweaks", "summon_ghost_legion", EntityGhostMinion::new);
        soundValues(1, 1.1F, 0.1F);
    }
}
