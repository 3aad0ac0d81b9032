/*
 * Gives w_tweaks its artefact items and a spell-cast hook that adds extra magic missiles. Each
 * artefact is built with a rarity and type, then named under the w_tweaks namespace and put on the
 * mod's item tab. The static handler runs for every SpellCastEvent.Pre. When a player on the
 * server casts magic missile while the three_casting artefact is among their active artefacts, it
 * fires two more missiles from randomly offset points.
 */
package pelmetra.w_tweaks.mod.list.items.list.artefacts;

import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.item.ItemArtefact;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import pelmetra.w_tweaks.api.utils.magic_lib.Randomise;
import pelmetra.w_tweaks.mod.init.TalesItems;
import pelmetra.w_tweaks.mod.init.TalesTabs;

@Mod.EventBusSubscriber
public class TalesArtefact extends ItemArtefact
{
    /**
     * The same name becomes both the registry id and the unlocalised name, so "foo" gives
     * w_tweaks:foo for each.
     */
    public TalesArtefact(String name, EnumRarity rarity, Type type)
    {
        super(rarity, type);
        setRegistryName("w_tweaks", name);
        func_77655_b("w_tweaks:"+name);
        func_77637_a(TalesTabs.Items);
    }

    @SubscribeEvent
    public static void artefactCasting(SpellCastEvent.Pre event)
    {
            // Only player casters are handled, since active artefacts are looked up on a player.
            if (event.getCaster() instanceof EntityPlayer)
            {
                EntityPlayer player = (EntityPlayer) event.getCaster();
                Spell spell = event.getSpell();
                SpellModifiers modifiers = event.getModifiers();
                // Artefacts are matched by identity against TalesItems.three_casting, so any other
                // active artefact passes through with no effect.
                for (ItemArtefact artefact : ItemArtefact.getActiveArtefacts(player))
                {
                    World world = player.func_130014_f_();
                    // field_72995_K is true on the client, so the extra casts happen only on the
                    // server.
                    if (!world.field_72995_K) {
                        // Casts two extra magic missiles from random points around the player
                        if (artefact == TalesItems.three_casting && spell == Spells.magic_missile) {
                            // Each extra cast reuses the event's modifiers, so it scales like the
                            // original, and flies along the player's horizontal facing (a player
                            // cast's event has no direction). Each axis gets its own
                            // Randomise.Double(-3, 3) offset from the player.
                            Spells.magic_missile.cast(player.field_70170_p, player.field_70165_t + Randomise.Double(-3, 3), player.field_70163_u + Randomise.Double(-3, 3), player.field_70161_v + Randomise.Double(-3, 3), EnumFacing.func_176733_a(player.field_70177_z), player.func_184605_cv(), 0, modifiers);
                            // This call draws three new offsets, so the two missiles usually start
                            // at different points. For example, offsets (2.1, -0.5, -2.8) place a
                            // missile that far from the player's position on x, y and z.
                            Spells.magic_missile.cast(player.field_70170_p, player.field_70165_t + Randomise.Double(-3, 3), player.field_70163_u + Randomise.Double(-3, 3), player.field_70161_v + Randomise.Double(-3, 3), EnumFacing.func_176733_a(player.field_70177_z), player.func_184605_cv(), 0, modifiers);
                        }
                    }
                }
            }
    }
}
