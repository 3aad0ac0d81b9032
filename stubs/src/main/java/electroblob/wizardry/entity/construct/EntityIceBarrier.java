// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.entity.construct;

import net.minecraft.world.World;

/** A wall of ice that rises after a delay and lasts its lifetime. */
public class EntityIceBarrier extends EntityScaledConstruct {

    private int delay;

    public EntityIceBarrier(World world) {
        super(world);
        func_70105_a(1.8f, 1.05f);
        this.field_70145_X = false;
    }

    public void setDelay(int delay) { this.delay = delay; }

    /** Whether it has risen (its delay has passed). */
    public boolean isRaised() { return field_70173_aa > delay; }

    @Override
    public boolean func_70067_L() { return isRaised(); }
}
