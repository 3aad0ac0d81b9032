package pelmetra.w_tweaks.mod.list.effects.potions;

import electroblob.wizardry.item.IManaStoringItem;
import electroblob.wizardry.item.ISpellCastingItem;
import electroblob.wizardry.potion.PotionMagicEffect;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import pelmetra.w_tweaks.api.utils.magic_lib.Alchemy;
import pelmetra.w_tweaks.api.utils.magic_lib.Solver;
import pelmetra.w_tweaks.mod.config.Tales;
import pelmetra.w_tweaks.mod.data.Yuna;
import pelmetra.w_tweaks.mod.manipulation.Mana;

public class MeditationPotion extends PotionMagicEffect {

    public MeditationPotion() {
        super(false, 13882323, new ResourceLocation("w_tweaks", "textures/potions/meditation.png"));
    }

    @Override public boolean func_76397_a(int duration, int amplifier) { return true; }

    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        // Removes itself once the entity moves sideways (either way) or rises. The downward pull
        // that gravity gives a standing entity keeps it.
        if (entity.field_70159_w != 0 || entity.field_70179_y != 0 || entity.field_70181_x > 0)
            entity.func_184589_d(this);
        // Falls back to func_184592_cb only when func_184614_ca is empty.
        ItemStack stack = entity.func_184614_ca();
        if (stack.func_190926_b())
            stack = entity.func_184592_cb();

        boolean storesMana = !stack.func_190926_b() && stack.func_77973_b() instanceof IManaStoringItem;
        boolean castsSpells = !stack.func_190926_b() && stack.func_77973_b() instanceof ISpellCastingItem;
        // Each pass reapplies both potions with 70 and recharges a mana-storing item (and, on the
        // server, a player's personal mana) by 1 + amplifier, for example 3 at amplifier 2.
        if (Solver.doEvery(entity, 2.0)) {
            Alchemy.applyPotionHide(entity, 70, 0xFE, MobEffects.field_76440_q, MobEffects.field_76437_t);
            if (storesMana)
                ((IManaStoringItem) stack.func_77973_b()).rechargeMana(stack, (1 + amplifier));
            if (entity instanceof EntityPlayer && !entity.field_70170_p.field_72995_K)
                Mana.add((EntityPlayer) entity, 1 + amplifier);
        }
        // Needs the config switch, a player and a spell-casting item. Adds 1 to the element of the
        // current spell.
        if (Tales.affinities.affinities_system && !entity.field_70170_p.field_72995_K && entity instanceof EntityPlayer && Solver.doEvery(entity, 20.0) && castsSpells) {
            Yuna.add((EntityPlayer) entity, ((ISpellCastingItem) stack.func_77973_b()).getCurrentSpell(stack).getElement(), 1);
        }

    }


}
