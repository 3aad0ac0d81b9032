// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.entity.ai;

import de.teamlapen.vampirism.api.EnumStrength;
import de.teamlapen.vampirism.api.VampirismAPI;
import de.teamlapen.vampirism.entity.vampire.EntityVampireBase;
import net.minecraft.util.math.BlockPos;

/** A vampire within garlic it does not resist walks to a place the garlic does not reach. */
public class VampireAIFleeGarlic extends VampireAIFleeSun {
    private final EntityVampireBase vampire;

    public VampireAIFleeGarlic(EntityVampireBase vampire, double speed, boolean restrictToHome) {
        super(vampire, speed, restrictToHome);
        this.vampire = vampire;
    }

    @Override
    protected boolean shouldFlee() {
        return vampire.isGettingGarlicDamage() != EnumStrength.NONE;
    }

    @Override
    protected boolean isSafe(BlockPos pos) {
        return !VampirismAPI.getGarlicStrength(pos).isStrongerThan(vampire.getGarlicResist());
    }
}
