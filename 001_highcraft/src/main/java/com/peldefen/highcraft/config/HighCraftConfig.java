package com.peldefen.highcraft.config;

import com.peldefen.highcraft.HighCraft;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Configuración plana de HighCraft persistida como JSON ({@code highcraft.json})
 * en la carpeta de config. Los campos son públicos y nombrados igual que la clave
 * del JSON; toda lectura va por {@link #get()}.
 */
public final class HighCraftConfig {

    private static final String FILE_NAME = "highcraft.json";
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * This starts as defaults, so get() never returns null, even before load() runs or after it
     * fails.
     */
    private static HighCraftConfig instance = new HighCraftConfig();

    /* Tolerancia. */
    public int maxTolerance = 10;
    /** Tiempo tras el que decae la tolerancia (24000 = 1 día). */
    public int toleranceDecayTicks = 24000;
    /** Reducción (ticks) de duración del high por capa de tolerancia. */
    public int toleranceDurationPenalty = 100;
    /** Umbral a partir del cual la tolerancia se considera alta. */
    public int heavyToleranceThreshold = 7;
    /** Si al alcanzar tolerancia alta se muestra un mensaje. */
    public boolean showToleranceMessage = true;
    /** Duración mínima del high, en ticks. */
    public int minHighDuration = 200;

    /** Si al terminar un high se aplica un bajón. */
    public boolean comedownEnabled = true;
    /** Duración del bajón en ticks. */
    public int comedownDuration = 400;
    /** Retardo (ticks) entre comer el comestible y el inicio de su efecto.
     *  100 = 5 segundos. 0 = instantáneo. */
    public int edibleOnsetTicks = 100;

    /* Consumo. */
    /** Alcance en bloques de la nube del bong. */
    public double bongRadius = 3.0;
    /** Overlay de pantalla al estar bajo el efecto. */
    public boolean screenOverlay = true;
    /** Intensidad del overlay. */
    public double screenOverlayStrength = 1.0;

    /* Secado. */
    /** Si la luz del sol afecta al secado. */
    public boolean sunlightAffectsDrying = true;
    /** Probabilidad de que el sol degrade el secado. */
    public double sunDegradeChance = 0.3;
    /** Probabilidad de secado a la sombra. */
    public double shadeDryingChance = 0.45;
    /** Probabilidad de sobresecado. */
    public double overdryChance = 0.12;

    /** Días de juego que tarda el curado (24000 ticks = 1 día). */
    public int curingDays = 1;
    /** Capacidad del barril de curado. */
    public int curingCapacity = 16;
    /** Porros por cada flor secada. */
    public int jointsPerDried = 3;

    /** Factor de duración del efecto con filtro. */
    public double filterDurationFactor = 0.75;
    /** Factor de los efectos negativos con filtro: 0 = ninguno, 1 = completos. */
    public double filterDownsideFactor = 0.5;

    /** Retardo del cruce, en ticks (20 = 1 segundo). */
    public int crossbreedDelayTicks = 1200;

    /* Grow lamp. */
    /** Radio de acción de la lámpara. */
    public int growLampRadius = 4;
    /** Cada cuántos ticks actúa la lámpara. */
    public int growLampInterval = 40;
    /** Intentos por ciclo. */
    public int growLampAttempts = 2;

    /**
     * The constructor is private, so instances come only from this class and from Gson. Gson uses
     * this constructor, so keys missing from the JSON keep their field defaults.
     */
    private HighCraftConfig() {
    }

    public static HighCraftConfig get() {
        return instance;
    }

    /** Carga la config desde disco (creándola con defaults si no existe) y la fija como vigente. */
    public static void load(Path configDir) {
        Path file = configDir.resolve(FILE_NAME);
        HighCraftConfig loaded = new HighCraftConfig();
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    HighCraftConfig parsed = GSON.fromJson(reader, HighCraftConfig.class);
                    // An empty file parses to null, and the defaults are kept.
                    if (parsed != null) {
                        loaded = parsed;
                    }
                }
            }
            // Clamping happens before publishing and saving. The file is then rewritten with
            // in-range values, and any missing keys are added.
            loaded.clamp();
            instance = loaded;
            // save writes the current instance, so it must come after the assignment above.
            save(file);
        } catch (IOException | RuntimeException e) {
            // Any read, parse or write error falls back to plain defaults. This includes an error
            // in save after instance was already set.
            HighCraft.LOGGER.error("No se pudo leer {}, se usan los valores por defecto.", file, e);
            instance = new HighCraftConfig();
        }
    }

    /** Persiste la configuración (también escribe los defaults en el primer arranque). */
    private static void save(Path file) throws IOException {
        // This creates the config folder if it doesn't exist yet.
        Files.createDirectories(file.getParent());
        try (Writer writer = Files.newBufferedWriter(file)) {
            GSON.toJson(instance, writer);
        }
    }

    /** Acota los valores a rangos válidos. */
    private void clamp() {
        // maxTolerance must be clamped first. Its result is the upper bound for
        // heavyToleranceThreshold, and keeping it at least 1 keeps that range valid, since
        // Math.clamp rejects min > max.
        maxTolerance = Math.clamp(maxTolerance, 1, 100);
        toleranceDecayTicks = Math.max(1, toleranceDecayTicks);
        toleranceDurationPenalty = Math.max(0, toleranceDurationPenalty);
        heavyToleranceThreshold = Math.clamp(heavyToleranceThreshold, 1, maxTolerance);
        // At least 20 ticks, which is one second on the 20 ticks per second scale the field
        // comments use.
        minHighDuration = Math.max(20, minHighDuration);
        comedownDuration = Math.max(0, comedownDuration);
        edibleOnsetTicks = Math.max(0, edibleOnsetTicks);
        bongRadius = Math.clamp(bongRadius, 0.0, 32.0);
        screenOverlayStrength = Math.clamp(screenOverlayStrength, 0.0, 3.0);
        // The delay is kept between 20 ticks and 168000 ticks, which is 7 days at 24000 ticks per
        // day.
        crossbreedDelayTicks = Math.clamp(crossbreedDelayTicks, 20, 168000);
        sunDegradeChance = Math.clamp(sunDegradeChance, 0.0, 1.0);
        // Unlike the other chances, the lower bound is 0.01, so shade drying always keeps a
        // nonzero chance.
        shadeDryingChance = Math.clamp(shadeDryingChance, 0.01, 1.0);
        overdryChance = Math.clamp(overdryChance, 0.0, 1.0);
        curingDays = Math.clamp(curingDays, 1, 100);
        curingCapacity = Math.clamp(curingCapacity, 1, 64);
        jointsPerDried = Math.clamp(jointsPerDried, 1, 64);
        filterDurationFactor = Math.clamp(filterDurationFactor, 0.1, 1.0);
        filterDownsideFactor = Math.clamp(filterDownsideFactor, 0.0, 1.0);
        growLampRadius = Math.clamp(growLampRadius, 1, 16);
        growLampInterval = Math.max(1, growLampInterval);
        growLampAttempts = Math.clamp(growLampAttempts, 1, 64);
    }
}
