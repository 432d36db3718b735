// Plain stand-in of the host's renderers of vanilla mobs, written from the mod's calls: a plain model, the type's texture.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class PlainLivingRenderer extends LivingEntityRenderer<LivingEntity, PlainLivingRenderer.PlainModel> {
    public PlainLivingRenderer(EntityRendererProvider.Context context) {
        super(context, new PlainModel(), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(LivingEntity entity) {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
        // Path derived from the registry id; Minecraft's renderers name their textures themselves.
        return ResourceLocation.fromNamespaceAndPath(id.m_135827_(), "textures/entity/" + id.m_135815_() + "/" + id.m_135815_() + ".png");
    }

    public static class PlainModel extends EntityModel<LivingEntity> {
        /**
         * Empty parts, so rendering returns at once and draws nothing; Minecraft's mob models have
         * cubes.
         */
        public final ModelPart head = new ModelPart(List.of(), Map.of());
        public final ModelPart body = new ModelPart(List.of(), Map.of());

        @Override
        public void m_6973_(LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }

        @Override
        public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
            body.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
