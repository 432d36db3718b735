// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.server;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.jar.*;
import java.util.stream.Stream;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.*;
import net.minecraft.server.players.PlayerList;
import net.minecraft.tags.*;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final MappedRegistry<DamageType> damageTypes = new MappedRegistry<>(Registries.f_268580_);
    private final MappedRegistry<Biome> biomes = new MappedRegistry<>(Registries.f_256952_);
    private final MappedRegistry<DimensionType> dimensionTypes = new MappedRegistry<>(Registries.f_256787_);
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final Commands commands = new Commands();
    private final LootDataManager lootData = new LootDataManager();
    private final ResourceManager resourceManager = MinecraftServer::listData;
    private Difficulty difficulty = Difficulty.NORMAL;
    private int tickCount;

    /**
     * Builds everything at construction from built-in entries and data files on the classpath,
     * then sets itself as Forge's current server and posts command registration; Minecraft loads
     * registries from the world's datapacks during startup.
     */
    public MinecraftServer() {
        registryAccess.add(damageTypes);
        registryAccess.add(biomes);
        registryAccess.add(dimensionTypes);
        DamageTypes.bootstrap(damageTypes::register);
        LootDataManager.readData("damage_type").forEach((id, json) -> {
            ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, id);
            if (!damageTypes.m_7804_(id)) damageTypes.register(key, damageType(json.getAsJsonObject()));
        });

        dimensionTypes.register(BuiltinDimensionTypes.OVERWORLD, new DimensionType(OptionalLong.empty(), true, false, false,
                true, 1.0, true, false, -64, 384, 384, tag("infiniburn_overworld"), BuiltinDimensionTypes.OVERWORLD_EFFECTS, 0.0F,
                new DimensionType.MonsterSettings(false, true, ConstantInt.m_146483_(7), 0)));
        dimensionTypes.register(BuiltinDimensionTypes.NETHER, new DimensionType(OptionalLong.of(18000L), false, true, true,
                false, 8.0, false, true, 0, 256, 128, tag("infiniburn_nether"), BuiltinDimensionTypes.NETHER_EFFECTS, 0.1F,
                new DimensionType.MonsterSettings(true, false, ConstantInt.m_146483_(7), 15)));
        dimensionTypes.register(BuiltinDimensionTypes.END, new DimensionType(OptionalLong.of(6000L), false, false, false,
                false, 1.0, false, false, 0, 256, 256, BlockTags.f_215838_, BuiltinDimensionTypes.f_223540_, 0.0F,
                new DimensionType.MonsterSettings(false, true, ConstantInt.m_146483_(7), 0)));
        Map<ResourceLocation, JsonElement> typeData = LootDataManager.readData("dimension_type");

        addLevel(Level.f_46428_, dimensionType(BuiltinDimensionTypes.OVERWORLD.m_135782_(), typeData), Biomes.PLAINS);
        addLevel(Level.f_46429_, dimensionType(BuiltinDimensionTypes.NETHER.m_135782_(), typeData), Biomes.NETHER_WASTES);
        addLevel(Level.f_46430_, dimensionType(BuiltinDimensionTypes.END.m_135782_(), typeData), Biomes.f_48210_);
        LootDataManager.readData("dimension").forEach((id, json) -> {
            ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, id);
            if (levels.containsKey(key)) return;
            JsonObject stem = json.getAsJsonObject();
            DimensionType type = stem.get("type").isJsonObject()
                    ? parseDimensionType(stem.getAsJsonObject("type"))
                    : dimensionType(new ResourceLocation(stem.get("type").getAsString()), typeData);
            addLevel(key, type, fixedBiome(stem));
        });

        ServerLifecycleHooks.setCurrentServer(this);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
    }

    private void addLevel(ResourceKey<Level> key, DimensionType type, ResourceKey<Biome> biome) {
        levels.put(key, new ServerLevel(this, key, type, biomeHolder(biome)));
    }

    private Holder<Biome> biomeHolder(ResourceKey<Biome> key) {
        return biomes.getHolder(key).orElseGet(() -> biomes.register(key, new Biome(new MobSpawnSettings())));
    }

    private static TagKey<net.minecraft.world.level.block.Block> tag(String path) {
        return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("minecraft", path));
    }

    /**
     * Reads only message_id, exhaustion and scaling; Minecraft's damage type also keeps the
     * effects and death_message_type fields.
     */
    private static DamageType damageType(JsonObject json) {
        String msgId = json.get("message_id").getAsString();
        float exhaustion = json.has("exhaustion") ? json.get("exhaustion").getAsFloat() : 0.0F;
        DamageScaling scaling = json.has("scaling") ? DamageScaling.byName(json.get("scaling").getAsString()) : null;
        return scaling != null ? new DamageType(msgId, scaling, exhaustion) : new DamageType(msgId, exhaustion);
    }

    private DimensionType dimensionType(ResourceLocation id, Map<ResourceLocation, JsonElement> typeData) {
        DimensionType type = dimensionTypes.m_7745_(id);
        if (type == null && typeData.containsKey(id)) {
            type = parseDimensionType(typeData.get(id).getAsJsonObject());
            dimensionTypes.register(ResourceKey.m_135785_(Registries.f_256787_, id), type);
        }
        if (type == null) throw new IllegalStateException("Unknown dimension type " + id);
        return type;
    }

    /**
     * Absent fields take defaults instead of failing, and an object monster_spawn_light_level
     * becomes 0; Minecraft's codec requires most fields and reads that object as an int provider.
     */
    private static DimensionType parseDimensionType(JsonObject j) {
        String infiniburn = j.has("infiniburn") ? j.get("infiniburn").getAsString().replace("#", "") : "minecraft:infiniburn_overworld";
        return new DimensionType(
                j.has("fixed_time") ? OptionalLong.of(j.get("fixed_time").getAsLong()) : OptionalLong.empty(),
                bool(j, "has_skylight"), bool(j, "has_ceiling"), bool(j, "ultrawarm"), bool(j, "natural"),
                j.has("coordinate_scale") ? j.get("coordinate_scale").getAsDouble() : 1.0,
                bool(j, "bed_works"), bool(j, "respawn_anchor_works"),
                j.get("min_y").getAsInt(), j.get("height").getAsInt(),
                j.has("logical_height") ? j.get("logical_height").getAsInt() : j.get("height").getAsInt(),
                TagKey.m_203882_(Registries.f_256747_, new ResourceLocation(infiniburn)),
                new ResourceLocation(j.has("effects") ? j.get("effects").getAsString() : "minecraft:overworld"),
                j.has("ambient_light") ? j.get("ambient_light").getAsFloat() : 0.0F,
                new DimensionType.MonsterSettings(bool(j, "piglin_safe"), bool(j, "has_raids"),
                        ConstantInt.m_146483_(j.has("monster_spawn_light_level") && j.get("monster_spawn_light_level").isJsonPrimitive()
                                ? j.get("monster_spawn_light_level").getAsInt() : 0),
                        j.has("monster_spawn_block_light_limit") ? j.get("monster_spawn_block_light_limit").getAsInt() : 0));
    }

    private static boolean bool(JsonObject j, String name) {
        return j.has(name) && j.get(name).getAsBoolean();
    }

    /**
     * Each level gets one biome: only a fixed biome source's biome is read and any other source
     * gives plains, unlike Minecraft's position-dependent biome sources.
     */
    private static ResourceKey<Biome> fixedBiome(JsonObject stem) {
        JsonObject generator = stem.has("generator") ? stem.getAsJsonObject("generator") : null;
        JsonObject source = generator != null && generator.has("biome_source") ? generator.getAsJsonObject("biome_source") : null;
        if (source != null && source.has("biome") && source.get("biome").isJsonPrimitive()) {
            return ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(source.get("biome").getAsString()));
        }
        return Biomes.PLAINS;
    }

    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }
    public ServerLevel overworld() { return m_129783_(); }

    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
    public ServerLevel getLevel(ResourceKey<Level> key) { return m_129880_(key); }
    public java.util.Set<ResourceKey<Level>> m_129784_() { return levels.keySet(); }

    public PlayerList m_6846_() { return playerList; }

    public RegistryAccess m_206579_() { return registryAccess; }
    public RegistryAccess registryAccess() { return registryAccess; }

    public ResourceManager m_177941_() { return resourceManager; }

    public LootDataManager m_278653_() { return lootData; }
    /**
     * Sets each level's difficulty directly; Minecraft's also respects a locked difficulty and
     * hardcore mode and informs players.
     */
    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
        for (ServerLevel level : levels.values()) level.setDifficulty(difficulty);
    }

    public Commands m_129892_() { return commands; }

    public int runCommand(CommandSourceStack source, String command) {
        return commands.performPrefixedCommand(source, command);
    }

    /**
     * Runs the task at once on the calling thread; Minecraft queues it for the server thread when
     * called from another thread.
     */
    public void execute(Runnable task) { task.run(); }

    /**
     * Only posts Forge tick events and ticks each level; Minecraft's tick also runs queued tasks,
     * networking, player list upkeep and autosaves.
     */
    public void m_5705_(BooleanSupplier hasTimeLeft) {
        tickCount++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, hasTimeLeft, this));
        for (ServerLevel level : new ArrayList<>(levels.values())) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, level));
            level.m_8793_(hasTimeLeft);
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, level));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, hasTimeLeft, this));
    }
    public void tickServer(BooleanSupplier hasTimeLeft) { m_5705_(hasTimeLeft); }
    public void tickServer() { m_5705_(() -> true); }

    /**
     * Reads data straight from classpath folders and jars, the first file found per id winning;
     * Minecraft reads from the enabled datapacks in their order.
     */
    private static Map<ResourceLocation, Resource> listData(String folder, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Resource> out = new LinkedHashMap<>();
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            if (cl == null) cl = MinecraftServer.class.getClassLoader();
            List<Path> dirs = new ArrayList<>();
            List<File> jars = new ArrayList<>();
            Enumeration<URL> roots = cl.getResources("data");
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if (url.getProtocol().equals("file")) dirs.add(Paths.get(url.toURI()));
                else if (url.getProtocol().equals("jar")) {
                    String p = url.getPath();
                    jars.add(new File(new URL(p.substring(0, p.indexOf("!/"))).toURI()));
                }
            }
            for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
                File f = new File(entry);
                if (f.isFile() && entry.endsWith(".jar")) jars.add(f);
                else if (f.isDirectory()) dirs.add(f.toPath().resolve("data"));
            }
            for (Path dir : dirs) {
                if (!Files.isDirectory(dir)) continue;
                try (Stream<Path> files = Files.walk(dir)) {
                    for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                        String rel = dir.relativize(file).toString().replace(File.separatorChar, '/');
                        add(out, rel, folder, filter, dir.toString(), file.toUri().toURL());
                    }
                }
            }
            for (File jar : jars) {
                try (JarFile jf = new JarFile(jar)) {
                    for (Enumeration<JarEntry> en = jf.entries(); en.hasMoreElements(); ) {
                        JarEntry e = en.nextElement();
                        if (e.isDirectory() || !e.getName().startsWith("data/")) continue;
                        add(out, e.getName().substring(5), folder, filter, jar.getName(),
                                new URL("jar:" + jar.toURI().toURL() + "!/" + e.getName()));
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Cannot list data/*/" + folder, e);
        }
        return out;
    }

    private static void add(Map<ResourceLocation, Resource> out, String rel, String folder, Predicate<ResourceLocation> filter,
            String source, URL url) {
        int slash = rel.indexOf('/');
        if (slash < 0) return;
        String path = rel.substring(slash + 1);
        if (!path.startsWith(folder + "/")) return;
        ResourceLocation id = new ResourceLocation(rel.substring(0, slash), path);
        if (filter.test(id)) out.putIfAbsent(id, new Resource(source, url));
    }
}
