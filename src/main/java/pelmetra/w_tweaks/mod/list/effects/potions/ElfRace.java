/*
 * A blessing that reads the entity's biome on every call. A hot biome applies
 * MobEffects.field_76437_t and a forest biome applies MobEffects.field_76424_c, each through
 * Alchemy.applyPotion for Solver.asTicks(10.0).
 */
package pelmetra.w_tweaks.mod.list.effects.potions;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeForest;

import pelmetra.w_tweaks.api.utils.magic_lib.Alchemy;
import pelmetra.w_tweaks.api.utils.magic_lib.MagicColors;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.data.system.Blessing;

public class ElfRace extends Blessing {

    public ElfRace() {
        super(MagicColors.Nature.getRGB(), new ResourceLocation("w_tweaks", "textures/potions/elf.png"));
    }

    @Override public boolean func_76397_a(int duration, int amplifier) { return true; }

    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        World world = entity.func_130014_f_();
        BlockPos pos = entity.func_180425_c();
        Biome biome = world.func_180494_b(pos);
        float temperature = biome.func_180626_a(pos);
        // Temperature is sampled at the entity's own block position, and exactly 2 already counts.
        // A hot BiomeForest gets both potions in the same call, with 1 and 0 passed respectively.
        if (temperature >= 2) {
            Alchemy.applyPotion(entity, Solver.asTicks(10.0), 1, MobEffects.field_76437_t);
        }
        if (biome instanceof BiomeForest)
            Alchemy.applyPotion(entity, Solver.asTicks(10.0), 0, MobEffects.field_76424_c);
    }
}
