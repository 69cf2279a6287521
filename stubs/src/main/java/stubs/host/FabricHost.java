// Example host: does Fabric Loader's part for one mod (read fabric.mod.json, run its entrypoints, hand its viewer
// plugins to the viewers) and runs a stand-in server with an overworld, as a Fabric client with an integrated server would.
package stubs.host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1761;
import net.minecraft.class_1972;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2966;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3853;
import net.minecraft.class_3962;
import net.minecraft.class_3965;
import net.minecraft.class_4696;
import net.minecraft.class_5272;
import net.minecraft.class_5620;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_9779;
import net.minecraft.server.MinecraftServer;

public final class FabricHost {
    /** Entrypoints run once per process, as a loader runs them once per game. */
    private static FabricHost booted;

    private final JsonObject entrypoints;
    private final MinecraftServer server = new MinecraftServer();
    private Viewers viewers;

    private FabricHost(JsonObject modJson) {
        this.entrypoints = modJson.getAsJsonObject("entrypoints");
    }

    /** Loads the mod (main, then client entrypoints, then the viewer plugins) and starts the server. Later calls return the same host. */
    public static synchronized FabricHost boot(Path configDir) {
        if (booted != null) return booted;
        FabricHost host = loadMod(configDir);
        host.<ModInitializer>create("main").forEach(ModInitializer::onInitialize);
        host.<ClientModInitializer>create("client").forEach(ClientModInitializer::onInitializeClient);
        // The client player is set directly, at the origin of an empty client world, where the
        // game makes it only on joining a world.
        class_310.method_1551().field_1724 = new class_746(new class_638(), class_2338.field_10980, "Player");
        host.viewers = Viewers.load(host.create("jade"), host.create("emi"), host.create("jei_mod_plugin"));
        booted = host;
        return host;
    }

    /** Runs the main entrypoint, then the fabric-datagen entrypoints into outputDir. */
    public static void datagen(Path configDir, Path outputDir) throws IOException {
        FabricHost host = loadMod(configDir);
        host.<ModInitializer>create("main").forEach(ModInitializer::onInitialize);
        for (DataGeneratorEntrypoint entrypoint : host.<DataGeneratorEntrypoint>create("fabric-datagen")) {
            FabricDataGenerator.run(entrypoint, outputDir);
        }
    }

    private static FabricHost loadMod(Path configDir) {
        FabricLoader.getInstance().setConfigDir(configDir);
        class_2966.method_12851();
        try (Reader reader = new InputStreamReader(
                FabricHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            return new FabricHost(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("fabric.mod.json not readable", e);
        }
    }

    /** One instance of each class named under the entrypoint key. */
    @SuppressWarnings("unchecked")
    private <T> List<T> create(String key) {
        List<T> created = new ArrayList<>();
        if (!entrypoints.has(key)) return created;
        for (var name : entrypoints.getAsJsonArray(key)) {
            try {
                // Each entry must be a string naming a class with a no-argument constructor,
                // whereas Fabric Loader also accepts object entries with a language adapter and
                // Class::member references.
                created.add((T) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entrypoint " + name, e);
            }
        }
        return created;
    }

    public MinecraftServer server() { return server; }

    public class_3218 overworld() { return server.method_30002(); }

    public Viewers viewers() { return viewers; }

    /** Runs server ticks; after each, END_SERVER_TICK fires. */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Only END_SERVER_TICK fires around each tick here, while Fabric API also fires
            // START_SERVER_TICK before the server ticks.
            server.method_3748(() -> true);
            ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        }
    }

    /** Saves and stops the server; SERVER_STOPPED fires. */
    public void stop() {
        // Only SERVER_STOPPED fires, while Fabric API also fires SERVER_STOPPING before the server
        // shuts down.
        server.method_3782();
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(server);
    }

    /** A server player standing at pos in the overworld. */
    public class_3222 newPlayer(String name, class_2338 pos) {
        class_3222 player = new class_3222(overworld(), pos, name);
        overworld().method_8649(player);
        return player;
    }

    /** The player right-clicks the top of the block at pos with what the hand holds. */
    public class_1269 useOnBlock(class_3222 player, class_1268 hand, class_2338 pos) {
        class_3965 hit = new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false);
        return player.field_13974.method_14262(player, overworld(), player.method_5998(hand), hand, hit);
    }

    /** The player right-clicks the air with what the hand holds. */
    public class_1269 useItem(class_3222 player, class_1268 hand) {
        return player.field_13974.method_14256(player, overworld(), player.method_5998(hand), hand);
    }

    /** Renders one HUD frame of the given scaled size. */
    public class_332 renderHud(int width, int height) {
        class_332 context = new class_332(width, height);
        // The tick counter is a fixed empty one, where the game passes the live counter for the
        // frame.
        HudRenderCallback.EVENT.invoker().onHudRender(context, class_9779.ZERO);
        return context;
    }

    /** What the mod registered and set up, for a person to read; hudFrame renders one HUD frame. */
    public static String summary(String namespace, Viewers viewers, Supplier<class_332> hudFrame) {
        StringBuilder out = new StringBuilder("Registered by " + namespace + ":\n");
        Map<String, Long> counts = new TreeMap<>();
        for (class_2378<?> registry : class_7923.field_41167) {
            long count = registry.method_10235().stream().filter(id -> id.method_12836().equals(namespace)).count();
            if (count > 0) counts.put(registry.method_30517().method_29177().toString(), count);
        }
        counts.forEach((registry, count) -> out.append("  ").append(registry).append(": ").append(count).append('\n'));
        class_3853.field_17067.forEach((profession, levels) -> out.append("  trades of ")
                .append(class_7923.field_41195.method_10221(profession)).append(": ")
                .append(new TreeMap<>(Map.copyOf(levels)).entrySet().stream().map(e -> e.getKey() + "=" + e.getValue().length).toList())
                .append('\n'));
        out.append("  compost chances: ").append(countOwned(class_3962.field_17566.keySet().stream()
                .map(item -> class_7923.field_41178.method_10221(item.method_8389())), namespace)).append('\n');
        out.append("  water cauldron behaviours: ").append(countOwned(class_5620.field_27776.comp_1982().keySet().stream()
                .map(class_7923.field_41178::method_10221), namespace)).append('\n');
        for (var biome : List.of(class_1972.field_9417, class_1972.field_9440, class_1972.field_35118, class_1972.field_9471, class_1972.field_38748)) {
            out.append("  features in ").append(biome.method_29177()).append(": ")
                    .append(BiomeModifications.featuresFor(biome).stream().map(k -> k.method_29177().toString()).toList()).append('\n');
        }
        class_7923.field_44687.method_10235().stream().filter(id -> id.method_12836().equals(namespace)).forEach(id -> {
            class_1761 tab = class_7923.field_44687.method_10223(id);
            tab.method_47306(new class_1761.class_8128(false));
            out.append("  creative tab ").append(id).append(": ").append(tab.method_47313().size()).append(" stacks\n");
        });
        class_7923.field_41128.method_10235().stream().filter(id -> id.method_12836().equals(namespace)).forEach(id -> out
                .append("  point of interest ").append(id).append(": ")
                .append(class_7923.field_41128.method_10223(id).comp_815().size()).append(" block states\n"));
        out.append("  block render layers: ").append(class_4696.field_21469.size()).append('\n');
        out.append("  item model properties: ").append(class_5272.count()).append('\n');
        class_746 player = class_310.method_1551().field_1724;
        if (player != null) {
            out.append("  HUD overlay bands: ").append(hudFrame.get().gradients().size());
            // Give the client player each of the mod's effects, as a smoke would, and draw again.
            class_7923.field_41174.method_10220().filter(e -> class_7923.field_41174.method_10221(e).method_12836().equals(namespace))
                    .forEach(e -> player.method_6092(new class_1293(class_7923.field_41174.method_47983(e), 600, 1, false, true, true)));
            out.append(" without the mod's effects, ").append(hudFrame.get().gradients().size()).append(" with them\n");
        }
        if (viewers != null) out.append(viewers.summary()).append('\n');
        return out.toString();
    }

    private static long countOwned(java.util.stream.Stream<net.minecraft.class_2960> ids, String namespace) {
        return ids.filter(id -> id != null && id.method_12836().equals(namespace)).count();
    }

    /** Usage: FabricHost [--config DIR] [--datagen OUTPUT_DIR] [--ticks N]. */
    public static void main(String[] args) throws IOException {
        Path config = Path.of("run", "config");
        Path datagenOut = null;
        int ticks = 100;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--config" -> config = Path.of(args[i + 1]);
                case "--datagen" -> datagenOut = Path.of(args[i + 1]);
                case "--ticks" -> ticks = Integer.parseInt(args[i + 1]);
                default -> throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        if (datagenOut != null) {
            datagen(config, datagenOut);
            try (var files = Files.walk(datagenOut)) {
                System.out.println("Data generation wrote " + files.filter(Files::isRegularFile).count() + " files under " + datagenOut);
            }
            return;
        }
        FabricHost host = boot(config);
        host.tick(ticks);
        System.out.println("Server ticked " + host.server().method_3780() + " times; END_SERVER_TICK has "
                + ServerTickEvents.END_SERVER_TICK.listenerCount() + " listener(s).");
        host.stop();
        System.out.println("Config: " + config.resolve("highcraft.json") + (Files.exists(config.resolve("highcraft.json")) ? " (written)" : " (missing)"));
        System.out.print(summary("highcraft", host.viewers(), () -> host.renderHud(320, 240)));
    }
}
