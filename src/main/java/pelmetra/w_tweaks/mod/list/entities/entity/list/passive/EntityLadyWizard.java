package pelmetra.w_tweaks.mod.list.entities.entity.list.passive;

import electroblob.wizardry.entity.living.EntityWizard;

import net.minecraft.world.World;

/**
 * A lady wizard: a wizard drawn with one of the six lady skins (textureIndex 0 to 5).
 */
public class EntityLadyWizard extends EntityWizard {

    public EntityLadyWizard(World world) {
        super(world);
    }
}
