// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.data;

import electroblob.wizardry.entity.living.ISummonedCreature;
import electroblob.wizardry.event.DiscoverSpellEvent;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.spell.Spell;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/** A player's wizardry data: discovered spells, selected minion, recent casts, stored variables. */
@Mod.EventBusSubscriber
public class WizardData {

    private static final Map<EntityPlayer, WizardData> DATA = new WeakHashMap<>();
    private static final Set<IStoredVariable<?>> storedVariables = new LinkedHashSet<>();
    private static final int RECENT_CASTS = 20;

    private final EntityPlayer player;
    private final Set<Spell> spellsDiscovered = new HashSet<>();
    private final Map<IStoredVariable<?>, Object> variables = new HashMap<>();
    private final Deque<Spell> recentSpells = new ArrayDeque<>();
    private Spell currentlyCasting = Spells.none;
    @Nullable public WeakReference<ISummonedCreature> selectedMinion;

    private WizardData(EntityPlayer player) {
        this.player = player;
    }

    @Nullable
    public static WizardData get(EntityPlayer player) {
        return player == null ? null : DATA.computeIfAbsent(player, WizardData::new);
    }

    /** The new player keeps the discovered spells and the variables whose persistence outlives the old one (death or travel). */
    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        WizardData old = get(event.getOriginal()), now = get(event.getEntityPlayer());
        now.spellsDiscovered.addAll(old.spellsDiscovered);
        for (Map.Entry<IStoredVariable<?>, Object> e : old.variables.entrySet()) {
            Persistence p = e.getKey().getPersistence();
            if (p == Persistence.ALWAYS || p == (event.isWasDeath() ? Persistence.RESPAWN : Persistence.DIMENSION_CHANGE)) now.variables.put(e.getKey(), e.getValue());
        }
    }

    public static void registerStoredVariables(IStoredVariable<?>... variables) {
        Collections.addAll(storedVariables, variables);
    }

    public boolean hasSpellBeenDiscovered(Spell spell) {
        return spell == Spells.none || spellsDiscovered.contains(spell);
    }

    /** Discovers the spell unless a DiscoverSpellEvent handler cancels; true if newly discovered. */
    public boolean discoverSpell(Spell spell, DiscoverSpellEvent.Source source) {
        if (hasSpellBeenDiscovered(spell) || MinecraftForge.EVENT_BUS.post(new DiscoverSpellEvent(player, spell, source))) return false;
        return spellsDiscovered.add(spell);
    }

    public Spell currentlyCasting() { return currentlyCasting; }

    public void setCurrentlyCasting(Spell spell) { currentlyCasting = spell == null ? Spells.none : spell; }

    /** Called after each cast; the last RECENT_CASTS casts are remembered. */
    public void trackRecentSpell(Spell spell) {
        recentSpells.addLast(spell);
        while (recentSpells.size() > RECENT_CASTS) recentSpells.removeFirst();
    }

    public int countRecentCasts(Spell spell) {
        int n = 0;
        for (Spell s : recentSpells) if (s == spell) n++;
        return n;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T getVariable(IStoredVariable<T> variable) { return (T) variables.get(variable); }

    public <T> void setVariable(IStoredVariable<T> variable, @Nullable T value) {
        if (value == null) variables.remove(variable);
        else variables.put(variable, value);
    }

    /**
     * Sends the discovered spells and synced variables to the client's copy of this player (the
     * client player with the same id), as the real mod's sync packet would.
     */
    public void sync() {
        if (player.field_70170_p == null || player.field_70170_p.field_72995_K) return;
        EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
        if (client == null || client == player || !client.func_110124_au().equals(player.func_110124_au())) return;
        WizardData copy = get(client);
        copy.spellsDiscovered.clear();
        copy.spellsDiscovered.addAll(spellsDiscovered);
        copy.selectedMinion = selectedMinion;
        for (IStoredVariable<?> v : storedVariables)
            if (v.isSynced()) {
                if (variables.containsKey(v)) copy.variables.put(v, variables.get(v));
                else copy.variables.remove(v);
            }
    }
}
