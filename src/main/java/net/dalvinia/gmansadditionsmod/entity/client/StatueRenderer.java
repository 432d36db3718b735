/*
 * Draws a StatueEntity by looking up the entity type named in its MODEL_TYPE data, creating a
 * throwaway entity of that type and borrowing the renderer that entity would get. For
 * living-entity renderers it draws that renderer's model itself, still, posed from the statue's
 * POSE_DATA tag and textured by m_5478_; any other renderer is simply called with the throwaway
 * entity. m_5478_ takes the texture from TEXTURE_PATH, or otherwise asks the mimicked type's
 * renderer. modelCache is filled only by getModelFromCache.
 */
package net.dalvinia.gmansadditionsmod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import net.dalvinia.gmansadditionsmod.entity.custom.StatueEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class StatueRenderer extends EntityRenderer<StatueEntity> {
    private final Map<EntityType<?>, EntityModel<?>> modelCache = new HashMap<>();

    public StatueRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(StatueEntity statue, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int light) {
        // An id that does not name a registered type, or a type whose creation yields null, skips
        // drawing for this frame; a new throwaway entity is created on every call.
        String modelId = statue.m_20088_().m_135370_(StatueEntity.MODEL_TYPE);
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.m_135820_(modelId));
        if (type == null) return;
        Entity tempEntity = type.m_20615_(statue.m_9236_());
        if (tempEntity == null) return;
        EntityRenderer<?> renderer = Minecraft.m_91087_().m_91290_().m_114382_(tempEntity);

        // Pushed here and popped at the end, so the rotation, flip and scale below do not leak
        // into later entities.
        poseStack.m_85836_();
        float height = statue.m_20206_();
        // Rotates about the vertical axis by 180 minus yaw; a yaw of 90 gives a 90 degree turn.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - yaw));

        if (renderer instanceof LivingEntityRenderer<?, ?> livingRenderer) {
            // Flip and shift the pose stack the way living entity renderers expect
            poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
            // The -1 scale turns the model upside down and mirrors it, so shifting by -height puts
            // its feet back at the statue's base.
            poseStack.m_85837_(0.0, -height, 0.0);
            if (statue.m_6162_()) {
                // A baby statue is drawn at half scale, and the extra shift by height in the
                // halved space keeps it resting on the base.
                poseStack.m_85841_(0.5F, 0.5F, 0.5F);
                poseStack.m_85837_(0.0, height, 0.0);
            }
            EntityModel<?> model = livingRenderer.m_7200_();
            ((EntityModel) model).m_6973_(tempEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            applyPoses(model, statue.m_20088_().m_135370_(StatueEntity.POSE_DATA));
            // The vertex buffer comes from the model's render type for this statue's texture, and
            // colour and alpha are all 1, so the texture is drawn untinted.
            model.m_7695_(poseStack, bufferSource.m_6299_(model.m_103119_(m_5478_(statue))), light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        } else {
            poseStack.m_85837_(0.0, 0.0, 0.0);
            // The throwaway entity's f_19797_ is set to 0 before the borrowed renderer draws it.
            tempEntity.f_19797_ = 0;
            ((EntityRenderer) renderer).m_7392_(tempEntity, yaw, partialTicks, poseStack, bufferSource, light);
        }

        poseStack.m_85849_();
    }

    private EntityModel<?> getModelFromCache(EntityType<?> type) {
        // A null from the lambda is not stored by computeIfAbsent, so a type that yields no living
        // model is tried again on the next call.
        return modelCache.computeIfAbsent(type, t -> {
            Entity tempEntity = t.m_20615_(Minecraft.m_91087_().f_91073_);
            if (tempEntity == null) return null;
            EntityRenderer<?> renderer = Minecraft.m_91087_().m_91290_().m_114382_(tempEntity);
            return (renderer instanceof LivingEntityRenderer<?, ?> livingRenderer) ? livingRenderer.m_7200_() : null;
        });
    }

    // Resets every public ModelPart field of the model and applies the stored x rotation by field name
    private void applyPoses(EntityModel<?> model, CompoundTag poseData) {
        // getFields returns public fields only, inherited ones included, so parts held in private
        // fields keep their current rotation.
        for (Field field : model.getClass().getFields()) {
            if (ModelPart.class.isAssignableFrom(field.getType())) {
                try {
                    ModelPart part = (ModelPart) field.get(model);
                    // All three rotations are reset so a pose from the previous statue using the
                    // same shared model does not carry over.
                    part.f_104203_ = 0.0F;
                    part.f_104204_ = 0.0F;
                    part.f_104205_ = 0.0F;
                    // The tag key is the Java field name; for a field named "head", the float
                    // under "head" becomes that part's f_104203_, and the other two rotations stay
                    // 0.
                    if (poseData.m_128441_(field.getName())) {
                        float value = poseData.m_128457_(field.getName());
                        part.f_104203_ = value;
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public ResourceLocation m_5478_(StatueEntity statue) {
        String texture = statue.m_20088_().m_135370_(StatueEntity.TEXTURE_PATH);
        // An unset or empty TEXTURE_PATH falls back to the mimicked type's texture.
        if (texture == null || texture.isEmpty()) {
            // Fall back to the default texture of the mimicked entity
            String modelId = statue.m_20088_().m_135370_(StatueEntity.MODEL_TYPE);
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.m_135820_(modelId));
            if (type != null) {
                Entity tempEntity = type.m_20615_(statue.m_9236_());
                if (tempEntity != null) {
                    return Minecraft.m_91087_().m_91290_().m_114382_(tempEntity).m_5478_(tempEntity);
                }
            }
            return null;
        }
        // The stored string is parsed back into a resource location, the reverse of the toString
        // written by the command.
        return ResourceLocation.m_135820_(texture);
    }
}
