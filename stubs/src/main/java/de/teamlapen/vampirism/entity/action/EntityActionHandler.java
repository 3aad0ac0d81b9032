// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.entity.action;

import de.teamlapen.vampirism.api.entity.actions.IEntityActionUser;

/** Would run the entity's special actions (no actions exist in this stand-in). */
public class EntityActionHandler {
    public EntityActionHandler(IEntityActionUser entity) {
    }
}
