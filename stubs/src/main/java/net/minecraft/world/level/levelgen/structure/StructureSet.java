// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.levelgen.structure;

import com.google.gson.*;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;

public record StructureSet(List<StructureSelectionEntry> structures, StructurePlacement placement) {
    public StructureSet(Holder<Structure> structure, StructurePlacement placement) {
        this(List.of(new StructureSelectionEntry(structure, 1)), placement);
    }

    /**
     * JSON is built by hand here; the game encodes structure sets with a codec.
     */
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        for (StructureSelectionEntry e : structures) {
            JsonObject eo = new JsonObject();
            eo.add("structure", DatapackBuiltinEntriesProvider.holderJson(e.structure()));
            eo.addProperty("weight", e.weight());
            a.add(eo);
        }
        o.add("structures", a);
        o.add("placement", placement.toJson());
        return o;
    }

    public record StructureSelectionEntry(Holder<Structure> structure, int weight) {
    }
}
