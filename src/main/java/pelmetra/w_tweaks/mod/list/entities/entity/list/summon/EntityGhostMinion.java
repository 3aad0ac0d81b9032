package pelmetra.w_tweaks.mod.list.entities.entity.list.summon;

import electroblob.wizardry.entity.living.EntityZombieMinion;

import net.minecraft.world.World;

/**
 * Summoned ghost: an undead minion that fights for its caster until its lifetime runs out. It
 * drifts down slowly, takes no fall damage and does not burn.
 */
public class EntityGhostMinion extends EntityZombieMinion {

    public EntityGhostMinion(World world) {
        super(world);
        this.field_70178_ae = true;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Halves downward motion while airborne, so the ghost floats down.
        if (!this.field_70122_E && this.field_70181_x < 0.0D) this.field_70181_x *= 0.5D;
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
    }
}
