package pelmetra.w_tweaks.mod.list.entities.entity.list.passive;

import electroblob.wizardry.entity.living.EntityWizard;

import net.minecraft.world.World;

/**
 * A young wizard, smaller than the grown ones, drawn with one of sixteen skins.
 */
public class EntityYoungWizard extends EntityWizard {

    public EntityYoungWizard(World world) {
        super(world);
        this.textureIndex = this.field_70146_Z.nextInt(16);
        this.func_70105_a(0.45F, 1.4F);
    }
}
