// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.entity.vampire;

import de.teamlapen.vampirism.api.EnumStrength;
import de.teamlapen.vampirism.api.VampirismAPI;
import de.teamlapen.vampirism.api.entity.actions.EntityActionTier;
import de.teamlapen.vampirism.api.entity.factions.IFaction;
import de.teamlapen.vampirism.api.entity.vampire.IVampire;
import de.teamlapen.vampirism.entity.action.EntityActionHandler;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A vampire creature: hurt more by fire, wary of sun and garlic (see the vampire AI tasks). */
public abstract class EntityVampireBase extends EntityCreature implements IVampire {
    /** NORMAL and SPECIAL: no spawning in sunlight. */
    public enum SpawnRestriction { NONE, SIMPLE, NORMAL, SPECIAL }

    protected EnumStrength garlicResist = EnumStrength.NONE;
    protected boolean canSuckBloodFromPlayer;
    protected EntityActionTier entitytier = EntityActionTier.Default;
    protected EntityActionHandler entityActionHandler;
    private SpawnRestriction spawnRestriction = SpawnRestriction.NORMAL;

    /**
     * countAsMonsterForSpawn is ignored in this stub. In Vampirism it decides whether the vampire
     * counts toward the monster cap when spawns are tallied.
     */
    public EntityVampireBase(World world, boolean countAsMonsterForSpawn) {
        super(world);
    }

    public void setSpawnRestriction(SpawnRestriction r) {
        this.spawnRestriction = r;
    }

    /** Nothing drops equipment in this stand-in. */
    public void setDontDropEquipment() {
    }

    public EnumStrength getGarlicResist() {
        return garlicResist;
    }

    public IFaction getFaction() {
        return VampirismAPI.VAMPIRE_FACTION;
    }

    @Override
    public boolean wantsBlood() {
        return false;
    }

    /** Drinking heals amt health. */
    @Override
    public void drinkBlood(int amt, float saturationMod) {
        func_70691_i(amt);
    }

    @Override
    public EnumStrength isGettingGarlicDamage() {
        EnumStrength s = VampirismAPI.getGarlicStrength(func_180425_c());
        return s.isStrongerThan(garlicResist) ? s : EnumStrength.NONE;
    }

    @Override
    public boolean isGettingSundamage() {
        return isInSun(this.field_70170_p, func_180425_c());
    }

    public static boolean isInSun(World world, BlockPos pos) {
        return world.func_72935_r() && world.func_175678_i(pos);
    }

    /** Vampires fight: they have attack damage (1 unless set). */
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
    }

    protected float calculateFireDamage(float amount) {
        return amount;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        return super.func_70097_a(source, source.func_76347_k() ? calculateFireDamage(amount) : amount);
    }

    @Override
    public boolean func_70601_bi() {
        return super.func_70601_bi() && (spawnRestriction.ordinal() < SpawnRestriction.NORMAL.ordinal() || !isGettingSundamage());
    }
}
