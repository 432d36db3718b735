/*
 * Draws an AnchorProjectileEntity with AnchorProjectileModel, baked once in the constructor from
 * the model's own layer key. Each frame, m_7392_ turns the pose stack by two angles taken from the
 * entity and draws the model with the texture from m_5478_. It then restores the stack and hands
 * on to the base renderer.
 */
package net.dalvinia.gmansadditionsmod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.dalvinia.gmansadditionsmod.entity.custom.AnchorProjectileEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class AnchorProjectileRenderer extends EntityRenderer<AnchorProjectileEntity> {
	private final AnchorProjectileModel<AnchorProjectileEntity> model;
	public AnchorProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.model = new AnchorProjectileModel<>(context.m_174023_(AnchorProjectileModel.LAYER_LOCATION));
	}

	@Override
	public ResourceLocation m_5478_(AnchorProjectileEntity pEntity) {
		return ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "textures/entity/anchor_texture.png");
	}

	@Override
	public void m_7392_(AnchorProjectileEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
		// Paired with m_85849_ below. Without the pair, both rotations would stay on the stack for
		// the base renderer and for whatever is drawn after.
		pMatrixStack.m_85836_();
		// The first angle comes from pPartialTicks, f_19859_ and m_146908_() and is shifted by -90
		// degrees. The second comes from f_19860_ and m_146909_() and is shifted by +90. The
		// second turn is applied inside the frame of the first, so swapping the two lines changes
		// the result.
		pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19859_, pEntity.m_146908_()) - 90.0F));
		pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19860_, pEntity.m_146909_()) + 90.0F));

		final VertexConsumer vertexConsumer = pBuffer.m_6299_(this.model.m_103119_(this.m_5478_(pEntity)));
		this.model.m_7695_(pMatrixStack, vertexConsumer, pPackedLight, OverlayTexture.f_118083_, 1,1,1, 1);

		pMatrixStack.m_85849_();

		// Runs after the pop, so the base renderer gets the unrotated stack.
		super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
	}
}
