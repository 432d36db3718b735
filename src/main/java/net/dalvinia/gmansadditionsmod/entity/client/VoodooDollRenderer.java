/*
 * Renders the voodoo doll through a VoodooDollModel baked from VOODOO_DOLL_LAYER, with a 0.2
 * shadow radius and one fixed texture.
 */
package net.dalvinia.gmansadditionsmod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.dalvinia.gmansadditionsmod.entity.custom.VoodooDollEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VoodooDollRenderer extends MobRenderer<VoodooDollEntity, VoodooDollModel<VoodooDollEntity>> {
    public VoodooDollRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new VoodooDollModel<>(pContext.m_174023_(ModModelLayers.VOODOO_DOLL_LAYER)), 0.2f);
    }

    @Override
    public ResourceLocation m_5478_(VoodooDollEntity pEntity) {
        // The entity argument is not consulted, so every doll uses this same texture.
        return ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "textures/entity/voodoo_doll_texture.png");
    }

    @Override
    public void m_7392_(VoodooDollEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
                        MultiBufferSource pBuffer, int pPackedLight){
        // Unlike the scavenger renderer, this override adds no condition and always hands the
        // whole draw to the MobRenderer parent.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
