// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.levelgen.structure.placement;

import com.google.gson.JsonObject;

public abstract class StructurePlacement {
    public abstract JsonObject toJson();
}
