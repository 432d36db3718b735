// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.levelgen.structure.pools;

import com.google.gson.JsonObject;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;

/**
 * The game's class has no toJson and serializes pool elements through codecs instead.
 */
public abstract class StructurePoolElement {
    protected final StructureTemplatePool.Projection projection;

    protected StructurePoolElement(StructureTemplatePool.Projection projection) {
        this.projection = projection;
    }

    public static Function<StructureTemplatePool.Projection, SinglePoolElement> m_210526_(String location) {
        return projection -> new SinglePoolElement(ResourceLocation.parse(location), projection);
    }

    public abstract JsonObject toJson();
}
