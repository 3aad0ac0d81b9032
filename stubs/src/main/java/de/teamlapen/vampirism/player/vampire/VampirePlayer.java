// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.player.vampire;

import de.teamlapen.vampirism.api.entity.vampire.IVampire;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/** A view on the vampire state kept in the player's Forge persistent NBT ("vampirism.*" keys). */
public class VampirePlayer {
    public static final int MAX_LEVEL = 14;
    private final EntityPlayer player;
    private final BloodStats bloodStats;

    private VampirePlayer(EntityPlayer player) {
        this.player = player;
        this.bloodStats = new BloodStats(tag());
    }

    public static VampirePlayer get(EntityPlayer player) {
        return new VampirePlayer(player);
    }

    NBTTagCompound tag() {
        NBTTagCompound data = player.getEntityData();
        if (!data.func_74764_b("vampirism.blood")) data.func_74768_a("vampirism.blood", BloodStats.MAX_BLOOD);
        return data;
    }

    public int getLevel() {
        return tag().func_74762_e("vampirism.level");
    }

    public void setLevel(int level) {
        tag().func_74768_a("vampirism.level", Math.max(0, Math.min(MAX_LEVEL, level)));
    }

    /** Immune players cannot get Sanguinare. */
    public boolean isImmune() {
        return tag().func_74767_n("vampirism.immune");
    }

    public BloodStats getBloodStats() {
        return bloodStats;
    }

    /** Bitten by a vampire: half of the player's blood (rounded up) is taken; returns the amount. */
    public int onBite(IVampire biter) {
        int sucked = (bloodStats.getBloodLevel() + 1) / 2;
        bloodStats.removeBlood(sucked);
        return sucked;
    }

    public static class BloodStats {
        public static final int MAX_BLOOD = 20;
        private final NBTTagCompound tag;

        BloodStats(NBTTagCompound tag) {
            this.tag = tag;
        }

        public int getBloodLevel() {
            return tag.func_74762_e("vampirism.blood");
        }

        public void removeBlood(int amount) {
            tag.func_74768_a("vampirism.blood", Math.max(0, getBloodLevel() - amount));
        }
    }
}
