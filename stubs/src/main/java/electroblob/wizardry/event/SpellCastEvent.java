// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.event;

import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;
import javax.annotation.Nullable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted around a cast: Pre (cancel stops it), Tick (each tick of a continuous cast), Post. */
public abstract class SpellCastEvent extends Event {

    public enum Source { WAND, SCROLL, NPC, DISPENSER, COMMAND, OTHER }

    private final Source source;
    private final Spell spell;
    private final EntityLivingBase caster;
    private final World world;
    private final SpellModifiers modifiers;

    /**
     * The world is read from the caster here, so this stub needs a non-null caster even though
     * getCaster is marked nullable; the real event also covers casts made at a location with no
     * caster entity.
     */
    protected SpellCastEvent(Source source, Spell spell, EntityLivingBase caster, SpellModifiers modifiers) {
        this.source = source; this.spell = spell; this.caster = caster; this.world = caster.field_70170_p;
        this.modifiers = modifiers;
    }

    public Source getSource() { return source; }
    public Spell getSpell() { return spell; }
    @Nullable public EntityLivingBase getCaster() { return caster; }
    public World getWorld() { return world; }
    public SpellModifiers getModifiers() { return modifiers; }

    @Cancelable
    public static class Pre extends SpellCastEvent {
        public Pre(Source source, Spell spell, EntityLivingBase caster, SpellModifiers modifiers) { super(source, spell, caster, modifiers); }
    }

    @Cancelable
    public static class Tick extends SpellCastEvent {
        private final int count;

        public Tick(Source source, Spell spell, EntityLivingBase caster, SpellModifiers modifiers, int count) {
            super(source, spell, caster, modifiers);
            this.count = count;
        }

        /** Ticks the spell has been cast for. */
        public int getCount() { return count; }
    }

    public static class Post extends SpellCastEvent {
        public Post(Source source, Spell spell, EntityLivingBase caster, SpellModifiers modifiers) { super(source, spell, caster, modifiers); }
    }
}
