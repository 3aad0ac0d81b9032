// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.api.entity.actions;

public interface IEntityActionUser {
}
