// Example host: does NeoForge's part for one mod (read neoforge.mods.toml, construct its @Mod class with a mod bus, post the
// registration, setup and game events, hand its viewer plugins to the viewers) and runs a stand-in server with an overworld,
// as a NeoForge client with an integrated server would.
package stubs.host;

import dev.emi.emi.api.EmiEntrypoint;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import mezz.jei.api.JeiPlugin;
import snownee.jade.api.WailaPlugin;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2966;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_332;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.event.lifecycle.ParallelDispatchEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class NeoForgeHost {
    private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);
    /** Villager levels, as the game has them. */
    private static final int MAX_LEVEL = 5;

    /** The mod is constructed once per process, as a loader does once per game. */
    private static NeoForgeHost booted;

    static {
        // The event bus logs through log4j's API; its own simple logger stands in for the game's log4j setup.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    private final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    private final MinecraftServer server = new MinecraftServer();
    private Viewers viewers;

    private NeoForgeHost() {
    }

    /** Boots as a physical client. */
    public static NeoForgeHost boot(Path configDir) {
        return boot(configDir, Dist.CLIENT);
    }

    /**
     * Constructs the mod, posts RegisterEvent once per registry, then common setup (and client setup on a client), hands
     * the viewer plugins over, starts the server and posts VillagerTradesEvent for each profession. Later calls return the
     * same host.
     */
    public static synchronized NeoForgeHost boot(Path configDir, Dist dist) {
        if (booted != null) return booted;
        FMLPaths.CONFIGDIR.set(configDir);
        FMLEnvironment.dist = dist;
        class_2966.method_12851();
        NeoForgeHost host = new NeoForgeHost();
        List<Class<?>> modClasses = modClasses();
        for (String modId : modIds()) host.construct(modId, modClasses);
        for (class_2378<?> registry : class_7923.field_41167) {
            host.modBus.post(new RegisterEvent(registryKey(registry), registry));
        }
        host.setup(new FMLCommonSetupEvent());
        if (dist.isClient()) {
            host.setup(new FMLClientSetupEvent());
            class_310.method_1551().field_1724 = new class_746(new class_638(), class_2338.field_10980, "Player");
        }
        host.viewers = Viewers.load(annotated(modClasses, WailaPlugin.class),
                dist.isClient() ? annotated(modClasses, EmiEntrypoint.class) : List.of(),
                dist.isClient() ? annotated(modClasses, JeiPlugin.class) : List.of());
        for (class_3852 profession : class_7923.field_41195) host.villagerTrades(profession);
        booted = host;
        return host;
    }

    /** The mod ids the mods.toml declares. */
    private static List<String> modIds() {
        try (var in = NeoForgeHost.class.getResourceAsStream("/" + MODS_TOML)) {
            if (in == null) throw new IllegalStateException(MODS_TOML + " not on the classpath");
            Matcher ids = MOD_ID.matcher(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            List<String> found = new ArrayList<>();
            while (ids.find()) found.add(ids.group(1));
            return found;
        } catch (IOException e) {
            throw new IllegalStateException(MODS_TOML + " not readable", e);
        }
    }

    /** Every class in the classpath folder that holds the mods.toml, loaded but not initialised. */
    private static List<Class<?>> modClasses() {
        try {
            Path root = Path.of(NeoForgeHost.class.getResource("/" + MODS_TOML).toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                List<Class<?>> classes = new ArrayList<>();
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    if (name.equals("module-info.class")) continue;
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false,
                            NeoForgeHost.class.getClassLoader()));
                }
                return classes;
            }
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot scan the mod's classes", e);
        }
    }

    /** Constructs the class marked @Mod(modId), handing it the mod bus. */
    private void construct(String modId, List<Class<?>> modClasses) {
        Class<?> modClass = modClasses.stream()
                .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
        try {
            modClass.getConstructor(IEventBus.class).newInstance(modBus);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct mod " + modId, e);
        }
    }

    /** Registry keys are ResourceKey instances. */
    @SuppressWarnings("unchecked")
    private static ResourceKey<? extends Registry<?>> registryKey(class_2378<?> registry) {
        return (ResourceKey<? extends Registry<?>>) (Object) registry.method_30517();
    }

    /** Posts a setup event on the mod bus, then runs the work its listeners queued. */
    private void setup(ParallelDispatchEvent event) {
        modBus.post(event).runEnqueuedWork();
    }

    /** One instance of each scanned class carrying the annotation, as the viewer mods find their plugins. */
    private static List<Object> annotated(List<Class<?>> classes, Class<? extends Annotation> annotation) {
        List<Object> created = new ArrayList<>();
        for (Class<?> type : classes) {
            if (!type.isAnnotationPresent(annotation)) continue;
            try {
                created.add(type.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create plugin " + type.getName(), e);
            }
        }
        return created;
    }

    /**
     * Posts VillagerTradesEvent with the profession's offers for levels 1 to 5 and writes what the listeners leave back
     * into the game's trade table, as NeoForge does when a server starts. Returns the event's offers.
     */
    public Int2ObjectMap<List<VillagerTrades.ItemListing>> villagerTrades(class_3852 profession) {
        Int2ObjectMap<class_3853.class_1652[]> table = class_3853.field_17067.getOrDefault(profession, new Int2ObjectOpenHashMap<>());
        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
        for (int level = 1; level <= MAX_LEVEL; level++) {
            trades.put(level, new ArrayList<>(Arrays.asList(table.getOrDefault(level, new class_3853.class_1652[0]))));
        }
        NeoForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
        if (trades.values().stream().anyMatch(offers -> !offers.isEmpty())) {
            Int2ObjectMap<class_3853.class_1652[]> written = new Int2ObjectOpenHashMap<>();
            trades.forEach((level, offers) -> written.put((int) level, offers.toArray(class_3853.class_1652[]::new)));
            class_3853.field_17067.put(profession, written);
        }
        return trades;
    }

    public MinecraftServer server() { return server; }

    public class_3218 overworld() { return server.method_30002(); }

    public Viewers viewers() { return viewers; }

    /** Runs server ticks; after each, ServerTickEvent.Post is posted. */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.method_3748(() -> true);
            NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(server));
        }
    }

    /** Saves and stops the server; ServerStoppedEvent is posted. */
    public void stop() {
        server.method_3782();
        NeoForge.EVENT_BUS.post(new ServerStoppedEvent());
    }

    /** Renders one GUI frame of the given scaled size; RenderGuiEvent.Post is posted. */
    public class_332 renderHud(int width, int height) {
        class_332 graphics = new class_332(width, height);
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
        return graphics;
    }

    /** Usage: NeoForgeHost [--config DIR] [--ticks N]. */
    public static void main(String[] args) {
        Path config = Path.of("run", "config");
        int ticks = 100;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--config" -> config = Path.of(args[i + 1]);
                case "--ticks" -> ticks = Integer.parseInt(args[i + 1]);
                default -> throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        NeoForgeHost host = boot(config);
        host.tick(ticks);
        System.out.println("Server ticked " + host.server().method_3780() + " times.");
        host.stop();
        System.out.println("Config: " + config.resolve("highcraft.json") + (Files.exists(config.resolve("highcraft.json")) ? " (written)" : " (missing)"));
        System.out.print(FabricHost.summary("highcraft", host.viewers(), () -> host.renderHud(320, 240)));
    }
}
