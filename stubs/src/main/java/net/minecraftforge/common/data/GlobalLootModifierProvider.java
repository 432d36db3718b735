// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.common.data;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();
    private boolean replace = false;

    public GlobalLootModifierProvider(PackOutput output, String modid) {
        this.output = output;
        this.modid = modid;
    }

    protected void replacing() {
        replace = true;
    }

    protected abstract void start();

    protected <T extends IGlobalLootModifier> void add(String modifier, T instance) {
        // A repeated name throws here, unlike Forge, where a later add replaces the earlier
        // modifier.
        if (toSerialize.put(modifier, instance) != null) throw new IllegalStateException("Duplicate loot modifier " + modifier);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        start();
        Path root = output.getOutputFolder(PackOutput.Target.DATA_PACK);
        List<CompletableFuture<?>> futures = new ArrayList<>();
        JsonArray entries = new JsonArray();
        toSerialize.forEach((name, instance) -> {
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(modid, name);
            futures.add(DataProvider.saveStable(cache, encode(instance), root.resolve(modid).resolve("loot_modifiers").resolve(name + ".json")));
            entries.add(id.toString());
        });
        JsonObject list = new JsonObject();
        list.addProperty("replace", replace);
        list.add("entries", entries);
        futures.add(DataProvider.saveStable(cache, list, root.resolve("forge").resolve("loot_modifiers").resolve("global_loot_modifiers.json")));
        return CompletableFuture.allOf(futures.toArray(new CompletableFuture[0]));
    }

    @SuppressWarnings("unchecked")
    private static JsonElement encode(IGlobalLootModifier instance) {
        Codec<IGlobalLootModifier> codec = (Codec<IGlobalLootModifier>) instance.codec();
        ResourceLocation type = ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get().getKey(codec);
        if (type == null) throw new IllegalStateException("Loot modifier codec is not registered: " + instance.codec());
        JsonElement body = codec.encodeStart(JsonOps.INSTANCE, instance).getOrThrow(false, msg -> {});
        JsonObject out = new JsonObject();
        out.addProperty("type", type.toString());
        body.getAsJsonObject().entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    @Override
    public String getName() {
        return "Global Loot Modifiers : " + modid;
    }
}
