package pelmetra.w_tweaks.mod.entities.models.familiars;

import net.minecraft.client.model.ModelOcelot;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Model of the cat familiar: the ocelot body, drawn with the familiar's own texture.
 */
@SideOnly(Side.CLIENT)
public class ModelFamCat extends ModelOcelot {
}
