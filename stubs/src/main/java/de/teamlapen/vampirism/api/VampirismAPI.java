// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.api;

import com.google.common.base.Predicate;
import de.teamlapen.vampirism.api.entity.factions.IFaction;
import de.teamlapen.vampirism.entity.hunter.EntityHunterBase;
import de.teamlapen.vampirism.util.Helper;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

public class VampirismAPI {
    public static final IFaction VAMPIRE_FACTION = () -> "vampire";
    public static final IFaction HUNTER_FACTION = () -> "hunter";
    /** Garlic sources (position -> strength), each reaching GARLIC_RANGE blocks; set by the console. */
    public static final Map<BlockPos, EnumStrength> garlic = new HashMap<>();
    public static final int GARLIC_RANGE = 8;

    private static final FactionRegistry FACTIONS = new FactionRegistry();

    public static class FactionRegistry {
        /** The faction of an entity (a player by its state), or null. */
        public IFaction getFaction(Entity e) {
            if (Helper.isVampire(e)) return VAMPIRE_FACTION;
            return e instanceof EntityHunterBase ? HUNTER_FACTION : null;
        }

        /**
         * Whom self may target: players of another faction (player), of none too
         * (neutralPlayer); mobs of another faction (mob), only of other if given.
         */
        public Predicate<EntityLivingBase> getPredicate(IFaction self, boolean player, boolean mob, boolean neutralPlayer, boolean ignoreDisguise, IFaction other) {
            return e -> {
                if (e == null) return false;
                IFaction f = getFaction(e);
                if (e instanceof EntityPlayer) return player && (f == null ? neutralPlayer : f != self);
                return mob && f != null && f != self && (other == null || other == f);
            };
        }
    }

    public static FactionRegistry factionRegistry() {
        return FACTIONS;
    }

    /** Strongest garlic reaching pos. */
    public static EnumStrength getGarlicStrength(BlockPos pos) {
        EnumStrength s = EnumStrength.NONE;
        for (Map.Entry<BlockPos, EnumStrength> g : garlic.entrySet()) {
            BlockPos p = g.getKey();
            int dx = p.func_177958_n() - pos.func_177958_n(), dy = p.func_177956_o() - pos.func_177956_o(), dz = p.func_177952_p() - pos.func_177952_p();
            if (dx * dx + dy * dy + dz * dz <= GARLIC_RANGE * GARLIC_RANGE && g.getValue().isStrongerThan(s)) s = g.getValue();
        }
        return s;
    }
}
