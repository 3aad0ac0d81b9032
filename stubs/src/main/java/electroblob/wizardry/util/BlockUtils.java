// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.util;

import javax.annotation.Nullable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public final class BlockUtils {

    private BlockUtils() {}

    /** The height of the floor surface (a block with air above) nearest pos vertically, or null. */
    @Nullable
    public static Integer getNearestFloor(World world, BlockPos pos, int maxSteps) {
        for (int d = 0; d <= maxSteps; d++)
            for (int dy : new int[]{-d, d - 1}) {
                BlockPos p = pos.func_177982_a(0, dy, 0);
                if (!world.func_175623_d(p) && world.func_175623_d(p.func_177984_a())) return p.func_177956_o() + 1;
            }
        return null;
    }
}
