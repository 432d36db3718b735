// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.server.packs.resources;

import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
    /** listResources: ids are NAMESPACE:FOLDER/..., for the files under data/NAMESPACE/FOLDER/ that pass the filter. */
    Map<ResourceLocation, Resource> m_214159_(String folder, Predicate<ResourceLocation> filter);

    default Map<ResourceLocation, Resource> listResources(String folder, Predicate<ResourceLocation> filter) {
        return m_214159_(folder, filter);
    }
}
