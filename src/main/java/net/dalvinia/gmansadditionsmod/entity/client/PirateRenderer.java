/*
 * Draws PirateEntity with PirateModel baked from ModModelLayers.PIRATE_LAYER, adds an item-in-hand
 * layer and takes the pirate texture from m_5478_.
 */
package net.dalvinia.gmansadditionsmod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.dalvinia.gmansadditionsmod.entity.custom.pirate.PirateEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class PirateRenderer extends MobRenderer<PirateEntity, PirateModel<PirateEntity>> {
	public PirateRenderer(EntityRendererProvider.Context context) {
		// The third MobRenderer argument, 0.6f, is the shadow radius.
		super(context, new PirateModel<>(context.m_174023_(ModModelLayers.PIRATE_LAYER)), 0.6f);
		// ItemInHandLayer positions held items through the model's m_6002_, which PirateModel
		// provides as an ArmedModel.
		this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
	}

	@Override
	public ResourceLocation m_5478_(PirateEntity pEntity) {
		return ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "textures/entity/pirate.png");
	}

	@Override
	public void m_7392_(PirateEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
		// When m_20145_() is true, the method returns before super, so neither the model nor the
		// held-item layer is drawn that frame.
		if (pEntity.m_20145_()) return;
		super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
	}
}
