/*
 * Defines the epic-rarity amulet artefact "art_aterna", with all its behaviour inherited from
 * TalesArtefact.
 */
package pelmetra.w_tweaks.mod.list.items.list.artefacts.list;

import electroblob.wizardry.item.ItemArtefact;

import net.minecraft.item.EnumRarity;

import pelmetra.w_tweaks.mod.list.items.list.artefacts.TalesArtefact;

public class AternaArtefact extends TalesArtefact {

    public AternaArtefact() {
        super("art_aterna", EnumRarity.EPIC, ItemArtefact.Type.AMULET);
    }
}
