/*
 * Defines the uncommon frost_barrier chant and the helpers that raise an arc of EntityIceBarrier
 * walls. createBarriers runs only when world.field_72995_K is false and works out how many
 * barriers potency allows. It asks createBarrier for each angle and spawns the results only after
 * every angle was tried. createBarrier snaps each position to a nearby floor and sizes and delays
 * the barrier by its index. It drops the barrier when the spot is already taken.
 */
package pelmetra.w_tweaks.mod.list.chants;

import electroblob.wizardry.entity.construct.EntityIceBarrier;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.util.BlockUtils;
import electroblob.wizardry.util.GeometryUtils;
import electroblob.wizardry.util.SpellModifiers;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.data.info.Gods;

public class ChantFrostBarrier extends Chant {

    public ChantFrostBarrier() {
        super("frost_barrier", EnumRarity.UNCOMMON);
    }

    @Override
    public boolean check(List<String> words) {
        return contains(words, "freeze water sources collect") && contains(words, "me")
                && optional(words, "protect", "defend");
    }

    @Override
    public int cost() {
        return 20;
    }

    @Override
    public double cooldown() {
        return Solver.asSeconds(50);
    }

    @Override
    public String getSpell() {
        return Gods.Ice+", freeze the water sources, collect and protect me!";
    }

    private static final double BARRIER_DISTANCE = 2.0;
    private static final double BARRIER_ARC_RADIUS = 10.0;
    private static final double BARRIER_SPACING = 1.4;

    public static boolean createBarriers(World world, Vec3d origin, Vec3d direction, EntityLivingBase caster,
                                         ItemStack stack, SpellModifiers modifiers) {
        if(!world.field_72995_K) {

            // First, make sure the direction is horizontal
            direction = GeometryUtils.horizontalise(direction);
            // The arc centre sits 4*BARRIER_DISTANCE = 8 blocks behind origin and the arc radius
            // is 10, so the barrier straight ahead lands 10 - 8 = 2 blocks in front of origin.
            Vec3d centre = origin.func_178787_e(direction.func_186678_a(-BARRIER_DISTANCE*4));

            List<EntityIceBarrier> barriers = new ArrayList<>();
            // Potency 1.0 gives 0/0.15 + 0.5 = 0.5, which casts to 0 and is raised to 1 by max, so
            // the count is 2; potency 1.3 gives 2.5, which casts to 2, so the count is 3. The
            // count never drops below 2.
            int barrierCount = 1 + Math.max(1, (int)((modifiers.get("potency") - 1.0f) / 0.15f + 0.5f));
            // Index 0 places one barrier straight ahead, and each later index tries a mirrored
            // pair rotated by plus and minus i*0.14, so a count of 2 tries 3 positions.
            for(int i = 0; i < barrierCount; i++) {

                // Create a new barrier based on the direction offset from the caster's look direction
                EntityIceBarrier barrier = createBarrier(world, centre, direction.func_178785_b( (float)i * 0.14F),
                        caster, barrierCount, i, modifiers);
                if(barrier != null) barriers.add(barrier);

                if(i!=0) {
                    // Once again if i != 0 to avoid putting a duplicate barrier in the line directly ahead
                    barrier = createBarrier(world, centre, direction.func_178785_b(-(float) i * 0.14F),
                            caster, barrierCount, i, modifiers);
                    if(barrier != null) barriers.add(barrier);
                }
            }

            // Returns false only when no position fit; the client side falls through to true
            // without spawning anything.
            if(barriers.isEmpty()) return false;


            // Only add the barrier(s) to the world once all of them have been checked.
            barriers.forEach(world::func_72838_d);
        }
        return true;
    }

    public static EntityIceBarrier createBarrier(World world, Vec3d centre, Vec3d direction,
                                                 @Nullable EntityLivingBase caster, int barrierCount, int index,
                                                 SpellModifiers modifiers){

        Vec3d position = centre.func_178787_e(direction.func_186678_a(BARRIER_ARC_RADIUS));

        // Looks within 3 blocks of the arc point for a floor; with none, that angle gets no
        // barrier.
        Integer floor = BlockUtils.getNearestFloor(world, new BlockPos(position), 3);
        if(floor == null){
            return null;
        }else{
            position = GeometryUtils.replaceComponent(position, EnumFacing.Axis.Y, floor);
        }

        // Earlier indices get larger barriers: with 2 barriers, index 0 has scale 1.5 and index 1
        // has 1.25, giving yOffsets of 2.25 and 1.875.
        float scale = 1.5f - (float)index/barrierCount * 0.5f;
        double yOffset = 1.5 * scale;

        EntityIceBarrier barrier = new EntityIceBarrier(world);
        // The entity starts yOffset below the floor height.
        barrier.func_70107_b(position.field_72450_a, position.field_72448_b - yOffset, position.field_72449_c);
        barrier.setCaster(caster);
        // 400 is scaled by the duration modifier, so it stays 400 at a multiplier of 1.0.
        barrier.lifetime = (int)(400 * modifiers.get(WizardryItems.duration_upgrade));
        barrier.damageMultiplier = modifiers.get("potency");
        barrier.func_70101_b((float)Math.toDegrees(MathHelper.func_181159_b(-direction.field_72450_a, direction.field_72449_c)),
                barrier.field_70125_A);
        barrier.setSizeMultiplier(scale);
        // Delays grow by 3 per index, giving 1, 4, 7 and so on, so outer barriers get longer
        // delays.
        barrier.setDelay(1 + 3 * index);

        // Check if another barrier already takes up the space that we want to put the barrier.
        if(!world.func_72872_a(barrier.getClass(),
                barrier.func_174813_aQ().func_72317_d(0.0D, yOffset, 0.0D)).isEmpty()){

            return null;
        }else{

            return barrier;
        }
    }

}
