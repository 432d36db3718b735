// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.*;

public class EntityRenderDispatcher {
    private final EntityModelSet entityModels;
    private final ItemInHandRenderer itemInHandRenderer;
    private Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();

    public EntityRenderDispatcher(EntityModelSet entityModels, ItemInHandRenderer itemInHandRenderer) {
        this.entityModels = entityModels;
        this.itemInHandRenderer = itemInHandRenderer;
    }

    public void reload() {
        renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context(this, itemInHandRenderer, entityModels));
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        // Only a type lookup; Minecraft picks client players' renderers by skin model first.
        return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
    }

    public Map<EntityType<?>, EntityRenderer<?>> renderers() {
        return Collections.unmodifiableMap(renderers);
    }
}
