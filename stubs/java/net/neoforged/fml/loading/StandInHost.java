// Stand-in for the FML loader and the game's start (host program, not served here): registers the
// vanilla entries the shipped data names, constructs the @Mod class with its mod bus, registers every
// @EventBusSubscriber on the bus it names (the game bus by default, which refuses mod-bus events),
// posts the registration events, starts the integrated server and the client, and joins a player.
package net.neoforged.fml.loading;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import mezz.jei.api.JeiPlugin;
import mezz.jei.standin.JeiStandIn;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class StandInHost {
    private static StandInHost instance;

    public final String modId;
    public final Path modRoot;
    public final IEventBus modBus;
    public final ModContainer container;
    public final RegistryAccess registryAccess;
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    private MinecraftServer server;
    private ServerPlayer player;
    private JeiStandIn jei;
    private List<Class<?>> modClasses = List.of();

    private StandInHost(String modId, Path modRoot, RegistryAccess registryAccess) {
        this.modId = modId;
        this.modRoot = modRoot;
        this.registryAccess = registryAccess;
        this.modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        this.container = new ModContainer(modId, modBus);
    }

    /** The one host of this JVM (registries are static), loaded and with a player joined on first call. */
    public static synchronized StandInHost get() {
        if (instance == null) {
            instance = load();
            instance.startServer();
            instance.join("Dev");
        }
        return instance;
    }

    /** Loads the mod: constructs it, registers its subscribers and posts the registration events. */
    private static StandInHost load() {
        RegistryAccess access = bootstrap();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        URL toml = loader.getResource("META-INF/neoforge.mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/neoforge.mods.toml on the class path");
        try {
            Path root = Paths.get(toml.toURI()).getParent().getParent();
            Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(root.resolve("META-INF/neoforge.mods.toml")));
            if (!m.find()) throw new IllegalStateException("neoforge.mods.toml names no modId");
            StandInHost host = new StandInHost(m.group(1), root, access);
            ModList.get().addMod(host.modId, root);
            host.construct(loader);
            return host;
        } catch (Exception e) {
            throw new IllegalStateException("The mod failed to load", e);
        }
    }

    private void construct(ClassLoader loader) throws Exception {
        List<Class<?>> classes = scanClasses(loader);
        modClasses = classes;
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) instantiate(c);
        }
        for (Class<?> c : classes) {
            EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
            if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId)) && List.of(sub.value()).contains(Dist.CLIENT)) {
                (sub.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
            }
        }
        for (Registry<?> registry : List.of(BuiltInRegistries.DATA_COMPONENT_TYPE, BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM,
                BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.POTION, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.MENU,
                BuiltInRegistries.TRIGGER_TYPES, NeoForgeRegistries.ATTACHMENT_TYPES)) {
            // A RegisterEvent goes out only for the registries in this list, whereas NeoForge
            // posts one for every registry, so a mod handler that waits for any other registry is
            // never called here.
            modBus.post(new RegisterEvent(registry));
        }
        container.getConfigs().forEach(config -> modBus.post(new ModConfigEvent.Loading(config)));
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new RegisterKeyMappingsEvent(keyMappings));
        modBus.post(new RegisterMenuScreensEvent());
        modBus.post(new ModelEvent.ModifyBakingResult(Minecraft.getInstance().getModelManager().standInBake(BuiltInRegistries.ITEM.keySet())));
    }

    private void instantiate(Class<?> modClass) throws Exception {
        for (Constructor<?> constructor : modClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                if (types[i] == IEventBus.class) args[i] = modBus;
                else if (types[i] == ModContainer.class) args[i] = container;
                else if (types[i] == Dist.class) args[i] = Dist.CLIENT;
                else args = null;
                if (args == null) break;
            }
            if (args != null) {
                constructor.newInstance(args);
                return;
            }
        }
        throw new IllegalStateException(modClass + " has no constructor FML can call");
    }

    private List<Class<?>> scanClasses(ClassLoader loader) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(modRoot)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = modRoot.relativize(file).toString().replace('\\', '/');
                if (name.endsWith(".class") && !name.equals("module-info.class")) {
                    classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
                }
            }
        }
        return classes;
    }

    /** The vanilla registries: the entries the code names, then every id in standin/registries/*.txt. */
    private static RegistryAccess bootstrap() {
        Set.of(Blocks.AIR, Items.AIR, EntityType.PLAYER, DataComponents.CUSTOM_NAME);
        List<String> blocks = readIds("block");
        for (String id : blocks) {
            registerMissing(BuiltInRegistries.BLOCK, id, () -> new Block(BlockBehaviour.Properties.of()));
        }
        for (String id : readIds("item")) {
            registerMissing(BuiltInRegistries.ITEM, id, () -> blocks.contains(id)
                    ? new BlockItem(BuiltInRegistries.BLOCK.get(ResourceLocation.parse(id)), new Item.Properties())
                    : new Item(new Item.Properties()));
        }
        readIds("mob_effect").forEach(id -> registerMissing(BuiltInRegistries.MOB_EFFECT, id, () -> new MobEffect(MobEffectCategory.NEUTRAL, 0)));
        readIds("potion").forEach(id -> registerMissing(BuiltInRegistries.POTION, id, Potion::new));
        readIds("entity_type").forEach(id -> registerMissing(BuiltInRegistries.ENTITY_TYPE, id, EntityType::new));
        MappedRegistry<Enchantment> enchantments = new MappedRegistry<>(Registries.ENCHANTMENT);
        for (String id : readIds("enchantment")) {
            ResourceLocation rl = ResourceLocation.parse(id);
            enchantments.register(rl, new Enchantment(Component.translatable("enchantment." + rl.getNamespace() + "." + rl.getPath()), 1));
        }
        return new RegistryAccess().with(BuiltInRegistries.ITEM).with(BuiltInRegistries.BLOCK).with(BuiltInRegistries.MOB_EFFECT)
                .with(BuiltInRegistries.POTION).with(BuiltInRegistries.ENTITY_TYPE).with(enchantments);
    }

    private static <T> void registerMissing(Registry<T> registry, String id, java.util.function.Supplier<? extends T> factory) {
        ResourceLocation rl = ResourceLocation.parse(id);
        if (!registry.containsKey(rl)) registry.register(rl, factory.get());
    }

    private static List<String> readIds(String registry) {
        URL url = Thread.currentThread().getContextClassLoader().getResource("standin/registries/" + registry + ".txt");
        if (url == null) return List.of();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
            return reader.lines().map(String::trim).filter(line -> !line.isEmpty()).toList();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the integrated server, which builds its commands through RegisterCommandsEvent. */
    private void startServer() {
        server = new MinecraftServer(registryAccess);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
    }

    /**
     * Joins a player (an operator, as in a single-player world with cheats on) on the server and on the
     * client; the first join also starts JEI with the mod's @JeiPlugin classes, once the client has a world.
     */
    public ServerPlayer join(String name) {
        ServerPlayer joined = new ServerPlayer(server, server.overworld(), name, 4);
        server.getPlayerList().getPlayers().add(joined);
        if (player == null) {
            player = joined;
            ClientLevel level = new ClientLevel(registryAccess);
            Minecraft minecraft = Minecraft.getInstance();
            minecraft.standInSetup(level, new LocalPlayer(level, name), server);
            NetworkRegistry.serverPlayer = () -> player;
            NetworkRegistry.clientPlayer = () -> minecraft.player;
            ServerPlayer.menuListener = (menu, title) -> {
                if (menu != null) minecraft.standInOpenMenu(menu, title); else minecraft.setScreen(null);
            };
            jei = JeiStandIn.start(modClasses.stream().filter(c -> c.isAnnotationPresent(JeiPlugin.class)).toList());
        }
        return joined;
    }

    public MinecraftServer server() { return server; }

    /** The first player joined, whose client this host drives. */
    public ServerPlayer player() { return player; }

    public JeiStandIn jei() { return jei; }

    /** The player typing a command line ("/..." or without the slash). */
    public void runCommand(ServerPlayer source, String line) {
        server.getCommands().performPrefixedCommand(source.createCommandSourceStack(), line);
    }

    /** What tab completion offers at the end of a typed command line. */
    public List<String> complete(ServerPlayer source, String line) {
        var dispatcher = server.getCommands().getDispatcher();
        String input = line.startsWith("/") ? line.substring(1) : line;
        return dispatcher.getCompletionSuggestions(dispatcher.parse(input, source.createCommandSourceStack())).join()
                .getList().stream().map(com.mojang.brigadier.suggestion.Suggestion::getText).toList();
    }

    /** A key press by the key mapping's name, seen on the next client tick. */
    public void pressKey(String name) {
        KeyMapping mapping = keyMappings.stream().filter(k -> k.getName().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No key mapping " + name));
        mapping.standInPress();
        clientTick();
    }

    public void clientTick() {
        // Only ClientTickEvent.Post is posted, and only when called; in the game every client tick
        // posts ClientTickEvent.Pre and then Post.
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    /** What NeoForge does when a config file changes on disk: the mod is told it reloaded. */
    public void reloadConfigs() {
        // Every config of the mod gets a Reloading event at once, whereas NeoForge posts it only
        // for the config whose file changed.
        for (ModConfig config : container.getConfigs()) modBus.post(new ModConfigEvent.Reloading(config));
    }

    public <E extends Event> E postModBus(E event) { return modBus.post(event); }

    /** The data run: the mod gathers its providers through GatherDataEvent and they write into output. */
    public static void runData(Path output) {
        StandInHost host = instance != null ? instance : (instance = load());
        DataGenerator generator = new DataGenerator(output);
        host.modBus.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(host.registryAccess)));
        generator.run();
    }

}
