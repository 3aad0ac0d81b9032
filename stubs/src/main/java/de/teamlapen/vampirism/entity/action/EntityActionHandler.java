// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.entity.action;

import de.teamlapen.vampirism.api.entity.actions.IEntityActionUser;

/** Holds the entity whose special actions it would run (no actions exist in this stand-in). */
public class EntityActionHandler {
    private final IEntityActionUser entity;

    public EntityActionHandler(IEntityActionUser entity) {
        this.entity = entity;
    }

    public IEntityActionUser getEntity() {
        return entity;
    }
}
