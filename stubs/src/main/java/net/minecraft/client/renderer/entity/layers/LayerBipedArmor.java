// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

/** Draws one armour model per worn armour piece. */
public class LayerBipedArmor implements LayerRenderer<EntityLivingBase> {
    private final RenderLivingBase<?> renderer;
    private final ModelBiped inner = new ModelBiped(0.5F), outer = new ModelBiped(1.0F);

    public LayerBipedArmor(RenderLivingBase<?> renderer) {
        this.renderer = renderer;
    }

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        for (EntityEquipmentSlot slot : new EntityEquipmentSlot[] {EntityEquipmentSlot.FEET, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.HEAD}) {
            ItemStack stack = entity.func_184582_a(slot);
            if (stack.func_190926_b()) continue;
            ModelBiped model = slot == EntityEquipmentSlot.LEGS ? inner : outer;
            model.func_178686_a(renderer.func_177087_b());
            // This stub draws the whole model with no texture bound; the game shows only the
            // slot's parts, binds the armour texture and adds dye and glint.
            model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
