/*
 * Pulls the affected entity toward the nearest EntityGoGVampire within 10 blocks of its bounding
 * box and turns its head to face that vampire. func_76394_a finds and sorts the candidates, eases
 * the entity's velocity toward the target, then computes a look direction. It applies pitch and
 * yaw through updateRotation, which limits how far each angle can turn in one call.
 */
package pelmetra.w_tweaks.mod.list.effects.potions;

import electroblob.wizardry.potion.PotionMagicEffect;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.MagicColors;
import pelmetra.w_tweaks.mod.list.entities.entity.list.mob.EntityGoGVampire;

public class VampireCharmPotion extends PotionMagicEffect {

    public VampireCharmPotion() {
        super(true, MagicColors.Blood.getRGB(), new ResourceLocation("w_tweaks", "textures/potions/vampire_charm.png"));
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        // Returns true for any duration and amplifier, so readiness never depends on either and
        // the effect runs on every tick it is active.
        return true;
    }

    @Override
    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        World world = entity.func_130014_f_();
        // The search box is the entity's own box grown by 10 on each side, so reach is measured
        // from its edges rather than its centre.
        List<EntityGoGVampire> vampires = world.func_72872_a(EntityGoGVampire.class, entity.func_174813_aQ().func_186662_g(10));
        if(!vampires.isEmpty()) {
            // Nearest vampire first
            vampires.sort((a, b) -> Double.compare(entity.func_70068_e(a), entity.func_70068_e(b)));
            EntityGoGVampire vampire = vampires.get(0);
            // Each axis moves 10% of the way from the current motion toward ±0.25 in the vampire's
            // direction. For example, x-motion 0 with the vampire ahead on x gives 0 + (0.25 - 0)
            // * 0.1 = 0.025. The +1 on the vertical axis means a vampire at the same height still
            // gives an upward push.
            entity.field_70159_w = (entity.field_70159_w + ((Math.signum((vampire.field_70165_t - entity.field_70165_t))) * 0.25 - entity.field_70159_w) * 0.1);
            entity.field_70181_x = (entity.field_70181_x + ((Math.signum((vampire.field_70163_u - entity.field_70163_u + 1))) * 0.25 - entity.field_70181_x) * 0.1);
            entity.field_70179_y = (entity.field_70179_y + ((Math.signum((vampire.field_70161_v - entity.field_70161_v))) * 0.25 - entity.field_70179_y) * 0.1);

            double dx = vampire.field_70165_t - entity.field_70165_t;
            double dz = vampire.field_70161_v - entity.field_70161_v;
            double dy = vampire.field_70163_u - entity.field_70163_u + 0.25F;

            if (entity.func_184218_aH()) entity.func_184210_p();

            double horizontalDist = Math.sqrt(dx * dx + dz * dz);

            // atan2 measures from +x, and subtracting 90 gives Minecraft yaw, where 0 faces +z.
            // For example, dz=1, dx=0 gives 90 - 90 = 0.
            float yaw = (float)(Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
            // The sign is negated because a target above the entity (dy > 0) needs a negative
            // pitch to look up.
            float pitch = (float) -(Math.atan2(dy, horizontalDist) * (180D / Math.PI));

            // Each angle turns at most 30 degrees per tick, so the head swings toward the vampire
            // over several ticks.
            entity.field_70125_A= updateRotation(entity.field_70125_A, pitch, 30);
            entity.field_70177_z = updateRotation(entity.field_70177_z, yaw, 30);
        }
    }

    /**
     * Wraps the difference with MathHelper into the -180..180 range so the turn takes the short
     * way round, then clamps it to ±maxIncrease. For example, angle 350 and target 10 give diff 20
     * and return 370, which is not re-wrapped. With target -100, the diff of -450 wraps to -90 and
     * clamps to -30, giving 320.
     */
    public static float updateRotation(float angle, float targetAngle, float maxIncrease) {
        float diff = MathHelper.func_76142_g(targetAngle - angle);

        if (diff > maxIncrease) {
            diff = maxIncrease;
        }

        if (diff < -maxIncrease) {
            diff = -maxIncrease;
        }

        angle = angle + diff;
        return angle;
    }
}
