/*
 * Base for swords that run a subclass-defined magicAttack whenever a player holding one deals
 * damage. The static LivingDamageEvent handler finds the attacking player and picks the hand that
 * holds a MagicSword. It then calls that sword's magicAttack with the player's world, the player
 * and the damaged entity. The spell-casting interface is met by reporting Spells.none and refusing
 * both canCast and cast.
 */
package pelmetra.w_tweaks.mod.list.items.list;

import electroblob.wizardry.item.ISpellCastingItem;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import pelmetra.w_tweaks.mod.init.TalesTabs;

@Mod.EventBusSubscriber
public abstract class MagicSword extends ItemSword implements ISpellCastingItem{

    /**
     * The registry name and the func_77655_b string are built from the same name, so name "x"
     * gives "w_tweaks" with "x" and "w_tweaks:x".
     */
    public MagicSword(String name, @Nonnull Item.ToolMaterial material) {
        super(material);
        this.func_77637_a(TalesTabs.Items);
        this.setRegistryName("w_tweaks", name);
        this.func_77655_b("w_tweaks:" + name);
    }

    @Override
    @Nonnull
    public Spell getCurrentSpell(ItemStack stack) { return Spells.none; }

    public boolean showSpellHUD(EntityPlayer player, ItemStack stack) { return false; }

    @Override
    public boolean canCast(ItemStack stack, Spell spell, EntityPlayer caster, EnumHand hand, int castingTick, SpellModifiers modifiers) {
        return false;
    }

    @Override
    public boolean cast(ItemStack stack, Spell spell, EntityPlayer caster, EnumHand hand, int castingTick, SpellModifiers modifiers) {
        return false;
    }

    public abstract void magicAttack(World world, EntityLivingBase caster, EntityLivingBase target);

    @SubscribeEvent
    public static void MagicSwordsAttack(LivingDamageEvent event){
        // Damage is skipped unless func_76346_g gives a player; a null result also fails the
        // instanceof test.
        if(event.getSource().func_76346_g() instanceof EntityPlayer) {

            EntityPlayer attacker = (EntityPlayer)event.getSource().func_76346_g();
            EnumHand hand = getMagicSwordHand(attacker);

            if(hand != null) {

                ItemStack stack = attacker.func_184586_b(hand);
                // The cast holds because getMagicSwordHand only returns a hand whose item is a
                // MagicSword.
                MagicSword sword = (MagicSword) stack.func_77973_b();
                sword.magicAttack(attacker.field_70170_p, attacker, event.getEntityLiving());

            }

        }
    }

    private static EnumHand getMagicSwordHand(EntityLivingBase player){
        ItemStack offhand = player.func_184592_cb(), mainhand = player.func_184614_ca();

        // The main hand is checked first, so with a MagicSword in both hands only the main-hand
        // sword attacks.
        if(mainhand.func_77973_b() instanceof MagicSword)return EnumHand.MAIN_HAND;
        if(offhand.func_77973_b() instanceof MagicSword)return EnumHand.OFF_HAND;

        return null;
    }

}
