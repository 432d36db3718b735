// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.levelgen.structure.pools;

import com.google.gson.*;
import com.mojang.datafixers.util.Pair;
import java.util.*;
import java.util.function.Function;
import net.minecraft.core.Holder;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;

public class StructureTemplatePool {
    private final Holder<StructureTemplatePool> fallback;
    /**
     * The real pool also keeps a list with each element repeated weight times for random picks;
     * here only the weighted pairs are kept.
     */
    private final List<Pair<StructurePoolElement, Integer>> rawTemplates = new ArrayList<>();

    public StructureTemplatePool(Holder<StructureTemplatePool> fallback,
                                 List<Pair<Function<Projection, ? extends StructurePoolElement>, Integer>> elements,
                                 Projection projection) {
        this.fallback = fallback;
        for (Pair<Function<Projection, ? extends StructurePoolElement>, Integer> p : elements)
            rawTemplates.add(Pair.of(p.getFirst().apply(projection), p.getSecond()));
    }

    public List<Pair<StructurePoolElement, Integer>> rawTemplates() {
        return List.copyOf(rawTemplates);
    }

    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.add("fallback", DatapackBuiltinEntriesProvider.holderJson(fallback));
        JsonArray a = new JsonArray();
        for (Pair<StructurePoolElement, Integer> p : rawTemplates) {
            JsonObject e = new JsonObject();
            e.addProperty("weight", p.getSecond());
            e.add("element", p.getFirst().toJson());
            a.add(e);
        }
        o.add("elements", a);
        return o;
    }

    public enum Projection {
        TERRAIN_MATCHING,
        RIGID;

        public String m_7912_() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
