// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.client.renderer.entity;

import java.util.Collections;
import java.util.Map;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
    private final EntityModelSet entityModels;
    private final ItemInHandRenderer itemInHandRenderer;
    private Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();

    public EntityRenderDispatcher(EntityModelSet entityModels, ItemInHandRenderer itemInHandRenderer) {
        this.entityModels = entityModels;
        this.itemInHandRenderer = itemInHandRenderer;
    }

    /** Builds a renderer for every registered provider, as the game does on resource reload. */
    public void reload() {
        renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context(this, itemInHandRenderer, entityModels));
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
    }

    public Map<EntityType<?>, EntityRenderer<?>> renderers() {
        return Collections.unmodifiableMap(renderers);
    }
}
