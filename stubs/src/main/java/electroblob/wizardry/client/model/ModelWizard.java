// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.client.model;

import net.minecraft.client.model.ModelBiped;

/** The wizard's model: a biped (the robe and hat are not modelled by the stand-in). */
public class ModelWizard extends ModelBiped {

    public ModelWizard() {
        super(0, 0, 64, 64);
    }
}
