// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.common.data;

import com.google.gson.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.biome.FixedBiomeSource;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraftforge.common.world.BiomeModifier;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private static final Map<Class<?>, Function<Object, JsonElement>> ENCODERS = new LinkedHashMap<>();

    private final PackOutput output;
    /**
     * The registries lookup is stored but never read, so entries come from the bootstrap alone,
     * unlike Forge, which builds them on top of that lookup before writing.
     */
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.builder = datapackEntriesBuilder;
        this.modIds = modIds;
    }

    public Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> collectEntries() {
        Map<ResourceKey<?>, Map<ResourceKey<?>, Holder.Reference<Object>>> refs = new LinkedHashMap<>();
        Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> entries = new LinkedHashMap<>();
        for (RegistrySetBuilder.RegistryStub<?> stub : builder.getEntries()) runStub(stub, refs, entries);
        return entries;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> void runStub(RegistrySetBuilder.RegistryStub<T> stub,
                                    Map<ResourceKey<?>, Map<ResourceKey<?>, Holder.Reference<Object>>> refs,
                                    Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> entries) {
        Map<ResourceKey<?>, Object> registered = entries.computeIfAbsent(stub.key(), k -> new LinkedHashMap<>());
        BootstapContext<T> context = new BootstapContext<>() {
            @Override
            public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
                if (registered.containsKey(key)) throw new IllegalStateException("Duplicate registration for " + key);
                registered.put(key, value);
                Holder.Reference ref = refs.computeIfAbsent(stub.key(), k -> new LinkedHashMap<>())
                        .computeIfAbsent(key, k -> new Holder.Reference<>((ResourceKey<Object>) k, null));
                ref.bindValue(value);
                return (Holder.Reference<T>) ref;
            }

            @Override
            public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registryKey) {
                Map<ResourceKey<?>, Holder.Reference<Object>> forRegistry = refs.computeIfAbsent(registryKey, k -> new LinkedHashMap<>());
                return new HolderGetter<>() {
                    @Override
                    public Optional<Holder.Reference<S>> get(ResourceKey<S> key) {
                        Holder.Reference ref = forRegistry.computeIfAbsent(key, k -> new Holder.Reference<>((ResourceKey<Object>) k, null));
                        return Optional.of((Holder.Reference<S>) ref);
                    }

                    @Override
                    public Optional<HolderSet.Named<S>> get(TagKey<S> tag) {
                        return Optional.of(new HolderSet.Named<>(tag));
                    }
                };
            }
        };
        stub.bootstrap().run(context);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        List<CompletableFuture<?>> futures = new ArrayList<>();
        collectEntries().forEach((registryKey, values) -> {
            ResourceLocation reg = registryKey.m_135782_();
            String dir = reg.m_135827_().equals("minecraft") ? reg.m_135815_() : reg.m_135827_() + "/" + reg.m_135815_();
            PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, dir);
            values.forEach((key, value) -> {
                ResourceLocation id = key.m_135782_();
                if (modIds.contains(id.m_135827_())) futures.add(DataProvider.saveStable(cache, encode(value), paths.json(id)));
            });
        });
        return CompletableFuture.allOf(futures.toArray(new CompletableFuture[0]));
    }

    @Override
    public String getName() {
        return "Registries";
    }

    public static JsonElement holderJson(Holder<?> holder) {
        Optional<? extends ResourceKey<?>> key = holder.unwrapKey();
        return key.isPresent() ? new JsonPrimitive(key.get().m_135782_().toString()) : encode(holder.value());
    }

    public static JsonElement holderSetJson(HolderSet<?> set) {
        if (set instanceof HolderSet.Named<?> named) return new JsonPrimitive("#" + named.key().location());
        JsonArray a = new JsonArray();
        for (Holder<?> h : set) a.add(holderJson(h));
        return a;
    }

    /**
     * Entries become JSON through type tests and reflection over fields or record parts, with
     * names turned into snake case, rather than through each registry's codec as in Forge, so key
     * names and layout follow the Java objects.
     */
    public static JsonElement encode(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        for (Map.Entry<Class<?>, Function<Object, JsonElement>> e : ENCODERS.entrySet())
            if (e.getKey().isInstance(value)) return e.getValue().apply(value);
        if (value instanceof Structure s) return s.toJson();
        if (value instanceof StructureSet s) return s.toJson();
        if (value instanceof StructureTemplatePool p) return p.toJson();
        if (value instanceof BiomeModifier m) return m.toJson();
        if (value instanceof NoiseBasedChunkGenerator g) return g.toJson();
        if (value instanceof DamageType d) {
            JsonObject o = new JsonObject();
            o.addProperty("message_id", d.msgId());
            o.addProperty("scaling", d.scaling().name().toLowerCase(Locale.ROOT));
            o.addProperty("exhaustion", d.exhaustion());
            return o;
        }
        if (value instanceof LevelStem stem) {
            JsonObject o = new JsonObject();
            o.add("type", holderJson(stem.type()));
            o.add("generator", encode(stem.generator()));
            return o;
        }
        if (value instanceof FixedBiomeSource f) {
            JsonObject o = new JsonObject();
            o.addProperty("type", "minecraft:fixed");
            o.add("biome", holderJson(f.biome()));
            return o;
        }
        if (value instanceof ConstantInt c) return new JsonPrimitive(c.m_146486_());
        if (value instanceof DimensionType t) return dimensionType(t);
        if (value instanceof JsonElement j) return j;
        if (value instanceof Holder<?> h) return holderJson(h);
        if (value instanceof HolderSet<?> s) return holderSetJson(s);
        if (value instanceof ResourceKey<?> k) return new JsonPrimitive(k.m_135782_().toString());
        if (value instanceof ResourceLocation || value instanceof String || value instanceof Character) return new JsonPrimitive(value.toString());
        if (value instanceof TagKey<?> t) return new JsonPrimitive("#" + t.location());
        if (value instanceof Boolean b) return new JsonPrimitive(b);
        if (value instanceof Number n) return new JsonPrimitive(n);
        if (value instanceof Enum<?> en) return new JsonPrimitive(en.name().toLowerCase(Locale.ROOT));
        if (value instanceof Optional<?> o) return o.isPresent() ? encode(o.get()) : JsonNull.INSTANCE;
        if (value instanceof OptionalLong o) return o.isPresent() ? new JsonPrimitive(o.getAsLong()) : JsonNull.INSTANCE;
        if (value instanceof OptionalInt o) return o.isPresent() ? new JsonPrimitive(o.getAsInt()) : JsonNull.INSTANCE;
        if (value instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object o : c) a.add(encode(o));
            return a;
        }
        if (value instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            m.forEach((k, v) -> o.add(k instanceof Enum<?> en ? en.name().toLowerCase(Locale.ROOT) : String.valueOf(k), encode(v)));
            return o;
        }
        return encodeFields(value);
    }

    private static JsonObject dimensionType(DimensionType t) {
        JsonObject o = new JsonObject();
        t.fixedTime().ifPresent(v -> o.addProperty("fixed_time", v));
        o.addProperty("has_skylight", t.hasSkyLight());
        o.addProperty("has_ceiling", t.hasCeiling());
        o.addProperty("ultrawarm", t.ultraWarm());
        o.addProperty("natural", t.natural());
        o.addProperty("coordinate_scale", t.coordinateScale());
        o.addProperty("bed_works", t.bedWorks());
        o.addProperty("respawn_anchor_works", t.respawnAnchorWorks());
        o.addProperty("min_y", t.minY());
        o.addProperty("height", t.height());
        o.addProperty("logical_height", t.logicalHeight());
        o.addProperty("infiniburn", "#" + t.infiniburn().location());
        o.addProperty("effects", t.effectsLocation().toString());
        o.addProperty("ambient_light", t.ambientLight());
        DimensionType.MonsterSettings m = t.monsterSettings();
        o.addProperty("piglin_safe", m.piglinSafe());
        o.addProperty("has_raids", m.hasRaids());
        o.add("monster_spawn_light_level", encode(m.monsterSpawnLightTest()));
        o.addProperty("monster_spawn_block_light_limit", m.monsterSpawnBlockLightLimit());
        return o;
    }

    private static JsonObject encodeFields(Object value) {
        JsonObject o = new JsonObject();
        try {
            if (value.getClass().isRecord()) {
                for (RecordComponent rc : value.getClass().getRecordComponents()) {
                    rc.getAccessor().setAccessible(true);
                    put(o, rc.getName(), rc.getAccessor().invoke(value));
                }
            } else {
                for (Class<?> c = value.getClass(); c != null && c != Object.class; c = c.getSuperclass())
                    for (Field f : c.getDeclaredFields()) {
                        if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
                        f.setAccessible(true);
                        put(o, f.getName(), f.get(value));
                    }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalStateException("Cannot write " + value.getClass().getName() + " as data", e);
        }
        return o;
    }

    private static void put(JsonObject o, String name, Object v) {
        JsonElement e = encode(v);
        if (!e.isJsonNull()) o.add(snake(name), e);
    }

    private static String snake(String name) {
        return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
    }
}
