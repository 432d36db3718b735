/*
 * Draws the scavenger with a ScavengerModel baked from SCAVENGER_LAYER and one fixed texture. It
 * adds an ItemInHandLayer, which places held items through the model's m_6002_ arm chain, and it
 * skips rendering entirely whenever m_20145_ is true.
 */
package net.dalvinia.gmansadditionsmod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.dalvinia.gmansadditionsmod.entity.custom.scavenger.ScavengerEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class ScavengerRenderer extends MobRenderer<ScavengerEntity, ScavengerModel<ScavengerEntity>> {
    public ScavengerRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new ScavengerModel<>(pContext.m_174023_(ModModelLayers.SCAVENGER_LAYER)), 0.6f);
        this.m_115326_(new ItemInHandLayer(this, pContext.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(ScavengerEntity pEntity) {
        return ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "textures/entity/scavenger.png");
    }

    @Override
    public void m_7392_(ScavengerEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
                        MultiBufferSource pBuffer, int pPackedLight){
        // This early return skips super, so neither the model nor the held-item layer is drawn.
        // The model likewise holds back LOOKING when m_20145_ is true.
        if(pEntity.m_20145_()) {
            return;
        }

        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
