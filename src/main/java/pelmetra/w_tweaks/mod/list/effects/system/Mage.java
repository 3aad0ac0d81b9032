/*
 * Spawns spell visuals around a caster or a point. These are rotating circles drawn through
 * MagicFX.MagicStatic, a single fading MagicPart for summoning, and bursts of wizardry
 * ParticleBuilder particles. The circle helpers differ only in the texture name and tint pair that
 * each element or spell type selects, and in which arguments the caller may override. Circle and
 * summoning helpers read the circo toggle, the particle bursts read the effects toggle, and the
 * conjureCircle pair skip both checks. The class has no fields, so each call reads only the world
 * and position it is given at that moment.
 */
package pelmetra.w_tweaks.mod.list.effects.system;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.util.ParticleBuilder;

import java.awt.Color;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.particles.MagicFX;
import pelmetra.w_tweaks.api.particles.bases.MagicPart;
import pelmetra.w_tweaks.api.utils.magic_lib.MagicColors;
import pelmetra.w_tweaks.api.utils.magic_lib.Randomise;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.config.Tales;
import pelmetra.w_tweaks.mod.constants.Type;
import pelmetra.w_tweaks.mod.data.Elements;

/**
 * Client-side spell effects: casting circles and cast particles. Each helper spawns nothing unless
 * it runs on the client world and the matching Tales.effecting toggle is on.
 */
public class Mage {

    /**
     * Handles only two of the mod's own Elements: VAMPIRE gets a darkness circle tinted
     * MagicColors.Blood, and WATER gets an ice circle tinted MagicColors.Water. The tests use ==,
     * so any other element, null included, matches neither and spawns nothing.
     */
    public static void customCircle(Element element, EntityLivingBase caster){
        World world = caster.func_130014_f_();

        // Both conditions must hold, so on the server world or with circles switched off the call
        // returns without effect.
        if (world.field_72995_K && Tales.effecting.circo) {
            // The Randomise.Float(-0.5F, 0.5F) argument is drawn fresh on each call, so two
            // circles cast back to back differ in that value; the speed overloads below replace
            // exactly this argument.
            if (element == Elements.VAMPIRE)
                MagicFX.MagicStatic("w_tweaks", "darkness", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, Randomise.Float(-0.5F, 0.5F), MagicColors.Blood, MagicColors.Blood, false);
            else if (element == Elements.WATER)
                MagicFX.MagicStatic("w_tweaks", "ice", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, Randomise.Float(-0.5F, 0.5F), MagicColors.Water, MagicColors.Water, false);
        }
    }

    /**
     * Picks a texture name and a start and end tint per wizardry element, then spawns one circle
     * at the caster's position with otherwise fixed arguments. For example, ICE yields the ice
     * texture tinted from MagicColors.Icy to Color.CYAN. Any element without its own case gets the
     * generic magic circle.
     */
    public static void circleCreate(Element element, EntityLivingBase caster){
        World world = caster.func_130014_f_();

        if (world.field_72995_K && Tales.effecting.circo) {
            // Switching on a null element throws NullPointerException, but only after the gate has
            // passed, so a null does nothing on the server or with circles off.
            switch (element) {
                case FIRE:
                    MagicFX.MagicStatic("w_tweaks", "fire", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, Randomise.Float(-0.5F, 0.5F), MagicColors.Explosion, Color.RED, false);
                    break;
                case ICE:
                    MagicFX.MagicStatic("w_tweaks", "ice", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, Randomise.Float(-0.5F, 0.5F), MagicColors.Icy, Color.CYAN, false);
                    break;
                case EARTH:
                    MagicFX.MagicStatic("w_tweaks", "nature", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, Randomise.Float(-0.5F, 0.5F), MagicColors.Nature, MagicColors.Nature, false);
                    break;
                case LIGHTNING:
                    MagicFX.MagicStatic("w_tweaks", "thunder", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, Randomise.Float(-0.5F, 0.5F), MagicColors.Thunder, Color.BLUE, false);
                    break;
                case HEALING:
                    MagicFX.MagicStatic("w_tweaks", "light", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, Randomise.Float(-0.5F, 0.5F), MagicColors.Holy, Color.WHITE, false);
                    break;
                case NECROMANCY:
                    MagicFX.MagicStatic("w_tweaks", "darkness", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, Randomise.Float(-0.5F, 0.5F), MagicColors.Darkness, MagicColors.Darkness, false);
                    break;
                case SORCERY:
                    MagicFX.MagicStatic("w_tweaks", "sorcery", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, Randomise.Float(-0.5F, 0.5F), MagicColors.Sorcery, Color.GREEN, false);
                    break;
                default:
                    // Unlike the other tints, MagicColors.Arcane() is a method call, and it is
                    // made separately for each of the two tint slots.
                    MagicFX.MagicStatic("w_tweaks", "magic", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, Randomise.Float(-0.5F, 0.5F), MagicColors.Arcane(), MagicColors.Arcane(), false);
                    break;
            }
        }
    }

    /**
     * Draws the same circles, selected by spell type instead of element and reusing the element
     * looks. Creation maps to sorcery, Destruction to fire, Support to light and Defence to
     * nature, and any other type falls to the magic default.
     */
    public static void circleCreate(Type type, EntityLivingBase caster){
        World world = caster.func_130014_f_();

        if (world.field_72995_K && Tales.effecting.circo) {
            switch (type) {
                case Creation:
                    MagicFX.MagicStatic("w_tweaks", "sorcery", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, Randomise.Float(-0.5F, 0.5F), MagicColors.Sorcery, Color.GREEN, false);
                    break;

                case Destruction:
                    MagicFX.MagicStatic("w_tweaks", "fire", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, Randomise.Float(-0.5F, 0.5F), MagicColors.Explosion, Color.RED, false);
                    break;

                case Support:
                    MagicFX.MagicStatic("w_tweaks", "light", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, Randomise.Float(-0.5F, 0.5F), MagicColors.Holy, Color.WHITE, false);
                    break;

                case Defence:
                    MagicFX.MagicStatic("w_tweaks", "nature", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, Randomise.Float(-0.5F, 0.5F), MagicColors.Nature, MagicColors.Nature, false);
                    break;

                default:
                    MagicFX.MagicStatic("w_tweaks", "magic", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, Randomise.Float(-0.5F, 0.5F), MagicColors.Arcane(), MagicColors.Arcane(), false);
                    break;
            }
        }
    }

    /**
     * Identical to the two-argument element form, except that the caller's speed takes the place
     * of the random Randomise.Float draw, so this overload gives the same value on every call;
     * passing 0 puts zero in that slot.
     */
    public static void circleCreate(Element element, EntityLivingBase caster, float speed){
        World world = caster.func_130014_f_();

        if (world.field_72995_K && Tales.effecting.circo) {
            switch (element) {
                case FIRE:
                    MagicFX.MagicStatic("w_tweaks", "fire", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, speed, MagicColors.Explosion, Color.RED, false);
                    break;
                case ICE:
                    MagicFX.MagicStatic("w_tweaks", "ice", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, speed, MagicColors.Icy, Color.CYAN, false);
                    break;
                case EARTH:
                    MagicFX.MagicStatic("w_tweaks", "nature", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, speed, MagicColors.Nature, MagicColors.Nature, false);
                    break;
                case LIGHTNING:
                    MagicFX.MagicStatic("w_tweaks", "thunder", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, speed, MagicColors.Thunder, Color.BLUE, false);
                    break;
                case HEALING:
                    MagicFX.MagicStatic("w_tweaks", "light", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, speed, MagicColors.Holy, Color.WHITE, false);
                    break;
                case NECROMANCY:
                    MagicFX.MagicStatic("w_tweaks", "darkness", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, speed, MagicColors.Darkness, MagicColors.Darkness, false);
                    break;
                case SORCERY:
                    MagicFX.MagicStatic("w_tweaks", "sorcery", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, speed, MagicColors.Sorcery, Color.GREEN, false);
                    break;
                default:
                    MagicFX.MagicStatic("w_tweaks", "magic", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, 3, 1, 0, speed, MagicColors.Arcane(), MagicColors.Arcane(), false);
                    break;
            }
        }
    }

    /**
     * Also replaces the fixed 3 that the other circle helpers pass with size. Calling it with size
     * 3 therefore gives the same circle as circleCreate(element, caster, speed) with that speed.
     */
    public static void circleCreate(Element element, EntityLivingBase caster, float speed, float size){
        World world = caster.func_130014_f_();

        if (world.field_72995_K && Tales.effecting.circo) {
            switch (element) {
                case FIRE:
                    MagicFX.MagicStatic("w_tweaks", "fire", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, size, 1, 0, speed, MagicColors.Explosion, Color.RED, false);
                    break;
                case ICE:
                    MagicFX.MagicStatic("w_tweaks", "ice", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, size, 1, 0, speed, MagicColors.Icy, Color.CYAN, false);
                    break;
                case EARTH:
                    MagicFX.MagicStatic("w_tweaks", "nature", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, size, 1, 0, speed, MagicColors.Nature, MagicColors.Nature, false);
                    break;
                case LIGHTNING:
                    MagicFX.MagicStatic("w_tweaks", "thunder", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, size, 1, 0, speed, MagicColors.Thunder, Color.BLUE, false);
                    break;
                case HEALING:
                    MagicFX.MagicStatic("w_tweaks", "light", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, size, 1, 0, speed, MagicColors.Holy, Color.WHITE, false);
                    break;
                case NECROMANCY:
                    MagicFX.MagicStatic("w_tweaks", "darkness", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, size, 1, 0, speed, MagicColors.Darkness, MagicColors.Darkness, false);
                    break;
                case SORCERY:
                    MagicFX.MagicStatic("w_tweaks", "sorcery", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, size, 1, 0, speed, MagicColors.Sorcery, Color.GREEN, false);
                    break;
                default:
                    MagicFX.MagicStatic("w_tweaks", "magic", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 40, 0, size, 1, 0, speed, MagicColors.Arcane(), MagicColors.Arcane(), false);
                    break;
            }
        }
    }

    /**
     * Builds one dark part directly instead of going through MagicStatic. It has a life span of
     * 180, its scale goes from size down to 0, its alpha goes from 1 to 0, and its rotation speed
     * is 0. It keeps the darkness tint at both ends and has collisions off. It is gated by the
     * circo toggle rather than effects, and it takes no element.
     */
    public static void summoning(EntityLivingBase caster, float size) {
        World world = caster.func_130014_f_();

        if (world.field_72995_K && Tales.effecting.circo) {
            MagicPart cp = new MagicPart("w_tweaks", "darkness", world, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0)
                    .setLifeSpan(180)
                    .setInitialScale(size)
                    .setFinalScale(0)
                    .setInitialAlpha(1)
                    .setFinalAlpha(0)
                    .setRotSpeed(0)
                    .setInitalTint(MagicColors.Darkness)
                    .setFinalTint(MagicColors.Darkness)
                    .setCanCollide(false);
            MagicFX.create(cp);
        }
    }
    
    /**
     * Computes 18 points around the caster, each offset on every axis by its own Solver.range(2.0)
     * call, and spawns the element's particle at each point.
     */
    public static void castParticles(Element element, EntityLivingBase caster) {
        World world = caster.func_130014_f_();

        if (world.field_72995_K && Tales.effecting.effects) {
            // The element switch runs inside the loop, so the count per call depends on the
            // branch: most branches give 18 particles, NECROMANCY gives three per point for 54,
            // and a null element throws on the first pass.
            for (int i = 0; i < 18; i++) {
                double x = caster.field_70165_t + Solver.range(2.0);
                // The vertical coordinate adds caster.func_70047_e() before the offset, so this
                // cloud is shifted from the base position that the circles use.
                double y = caster.field_70163_u + caster.func_70047_e() + Solver.range(2.0);
                double z = caster.field_70161_v + Solver.range(2.0);

                switch (element) {
                    case FIRE:
                        // FIRE, ICE, EARTH, HEALING, SORCERY and the default share collide(true),
                        // vel(0.0, -0.1, 0.0) and time(15), and differ only in particle type and
                        // colour.
                        ParticleBuilder.create(ParticleBuilder.Type.MAGIC_FIRE).collide(true).pos(x, y, z).vel(0.0, -0.1, 0.0).time(15).clr(1, 1, 1).spawn(world);
                        break;
                    case ICE:
                        ParticleBuilder.create(ParticleBuilder.Type.SNOW).collide(true).pos(x, y, z).vel(0.0, -0.1, 0.0).time(15).spawn(world);
                        break;
                    case EARTH:
                        ParticleBuilder.create(ParticleBuilder.Type.LEAF).collide(true).pos(x, y, z).vel(0.0, -0.1, 0.0).time(15).spawn(world);
                        break;
                    case LIGHTNING:
                        // LIGHTNING ignores the computed x, y and z and passes the caster to the
                        // builder instead, so its 18 sparks are placed by ParticleBuilder, not by
                        // this loop.
                        ParticleBuilder.create(ParticleBuilder.Type.SPARK, caster).spawn(world);
                        break;
                    case HEALING:
                        ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).collide(true).pos(x, y, z).vel(0.0, -0.1, 0.0).time(15).clr(0.8F, 1, 0.5F).spawn(world);
                        break;
                    case NECROMANCY:
                        // NECROMANCY stacks two DARK_MAGIC particles in different hex colours and
                        // a sparkle at the same point. None of the three calls collide(true), and
                        // the two DARK_MAGIC particles set no velocity or time.
                        ParticleBuilder.create(ParticleBuilder.Type.DARK_MAGIC).pos(x, y, z).clr(0x686C00).spawn(world);
                        ParticleBuilder.create(ParticleBuilder.Type.DARK_MAGIC).pos(x, y, z).clr(0x251609).spawn(world);
                        // The sparkle's time is 12 plus nextInt(8), so it lies between 12 and 19.
                        ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).pos(x, y, z).time(12 + world.field_73012_v.nextInt(8)).clr(0xE6E592).vel(0.0, -0.1, 0.0).spawn(world);
                        break;
                    case SORCERY:
                        ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).collide(true).pos(x, y, z).vel(0.0, -0.1, 0.0).time(15).clr(0.2F, 0.6F, 1).spawn(world);
                        break;
                    default:
                        ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).collide(true).pos(x, y, z).vel(0.0, -0.1, 0.0).time(15).clr(1, 1, 1).spawn(world);
                        break;
                }
            }
        }
    }

    /**
     * Spawns the element circle that MagicFX.conjureCircle builds, at its default size and life.
     */
    public static void conjureCircle(World world, Element element, Vec3d pos) {
        // Unlike the other helpers, this pair checks neither the client side nor any Tales toggle,
        // so every call adds the built circle to whatever world it receives.
        world.func_72838_d(MagicFX.conjureCircle(world, element, pos));
    }

    public static void conjureCircle(World world, Element element, Vec3d pos, float size, int lifetime) {
        // Forwards size and lifetime to MagicFX.conjureCircle in place of the defaults that the
        // three-argument form relies on.
        world.func_72838_d(MagicFX.conjureCircle(world, element, pos, size, lifetime));
    }

    /**
     * Cast burst around a point in the element's colour, gated like the caster form.
     */
    public static void castParticles(World world, Element element, Vec3d pos) {
        // Emits 18 SPARKLE particles, each offset per axis by Solver.range(2.0) from pos with no
        // vertical shift, all with the same collision, velocity and time as the default branch of
        // the caster form.
        if (world.field_72995_K && Tales.effecting.effects) {
            // Every element, including LIGHTNING and NECROMANCY, gets the same sparkle; only the
            // colour varies, taken as the packed int from MagicColors.choose(element).getRGB().
            for (int i = 0; i < 18; i++)
                ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).collide(true).pos(pos.field_72450_a + Solver.range(2.0), pos.field_72448_b + Solver.range(2.0), pos.field_72449_c + Solver.range(2.0)).vel(0.0, -0.1, 0.0).time(15).clr(MagicColors.choose(element).getRGB()).spawn(world);
        }
    }
}
