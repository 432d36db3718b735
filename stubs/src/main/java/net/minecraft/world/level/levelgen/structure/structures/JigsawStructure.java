// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.levelgen.structure.structures;

import com.google.gson.JsonObject;
import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;

/**
 * Writes a jigsaw structure's settings as JSON without checking them, whereas the game's class
 * serializes through a codec that range-checks size and max_distance_from_center.
 */
public final class JigsawStructure extends Structure {
    private final Holder<StructureTemplatePool> startPool;
    private final Optional<ResourceLocation> startJigsawName;
    private final int maxDepth;
    private final HeightProvider startHeight;
    private final boolean useExpansionHack;
    private final Optional<Heightmap.Types> projectStartToHeightmap;
    private final int maxDistanceFromCenter;

    public JigsawStructure(StructureSettings settings, Holder<StructureTemplatePool> startPool, Optional<ResourceLocation> startJigsawName,
                           int maxDepth, HeightProvider startHeight, boolean useExpansionHack,
                           Optional<Heightmap.Types> projectStartToHeightmap, int maxDistanceFromCenter) {
        super(settings);
        this.startPool = startPool;
        this.startJigsawName = startJigsawName;
        this.maxDepth = maxDepth;
        this.startHeight = startHeight;
        this.useExpansionHack = useExpansionHack;
        this.projectStartToHeightmap = projectStartToHeightmap;
        this.maxDistanceFromCenter = maxDistanceFromCenter;
    }

    public Holder<StructureTemplatePool> startPool() {
        return startPool;
    }

    public int maxDepth() {
        return maxDepth;
    }

    @Override
    public String typeId() {
        return "minecraft:jigsaw";
    }

    @Override
    protected void writeFields(JsonObject o) {
        o.add("start_pool", DatapackBuiltinEntriesProvider.holderJson(startPool));
        startJigsawName.ifPresent(n -> o.addProperty("start_jigsaw_name", n.toString()));
        o.addProperty("size", maxDepth);
        o.add("start_height", startHeight.toJson());
        o.addProperty("use_expansion_hack", useExpansionHack);
        projectStartToHeightmap.ifPresent(h -> o.addProperty("project_start_to_heightmap", h.m_7912_()));
        o.addProperty("max_distance_from_center", maxDistanceFromCenter);
    }
}
