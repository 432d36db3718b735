// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ItemInHandRenderer {
    public void m_269530_(LivingEntity entity, ItemStack stack, boolean leftHand, PoseStack poseStack,
                          MultiBufferSource buffer, int packedLight) {
    }
}
