// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.potion;

import de.teamlapen.vampirism.core.ModPotions;
import de.teamlapen.vampirism.player.vampire.VampirePlayer;
import de.teamlapen.vampirism.util.Helper;
import java.util.Random;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;

/** The vampire infection: a player who can become a vampire is one (level 1) when it runs out. */
public class PotionSanguinare extends VampirismPotion {
    public PotionSanguinare() {
        super("sanguinare", true, 0x6A0888);
    }

    /** Sanguinare for a random time: 60..120 s for players, 30..60 s for creatures. */
    public static void addRandom(EntityLivingBase entity, boolean player) {
        Random r = entity.func_70681_au();
        int ticks = player ? 1200 + r.nextInt(1200) : 600 + r.nextInt(600);
        entity.func_70690_d(new PotionEffect(ModPotions.sanguinare, ticks));
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        return duration == 1;
    }

    @Override
    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        if (entity instanceof EntityPlayer && !entity.field_70170_p.field_72995_K && Helper.canBecomeVampire((EntityPlayer) entity)) {
            VampirePlayer.get((EntityPlayer) entity).setLevel(1);
        }
    }
}
