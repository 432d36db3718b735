// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.levelgen.heightproviders;

import com.google.gson.JsonElement;

public abstract class HeightProvider {
    public abstract JsonElement toJson();
}
