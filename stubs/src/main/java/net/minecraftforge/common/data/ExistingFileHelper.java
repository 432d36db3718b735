// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.common.data;

import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final List<Path> existingPacks;
    private final Set<String> existingMods;
    private final boolean enable;
    private final Set<String> generated = new HashSet<>();

    public ExistingFileHelper(Collection<Path> existingPacks, Set<String> existingMods, boolean enable) {
        this.existingPacks = List.copyOf(existingPacks);
        this.existingMods = Set.copyOf(existingMods);
        this.enable = enable;
    }

    public ExistingFileHelper(boolean enable) {
        this(List.of(), Set.of("minecraft"), enable);
    }

    public boolean exists(ResourceLocation loc, ResourceType type) {
        return exists(loc, type.packFolder(), type.suffix(), type.prefix());
    }

    public boolean exists(ResourceLocation loc, String packFolder, String pathSuffix, String pathPrefix) {
        if (!enable) return true;
        String path = packFolder + "/" + loc.m_135827_() + "/" + (pathPrefix.isEmpty() ? "" : pathPrefix + "/") + loc.m_135815_() + pathSuffix;
        // Any location in a listed namespace, minecraft by default, counts as present here without
        // a lookup, unlike Forge, which searches that namespace's loaded resources and reports
        // false for files they lack.
        if (generated.contains(path) || existingMods.contains(loc.m_135827_())) return true;
        for (Path pack : existingPacks) if (Files.exists(pack.resolve(path))) return true;
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        return (cl != null ? cl : ExistingFileHelper.class.getClassLoader()).getResource(path) != null;
    }

    public void trackGenerated(ResourceLocation loc, ResourceType type) {
        generated.add(type.packFolder() + "/" + loc.m_135827_() + "/" + (type.prefix().isEmpty() ? "" : type.prefix() + "/") + loc.m_135815_() + type.suffix());
    }

    public record ResourceType(String packFolder, String suffix, String prefix) {
    }
}
