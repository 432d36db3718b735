// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.fml.loading;

import java.io.*;
import java.lang.reflect.Constructor;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.jar.*;
import java.util.stream.Stream;

import net.minecraft.client.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.network.*;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.IModBusEvent;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.*;
import org.lwjgl.glfw.GLFW;

public class StandInLoader {
    public static final String MOD_PACKAGE = "net.dalvinia.gmansadditionsmod";

    private static final String[] VANILLA_HOLDERS = {
            "net.minecraft.sounds.SoundEvents", "net.minecraft.world.effect.MobEffects", "net.minecraft.world.level.block.Blocks",
            "net.minecraft.world.item.enchantment.Enchantments", "net.minecraft.world.entity.EntityType", "net.minecraft.world.item.Items",
            "net.minecraft.world.item.alchemy.Potions" };

    private static boolean loaded;
    private static String modId;
    private static Object modInstance;
    private static IEventBus modBus;
    private static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabContents = new LinkedHashMap<>();
    private static MinecraftServer server;
    private static CommandSourceStack lastCommandSource;

    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        for (String holder : VANILLA_HOLDERS) {
            try {
                Class.forName(holder, true, StandInLoader.class.getClassLoader());
            } catch (ClassNotFoundException ignored) {
            }
        }

        List<Class<?>> classes = scanModClasses();
        Class<?> modClass = null;
        // Finding a second @Mod class fails here, whereas Forge can load several mods side by
        // side.
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class)) {
                if (modClass != null) throw new IllegalStateException("Two @Mod classes: " + modClass + " and " + c);
                modClass = c;
            }
        }
        if (modClass == null) throw new IllegalStateException("No @Mod class found under " + MOD_PACKAGE);
        modId = modClass.getAnnotation(Mod.class).value();

        modBus = new EventBus("MOD", IModBusEvent.class);
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modBus);
        modInstance = construct(modClass, context);

        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null) continue;
            if (!sub.modid().isEmpty() && !sub.modid().equals(modId)) continue;
            if (!Arrays.asList(sub.value()).contains(FMLEnvironment.dist)) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }

        // Each event is posted in turn on the calling thread, while Forge dispatches setup events
        // such as common and client setup to mods in parallel.
        for (ForgeRegistry<?> registry : RegistryManager.all()) modBus.post(new RegisterEvent(registry));

        Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();
        modBus.post(new EntityAttributeCreationEvent(attributes));
        DefaultAttributes.putAll(attributes);

        modBus.post(new FMLCommonSetupEvent());

        Minecraft mc = Minecraft.getInstance();
        modBus.post(new RegisterKeyMappingsEvent(mc.f_91066_));
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(mc.m_167973_()));
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new FMLClientSetupEvent());
        mc.m_91290_().reload();
        modBus.post(new RegisterColorHandlersEvent.Item(mc.getItemColors()));

        // Tab contents are gathered once during loading and kept, while in Forge the event fires
        // again each time the game rebuilds the tabs.
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.allTabKeys()) {
            List<ItemStack> entries = new ArrayList<>();
            modBus.post(new BuildCreativeModeTabContentsEvent(tab, entries));
            tabContents.put(tab, entries);
        }
    }

    private static Object construct(Class<?> modClass, FMLJavaModLoadingContext context) {
        try {
            for (Constructor<?> c : modClass.getConstructors()) {
                if (c.getParameterCount() == 1 && c.getParameterTypes()[0] == FMLJavaModLoadingContext.class) return c.newInstance(context);
            }
            return modClass.getConstructor().newInstance();
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException("Constructing the mod failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Constructing the mod failed", e);
        }
    }

    private static List<Class<?>> scanModClasses() {
        String path = MOD_PACKAGE.replace('.', '/');
        ClassLoader loader = StandInLoader.class.getClassLoader();
        SortedSet<String> names = new TreeSet<>();
        try {
            Enumeration<URL> roots = loader.getResources(path);
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if (url.getProtocol().equals("file")) {
                    Path dir = Paths.get(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8));
                    Path base = dir;
                    for (int i = 0; i < path.split("/").length; i++) base = base.getParent();
                    Path root = base;
                    try (Stream<Path> files = Files.walk(dir)) {
                        files.filter(p -> p.toString().endsWith(".class")).forEach(p ->
                                names.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
                    }
                } else if (url.getProtocol().equals("jar")) {
                    try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                        for (JarEntry e : Collections.list(jar.entries()))
                            if (e.getName().startsWith(path + "/") && e.getName().endsWith(".class")) names.add(e.getName());
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Scanning the classpath failed", e);
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String n : names) {
            String className = n.substring(0, n.length() - ".class".length()).replace('/', '.');
            if (className.endsWith("package-info") || className.endsWith("module-info")) continue;
            try {
                classes.add(Class.forName(className, false, loader));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        return classes;
    }

    public static synchronized MinecraftServer server() {
        load();
        if (server == null) server = new MinecraftServer();
        return server;
    }

    public static synchronized MinecraftServer newServer() {
        load();
        server = new MinecraftServer();
        return server;
    }

    public static ServerPlayer newPlayer(String name) {
        MinecraftServer s = server();
        ServerPlayer player = new ServerPlayer(s, s.m_129783_(), name);
        s.m_6846_().placeNewPlayer(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public static Minecraft client(ServerPlayer player) {
        MinecraftServer s = server();
        ClientConnection.setServerPlayer(player);
        Minecraft mc = Minecraft.getInstance();
        mc.joinAs(player, () -> s.m_6846_().m_11314_());
        return mc;
    }

    public static void pressKey(KeyMapping key) {
        load();
        key.click();
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key.getKey().m_84873_(), 0, GLFW.GLFW_PRESS, 0));
    }

    /**
     * Unlike the game's own item use, no spectator or cooldown check is made before the item is
     * used, and the hand always receives the result's stack.
     */
    public static InteractionResult useItem(Player player, InteractionHand hand) {
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(player, hand);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        InteractionResultHolder<ItemStack> result = player.m_21120_(hand).m_41720_().m_7203_(player.m_9236_(), player, hand);
        player.m_21008_(hand, result.m_19095_());
        return result.m_19089_();
    }

    public static int command(ServerPlayer player, String command) { return command(player, command, 4); }

    public static int command(ServerPlayer player, String command, int permissionLevel) {
        MinecraftServer s = server();
        CommandSourceStack source = new CommandSourceStack(player.m_20182_(), player.m_146909_(), player.m_146908_(),
                player.m_284548_(), permissionLevel, player.getPlayerName(), s, player);
        lastCommandSource = source;
        return s.runCommand(source, command);
    }

    public static CommandSourceStack lastCommandSource() { return lastCommandSource; }

    /**
     * Server and client ticks alternate on this one thread, and a client tick runs only once a
     * client player exists, while the game ticks the integrated server on its own thread.
     */
    public static void tick(int n) {
        MinecraftServer s = server();
        Minecraft mc = Minecraft.getInstance();
        for (int i = 0; i < n; i++) {
            s.tickServer();
            if (mc.f_91074_ != null) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                mc.sync();
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            }
        }
    }

    public static void runData(Path output) throws IOException {
        DataGenerator generator = new DataGenerator(output);
        modBus().post(new GatherDataEvent(generator, new ExistingFileHelper(false),
                CompletableFuture.completedFuture(server().m_206579_()), true, true));
        generator.run();
    }

    public static void main(String[] args) throws IOException {
        if (args.length == 2 && args[0].equals("datagen")) {
            runData(Paths.get(args[1]));
            return;
        }
        load();
        MinecraftServer s = server();
        System.out.println("Loaded mod " + modId + " (" + modInstance.getClass().getName() + ")");
        for (ForgeRegistry<?> registry : RegistryManager.all()) {
            List<ResourceLocation> ids = new ArrayList<>();
            for (ResourceLocation id : registry.getKeys()) if (id.m_135827_().equals(modId)) ids.add(id);
            if (ids.isEmpty()) continue;
            System.out.println(registry.getRegistryName() + " (" + ids.size() + "):");
            for (ResourceLocation id : ids) System.out.println("  " + id);
        }
        List<String> withAttributes = new ArrayList<>();
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
            if (id.m_135827_().equals(modId) && DefaultAttributes.m_22301_(type)) withAttributes.add(id.toString());
        }
        System.out.println("entity attributes (" + withAttributes.size() + "): " + withAttributes);
        for (SimpleChannel channel : NetworkRegistry.channels()) {
            System.out.println("packets of channel " + channel.getName() + " (" + channel.getRegisteredTypes().size() + "):");
            for (Class<?> type : channel.getRegisteredTypes()) System.out.println("  " + type.getName());
        }
        List<String> commands = new ArrayList<>();
        s.m_129892_().getDispatcher().getRoot().getChildren().forEach(n -> commands.add(n.getName()));
        System.out.println("commands (" + commands.size() + "): " + commands);
        System.out.println("key mappings:");
        for (KeyMapping key : Minecraft.getInstance().f_91066_.f_92059_)
            System.out.println("  " + key.m_90860_() + " [" + key.m_90858_() + "] " + key.getKey().m_84874_());
        for (Map.Entry<ResourceKey<CreativeModeTab>, List<ItemStack>> tab : tabContents.entrySet()) {
            if (tab.getValue().isEmpty()) continue;
            System.out.println("creative tab " + tab.getKey().m_135782_() + " (" + tab.getValue().size() + "):");
            for (ItemStack stack : tab.getValue())
                System.out.println("  " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + (stack.m_41783_() != null ? " " + stack.m_41783_() : ""));
        }
        System.out.println("levels: " + s.m_129784_());
    }

    public static IEventBus modBus() {
        load();
        return modBus;
    }

    public static List<ItemStack> tabContents(ResourceKey<CreativeModeTab> tab) {
        load();
        return Collections.unmodifiableList(tabContents.getOrDefault(tab, List.of()));
    }
}
