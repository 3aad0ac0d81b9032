/*
 * Static client-side helpers for visual effects. They push particles into the game's particle
 * manager, start Wizardry ParticleBuilder chains, jitter positions around a point or an entity's
 * eyes, and produce magic circle entities chosen by element. The circle factories come in flat and
 * vertical forms for both the plain and the U families, plus a reduced "custom" mapping for each
 * family. Each factory has a form that reads size and lifetime from Tales.effects, and most also
 * have one that takes them as arguments. Every factory maps the Element to a concrete class, falls
 * back to the arcane class, moves the circle to pos and returns it without adding it to the world.
 */
package pelmetra.w_tweaks.api.particles;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.util.ParticleBuilder;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.w_tweaks.api.particles.bases.MagicStatic;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.config.Tales;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircle;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircleArcane;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircleEarth;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircleFire;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircleHealing;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircleIce;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircleLightning;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircleNecromancy;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircleSorcery;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.EntityMagicCircleVampirism;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.EntityUMagicCircleArcane;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.EntityUMagicCircleEarth;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.EntityUMagicCircleFire;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.EntityUMagicCircleHealing;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.EntityUMagicCircleIce;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.EntityUMagicCircleLightning;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.EntityUMagicCircleNecromancy;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.EntityUMagicCircleSorcery;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.EntityUMagicCircleVampirism;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical.EntityUMagicCircleArcaneVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical.EntityUMagicCircleEarthVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical.EntityUMagicCircleFireVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical.EntityUMagicCircleHealingVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical.EntityUMagicCircleIceVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical.EntityUMagicCircleLightningVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical.EntityUMagicCircleNecromancyVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.usual.vertical.EntityUMagicCircleSorceryVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.vertical.EntityMagicCircleArcaneVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.vertical.EntityMagicCircleEarthVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.vertical.EntityMagicCircleFireVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.vertical.EntityMagicCircleHealingVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.vertical.EntityMagicCircleIceVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.vertical.EntityMagicCircleLightningVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.vertical.EntityMagicCircleNecromancyVertical;
import pelmetra.w_tweaks.mod.list.entities.entity.construct.passive_circles.vertical.EntityMagicCircleSorceryVertical;

/**
 * Holds no fields, so every helper works only on its arguments and the configuration it reads.
 */
public class MagicFX {
    /* ------ WIZARDRY HELPER ------ */

    public static void spawn(Particle particle){
        // Reaches the client Minecraft instance and adds the particle to its particle manager, so
        // this only works from client-side code.
        Minecraft.func_71410_x().field_71452_i.func_78873_a(particle);
    }

    /**
     * The older name of spawn.
     */
    public static void create(Particle particle){
        // Delegates without changes, so the two names behave identically.
        spawn(particle);
    }

    /**
     * Builds a MagicStatic, sets it up and spawns it (client only): it lives life ticks, tweens
     * its scale from initialScale to finalScale, its alpha from initialAlpha to finalAlpha and its
     * tint from initialTint to finalTint, turning by rotSpeed.
     */
    public static MagicStatic MagicStatic(String modid, String name, World world, double x, double y, double z, double motionX, double motionY, double motionZ,
                                          int life, float initialScale, float finalScale, float initialAlpha, float finalAlpha, float rotSpeed,
                                          Color initialTint, Color finalTint, boolean canCollide){
        // Only position and motion are given at construction. The chain below supplies every
        // tweened property before the particle is spawned, so it never appears half-configured.
        MagicStatic particle = new MagicStatic(modid, name, world, x, y, z, motionX, motionY, motionZ);
        particle.setLifeSpan(life).setInitialScale(initialScale).setFinalScale(finalScale).setInitialAlpha(initialAlpha).setFinalAlpha(finalAlpha)
                .setRotSpeed(rotSpeed).setInitalTint(initialTint).setFinalTint(finalTint).setCanCollide(canCollide);
        // The particle is already live once this returns; the returned reference lets callers keep
        // adjusting it.
        spawn(particle);
        return particle;
    }

    /* ------ PARTICLE BUILDER ------ */

    public static ParticleBuilder conjure(ResourceLocation type) {
        // Nothing is spawned here; the caller configures the returned builder and finishes it.
        return ParticleBuilder.create(type);
    }

    public static Vec3d getEye(Entity entity) {
        // Adds only the eye height on the Y axis to the entity's position. For example, an entity
        // at (10, 64, 5) with eye height 1.62 gives (10, 65.62, 5).
        return entity.func_174791_d().func_178787_e(new Vec3d(0, entity.func_70047_e(), 0));
    }

    /**
     * Each axis is shifted independently by Solver.range of the matching randRange component. A
     * new vector is returned and pos itself is unchanged, since Vec3d is immutable.
     */
    public static Vec3d randomise (Vec3d pos, Vec3d randRange)
    { return pos.func_72441_c(Solver.range(randRange.field_72450_a), Solver.range(randRange.field_72448_b), Solver.range(randRange.field_72449_c)); }

    /**
     * Same per-axis jitter as the Vec3d overload, but centred on the entity's eye point from
     * getEye instead of a given position.
     */
    public static Vec3d randomise (Entity entity, Vec3d randRange)
    { return getEye(entity).func_72441_c(Solver.range(randRange.field_72450_a), Solver.range(randRange.field_72448_b), Solver.range(randRange.field_72449_c)); }

    public static ParticleBuilder conjure(ResourceLocation type, Vec3d pos) {
        // Shorthand for conjure(type) followed by setting the builder's position.
        return ParticleBuilder.create(type).pos(pos);
    }

    /* ------ CIRCLES ------ */

    public static EntityMagicCircle conjureCustomCircle(World world, Element element, Vec3d pos){
        // This mapping is narrower than conjureCircle's. Only ICE and NECROMANCY get their own
        // case, and NECROMANCY yields the vampirism circle, not the necromancy one. Every other
        // element, fire and lightning included, gets the arcane circle.
        EntityMagicCircle circle;
        // Switching on a null element throws NullPointerException; this holds for every circle
        // factory in this class.
        switch (element){
            case ICE:
                // The configured size is cast to float before being passed. Lifetime is passed
                // exactly as read from Tales.effects.circo_life.
                circle = new EntityMagicCircleIce(world, (float) Tales.effects.circo_size, Tales.effects.circo_life);
                break;
            case NECROMANCY:
                circle = new EntityMagicCircleVampirism(world, (float) Tales.effects.circo_size, Tales.effects.circo_life);
                break;
            // Reached by any element without its own case, so those elements quietly get an arcane
            // circle rather than an error.
            default: circle = new EntityMagicCircleArcane(world, (float) Tales.effects.circo_size, Tales.effects.circo_life);
        }
        // The constructors take no position, so the circle is placed afterwards. Nothing in this
        // method adds it to the world; that is left to the caller.
        circle.func_70107_b(pos.field_72450_a,pos.field_72448_b,pos.field_72449_c);
        return circle;
    }

    public static EntityMagicCircle conjureCircle(World world, Element element, Vec3d pos){
        // Maps seven elements to their own flat circle classes. Any other element ends in the
        // arcane default.
        EntityMagicCircle circle;
        switch (element){
            case ICE:
                circle = new EntityMagicCircleIce(world, (float) Tales.effects.circo_size, Tales.effects.circo_life);
                break;
            case NECROMANCY:
                circle = new EntityMagicCircleNecromancy(world, (float) Tales.effects.circo_size, Tales.effects.circo_life);
                break;
            case FIRE:
                circle = new EntityMagicCircleFire(world, (float) Tales.effects.circo_size, Tales.effects.circo_life);
                break;
            case LIGHTNING:
                circle = new EntityMagicCircleLightning(world, (float) Tales.effects.circo_size, Tales.effects.circo_life);
                break;
            case EARTH:
                circle = new EntityMagicCircleEarth(world, (float) Tales.effects.circo_size, Tales.effects.circo_life);
                break;
            case SORCERY:
                circle = new EntityMagicCircleSorcery(world, (float) Tales.effects.circo_size, Tales.effects.circo_life);
                break;
            case HEALING:
                circle = new EntityMagicCircleHealing(world, (float) Tales.effects.circo_size, Tales.effects.circo_life);
                break;
            // If an element gains its own circle class, it also needs a case here; otherwise it
            // keeps getting arcane.
            default: circle = new EntityMagicCircleArcane(world, (float) Tales.effects.circo_size, Tales.effects.circo_life);
        }
        circle.func_70107_b(pos.field_72450_a,pos.field_72448_b,pos.field_72449_c);
        return circle;
    }

    /**
     * Same element mapping as the configured form, but the caller's size and lifetime are used and
     * Tales.effects is not read.
     */
    public static EntityMagicCircle conjureCircle(World world, Element element, Vec3d pos, float size, int lifetime){
        EntityMagicCircle circle;
        switch (element){
            case ICE:
                circle = new EntityMagicCircleIce(world, size, lifetime);
                break;
            case NECROMANCY:
                circle = new EntityMagicCircleNecromancy(world, size, lifetime);
                break;
            case FIRE:
                circle = new EntityMagicCircleFire(world, size, lifetime);
                break;
            case LIGHTNING:
                circle = new EntityMagicCircleLightning(world, size, lifetime);
                break;
            case EARTH:
                circle = new EntityMagicCircleEarth(world, size, lifetime);
                break;
            case SORCERY:
                circle = new EntityMagicCircleSorcery(world, size, lifetime);
                break;
            case HEALING:
                circle = new EntityMagicCircleHealing(world, size, lifetime);
                break;
            default: circle = new EntityMagicCircleArcane(world, size, lifetime);
        }
        circle.func_70107_b(pos.field_72450_a,pos.field_72448_b,pos.field_72449_c);
        // Returns the circle with its position set but not yet spawned.
        return circle;
    }

    /**
     * Reads the separate vertical settings, circo_ver_size and circo_ver_life, not the flat ones,
     * so the two orientations are sized and timed independently.
     */
    public static EntityMagicCircle conjureVerticalCircle(World world, Element element, Vec3d pos){
        EntityMagicCircle circle;
        switch (element){
            case ICE:
                // Vertical classes are chosen case by case, mirroring the flat mapping element for
                // element.
                circle = new EntityMagicCircleIceVertical(world, (float) Tales.effects.circo_ver_size, Tales.effects.circo_ver_life);
                break;
            case NECROMANCY:
                circle = new EntityMagicCircleNecromancyVertical(world, (float) Tales.effects.circo_ver_size, Tales.effects.circo_ver_life);
                break;
            case FIRE:
                circle = new EntityMagicCircleFireVertical(world, (float) Tales.effects.circo_ver_size, Tales.effects.circo_ver_life);
                break;
            case LIGHTNING:
                circle = new EntityMagicCircleLightningVertical(world, (float) Tales.effects.circo_ver_size, Tales.effects.circo_ver_life);
                break;
            case EARTH:
                circle = new EntityMagicCircleEarthVertical(world, (float) Tales.effects.circo_ver_size, Tales.effects.circo_ver_life);
                break;
            case SORCERY:
                circle = new EntityMagicCircleSorceryVertical(world, (float) Tales.effects.circo_ver_size, Tales.effects.circo_ver_life);
                break;
            case HEALING:
                circle = new EntityMagicCircleHealingVertical(world, (float) Tales.effects.circo_ver_size, Tales.effects.circo_ver_life);
                break;
            // Unmatched elements get the arcane vertical circle.
            default: circle = new EntityMagicCircleArcaneVertical(world, (float) Tales.effects.circo_ver_size, Tales.effects.circo_ver_life);
        }
        circle.func_70107_b(pos.field_72450_a,pos.field_72448_b,pos.field_72449_c);
        return circle;
    }

    /**
     * Vertical mapping with caller-supplied size and lifetime; no configuration is read.
     */
    public static EntityMagicCircle conjureVerticalCircle(World world, Element element, Vec3d pos, float size, int lifetime){
        EntityMagicCircle circle;
        switch (element){
            case ICE:
                circle = new EntityMagicCircleIceVertical(world, size, lifetime);
                break;
            case NECROMANCY:
                circle = new EntityMagicCircleNecromancyVertical(world, size, lifetime);
                break;
            case FIRE:
                circle = new EntityMagicCircleFireVertical(world, size, lifetime);
                break;
            case LIGHTNING:
                circle = new EntityMagicCircleLightningVertical(world, size, lifetime);
                break;
            case EARTH:
                circle = new EntityMagicCircleEarthVertical(world, size, lifetime);
                break;
            case SORCERY:
                circle = new EntityMagicCircleSorceryVertical(world, size, lifetime);
                break;
            case HEALING:
                circle = new EntityMagicCircleHealingVertical(world, size, lifetime);
                break;
            default: circle = new EntityMagicCircleArcaneVertical(world, size, lifetime);
        }
        // Placement only; spawning remains the caller's step, as with every other factory here.
        circle.func_70107_b(pos.field_72450_a,pos.field_72448_b,pos.field_72449_c);
        return circle;
    }

    /* ------ U_CIRCLES ------ */

    public static EntityMagicCircle conjureUCustomCircle(World world, Element element, Vec3d pos){
        // Mirrors conjureCustomCircle using the U classes: ICE gets its own circle, NECROMANCY
        // gets the U vampirism circle, and everything else is arcane. It reads the same flat
        // configuration values as the plain family.
        EntityMagicCircle circle;
        switch (element){
            case ICE:
                circle = new EntityUMagicCircleIce(world, (float) Tales.effects.circo_size, Tales.effects.circo_life);
                break;
            case NECROMANCY:
                circle = new EntityUMagicCircleVampirism(world, (float) Tales.effects.circo_size, Tales.effects.circo_life);
                break;
            default: circle = new EntityUMagicCircleArcane(world, (float) Tales.effects.circo_size, Tales.effects.circo_life);
        }
        circle.func_70107_b(pos.field_72450_a,pos.field_72448_b,pos.field_72449_c);
        return circle;
    }

    /**
     * Same seven-element mapping as conjureCircle, with every case building the U variant. Changes
     * to one family's mapping must be repeated in the other to keep the two consistent.
     */
    public static EntityMagicCircle conjureUCircle(World world, Element element, Vec3d pos){
        EntityMagicCircle circle;
        switch (element){
            case ICE:
                circle = new EntityUMagicCircleIce(world, (float) Tales.effects.circo_size, Tales.effects.circo_life);
                break;
            case NECROMANCY:
                circle = new EntityUMagicCircleNecromancy(world, (float) Tales.effects.circo_size, Tales.effects.circo_life);
                break;
            case FIRE:
                circle = new EntityUMagicCircleFire(world, (float) Tales.effects.circo_size, Tales.effects.circo_life);
                break;
            case LIGHTNING:
                circle = new EntityUMagicCircleLightning(world, (float) Tales.effects.circo_size, Tales.effects.circo_life);
                break;
            case EARTH:
                circle = new EntityUMagicCircleEarth(world, (float) Tales.effects.circo_size, Tales.effects.circo_life);
                break;
            case SORCERY:
                circle = new EntityUMagicCircleSorcery(world, (float) Tales.effects.circo_size, Tales.effects.circo_life);
                break;
            case HEALING:
                circle = new EntityUMagicCircleHealing(world, (float) Tales.effects.circo_size, Tales.effects.circo_life);
                break;
            // Any element without a case falls back to the U arcane circle.
            default: circle = new EntityUMagicCircleArcane(world, (float) Tales.effects.circo_size, Tales.effects.circo_life);
        }
        circle.func_70107_b(pos.field_72450_a,pos.field_72448_b,pos.field_72449_c);
        return circle;
    }

    /**
     * U flat mapping with caller-supplied size and lifetime, bypassing Tales.effects.
     */
    public static EntityMagicCircle conjureUCircle(World world, Element element, Vec3d pos, float size, int lifetime){
        EntityMagicCircle circle;
        switch (element){
            case ICE:
                circle = new EntityUMagicCircleIce(world, size, lifetime);
                break;
            case NECROMANCY:
                circle = new EntityUMagicCircleNecromancy(world, size, lifetime);
                break;
            case FIRE:
                circle = new EntityUMagicCircleFire(world, size, lifetime);
                break;
            case LIGHTNING:
                circle = new EntityUMagicCircleLightning(world, size, lifetime);
                break;
            case EARTH:
                circle = new EntityUMagicCircleEarth(world, size, lifetime);
                break;
            case SORCERY:
                circle = new EntityUMagicCircleSorcery(world, size, lifetime);
                break;
            case HEALING:
                circle = new EntityUMagicCircleHealing(world, size, lifetime);
                break;
            default: circle = new EntityUMagicCircleArcane(world, size, lifetime);
        }
        circle.func_70107_b(pos.field_72450_a,pos.field_72448_b,pos.field_72449_c);
        return circle;
    }

    /**
     * U vertical mapping sized and timed from the vertical configuration values, the same ones the
     * plain vertical factory reads.
     */
    public static EntityMagicCircle conjureUVerticalCircle(World world, Element element, Vec3d pos){
        EntityMagicCircle circle;
        switch (element){
            case ICE:
                circle = new EntityUMagicCircleIceVertical(world, (float) Tales.effects.circo_ver_size, Tales.effects.circo_ver_life);
                break;
            case NECROMANCY:
                circle = new EntityUMagicCircleNecromancyVertical(world, (float) Tales.effects.circo_ver_size, Tales.effects.circo_ver_life);
                break;
            case FIRE:
                circle = new EntityUMagicCircleFireVertical(world, (float) Tales.effects.circo_ver_size, Tales.effects.circo_ver_life);
                break;
            case LIGHTNING:
                circle = new EntityUMagicCircleLightningVertical(world, (float) Tales.effects.circo_ver_size, Tales.effects.circo_ver_life);
                break;
            case EARTH:
                circle = new EntityUMagicCircleEarthVertical(world, (float) Tales.effects.circo_ver_size, Tales.effects.circo_ver_life);
                break;
            case SORCERY:
                circle = new EntityUMagicCircleSorceryVertical(world, (float) Tales.effects.circo_ver_size, Tales.effects.circo_ver_life);
                break;
            case HEALING:
                circle = new EntityUMagicCircleHealingVertical(world, (float) Tales.effects.circo_ver_size, Tales.effects.circo_ver_life);
                break;
            // Unmatched elements get the U arcane vertical circle.
            default: circle = new EntityUMagicCircleArcaneVertical(world, (float) Tales.effects.circo_ver_size, Tales.effects.circo_ver_life);
        }
        circle.func_70107_b(pos.field_72450_a,pos.field_72448_b,pos.field_72449_c);
        return circle;
    }

    /**
     * U vertical mapping with caller-supplied size and lifetime.
     */
    public static EntityMagicCircle conjureUVerticalCircle(World world, Element element, Vec3d pos, float size, int lifetime){
        EntityMagicCircle circle;
        switch (element){
            case ICE:
                circle = new EntityUMagicCircleIceVertical(world, size, lifetime);
                break;
            case NECROMANCY:
                circle = new EntityUMagicCircleNecromancyVertical(world, size, lifetime);
                break;
            case FIRE:
                circle = new EntityUMagicCircleFireVertical(world, size, lifetime);
                break;
            case LIGHTNING:
                circle = new EntityUMagicCircleLightningVertical(world, size, lifetime);
                break;
            case EARTH:
                circle = new EntityUMagicCircleEarthVertical(world, size, lifetime);
                break;
            case SORCERY:
                circle = new EntityUMagicCircleSorceryVertical(world, size, lifetime);
                break;
            case HEALING:
                circle = new EntityUMagicCircleHealingVertical(world, size, lifetime);
                break;
            default: circle = new EntityUMagicCircleArcaneVertical(world, size, lifetime);
        }
        // As in every factory, the circle is positioned but not added to the world.
        circle.func_70107_b(pos.field_72450_a,pos.field_72448_b,pos.field_72449_c);
        return circle;
    }
}
