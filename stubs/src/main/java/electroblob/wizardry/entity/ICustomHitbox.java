// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.entity;

import javax.annotation.Nullable;
import net.minecraft.util.math.Vec3d;

/** An entity whose hitbox is not its bounding box. */
public interface ICustomHitbox {

    /** Where the segment enters the hitbox (grown by fuzziness), or null if it misses. */
    @Nullable Vec3d calculateIntercept(Vec3d origin, Vec3d endpoint, float fuzziness);

    boolean contains(Vec3d point);
}
