/*
 * A blessing reusing ElfRace's nature colour and elf icon, but func_76397_a returns false and
 * func_76394_a is empty, so it has none of ElfRace's biome behaviour.
 */
package pelmetra.w_tweaks.mod.list.effects.potions;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import pelmetra.w_tweaks.api.utils.magic_lib.MagicColors;
import pelmetra.w_tweaks.mod.data.system.Blessing;

public class SlimeRace extends Blessing {

    public SlimeRace() {
        super(MagicColors.Nature.getRGB(), new ResourceLocation("w_tweaks", "textures/potions/elf.png"));
    }

    @Override public boolean func_76397_a(int duration, int amplifier) { return false; }

    public void func_76394_a(EntityLivingBase entity, int amplifier) {
    }
}
