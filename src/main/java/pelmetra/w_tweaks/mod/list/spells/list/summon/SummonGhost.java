/*
 * Defines a w_tweaks minion spell named summon_ghost whose minions are built through the
 * EntityGhostMinion constructor reference, with its own sound values.
 */
package pelmetra.w_tweaks.mod.list.spells.list.summon;

import electroblob.wizardry.spell.SpellMinion;

import pelmetra.w_tweaks.mod.list.entities.entity.list.summon.EntityGhostMinion;

public class SummonGhost extends SpellMinion<EntityGhostMinion> {

    public SummonGhost()
    {
        super("w_tweaks", "summon_ghost", EntityGhostMinion::new);
        soundValues(7, 0.6F, 0);
    }

}
