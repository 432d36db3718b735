// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.levelgen.structure.pools;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public class SinglePoolElement extends StructurePoolElement {
    protected final ResourceLocation template;

    protected SinglePoolElement(ResourceLocation template, StructureTemplatePool.Projection projection) {
        super(projection);
        this.template = template;
    }

    public ResourceLocation template() {
        return template;
    }

    @Override
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("element_type", "minecraft:single_pool_element");
        o.addProperty("location", template.toString());
        // Processors are always written as the empty list, whereas the real element holds its own
        // processor list.
        o.addProperty("processors", "minecraft:empty");
        o.addProperty("projection", projection.m_7912_());
        return o;
    }
}
