/*
 * Runs the library end to end outside the game: it starts the entrypoints named in
 * fabric.mod.json, registers two blocks and an item, then drives the slices helper, the
 * data-generation helper and the confetti particle, printing what each produces. Registration must
 * come before data generation, because block-state and model ids are looked up in the global
 * static registries. Those registries also keep their entries for any later caller, tests
 * included. Generated JSON goes to files under the folder in args[0] and is counted per kind in
 * WRITTEN. The particle part runs in the small world built by world() and records its geometry
 * with Recorder.
 */
package net.torvitia.salva_lib.example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.*;
import net.torvitia.salva_lib.block.SlicesBlockHelper;
import net.torvitia.salva_lib.datagen.ModDataGenHelper;
import net.torvitia.salva_lib.particle.ConfettiPopperParticle;
import net.torvitia.salva_lib.registry.ModRegistryHelper;

/**
 * Does the host's part (starting the entrypoints that fabric.mod.json lists), then what a dependent
 * mod does with the library. Argument: the folder that data generation writes to.
 */
public class Example {
    /**
     * Count of files written per kind; a TreeMap, so the summary lists the kinds in alphabetical
     * order.
     */
    private static final Map<String, Integer> WRITTEN = new TreeMap<>();

    public static void main(String[] args) throws Exception {
        // Entrypoints run first, as in the game, before anything below touches the registries.
        start(new FabricDataGenerator());

        class_2248 slices = new class_2248();
        class_2248 cube = new class_2248();
        class_1792 confetti = new class_1792(new class_1792.class_1793());
        LinkedHashMap<String, class_2248> blocks = new LinkedHashMap<>();
        blocks.put("slices", slices);
        blocks.put("cube", cube);
        // registerBlocks also registers a block item under each block id, so the item keys printed
        // next include slices and cube as well as confetti.
        ModRegistryHelper.registerBlocks("example", blocks);
        ModRegistryHelper.registerItems("example", new LinkedHashMap<>(Map.of("confetti", confetti)));
        System.out.println("blocks " + class_7923.field_41175.entries.keySet() + ", items " + class_7923.field_41178.entries.keySet());

        // All eight octant bits set, mask 255.
        class_2680 state = new class_2680(true).method_11657(SlicesBlockHelper.SLICES, 255);
        class_243 hit = new class_243(10.7, 64.2, -2.4);
        // The second click lands in the octant the first removed; the last is on the far corner.
        for (class_243 at : List.of(hit, hit, new class_243(11, 65, -2))) {
            // The local hit (0.7, 0.2, 0.6) lies in the upper-x, lower-y, upper-z octant, bit 5,
            // so the first click gives 11011111. Going by the click tests, the second click takes
            // the nearest remaining centre, bit 1, and the corner (1, 1, 1) takes bit 7, leaving
            // 01011101, which toBinaryString prints without its leading zero.
            state = SlicesBlockHelper.onPlayerClick(state, new class_2338(10, 64, -3), new class_3965(at));
            System.out.println("click -> slices " + Integer.toBinaryString(state.method_11654(SlicesBlockHelper.SLICES)));
        }
        // One half-block box in block units per remaining bit, so five boxes after three clicks.
        for (double[] box : SlicesBlockHelper.getShape(state).boxes) System.out.println("box " + Arrays.toString(box));

        // args[0] is required; without it this throws before any file is written.
        Path out = Path.of(args[0]);
        // Block states are filed under their block's registry id and models under their own ids,
        // so every block and item used below must already be registered.
        class_4910 blockStates = new class_4910(supplier -> write(out, "blockstates", class_7923.field_41175.getId(supplier.block), supplier.get()),
                (id, model) -> write(out, "models", id, model.get()));
        ModDataGenHelper.registerSlicesBlock(blockStates, "example", slices, "slices", SlicesBlockHelper.SLICES);
        // Sharing the block generator's model output sends item models to the same models folder.
        class_4915 itemModels = new class_4915(blockStates.field_22831);
        ModDataGenHelper.registerGeneratedItemModels(itemModels, confetti);
        ModDataGenHelper.registerCubeAllModels(itemModels, cube);
        // With the counts the data-generation tests assert (257 models for a slices block, plus
        // one item model each for confetti and cube), this reports blockstates=1, models=259.
        System.out.println("files written under " + out + ": " + WRITTEN);

        class_638 world = world();
        // Every sprite request gets the same sprite, U 0..0.5 and V 0.5..1.
        class_707<class_2400> factory = new ConfettiPopperParticle.Factory(random -> new Sprite(0, 0.5f, 0.5f, 1));
        // Spawned one block above the stone top at y 1, drifting slowly along x.
        class_703 landing = factory.method_3090(new class_2400(), world, 0.5, 2, 0.5, 0.02, 0, 0);
        land(landing);
        // A player 0.3 behind it on x is within kick range, so the next ticks push it off the
        // ground.
        world.players.add(new Player(landing.field_3874 - 0.3, landing.field_3854, landing.field_3871));
        tick(landing, 3, "kicked");
        // With the players cleared, it falls and settles again.
        world.players.clear();
        land(landing);
        // Spawned at y 0.5 inside the pool's water and moving down; the water tests expect it to
        // rise, at most 0.05 per tick, and rest at the surface.
        class_703 sinking = factory.method_3090(new class_2400(), world, 5.5, 0.5, 5.5, 0, -0.1, 0);
        tick(sinking, 100, "dropped in water");

        Recorder recorder = new Recorder();
        // Camera at y 2; going by the render test, the recorder receives eight vertices, a quad
        // drawn from both sides.
        landing.method_3074(recorder, new class_4184(new class_243(0, 2, 0)), 1);
        recorder.vertices.forEach(v -> System.out.println("vertex " + Arrays.toString(v)));
        // Going by the fade test, it dies on its 1201st tick, so 1300 more ticks end it; tick
        // stops as soon as it is dead.
        tick(landing, 1300, "at the end of its life");
        System.out.println("dead: " + landing.dead);
    }

    /** Creates and starts each entrypoint that fabric.mod.json lists, as the host does. */
    public static void start(FabricDataGenerator generator) throws Exception {
        JsonObject entrypoints;
        // Read from the classpath root; the file must be on the classpath, or the stream is null.
        try (Reader reader = new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // All main entrypoints start before any data-generation entrypoint. Each entry is a class
        // name created through its no-argument constructor, and both keys must be present under
        // entrypoints.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("fabric-datagen")) {
            ((DataGeneratorEntrypoint) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance())
                    .onInitializeDataGenerator(generator);
        }
    }

    /** A world with a stone floor at y 0 from -4 to 4, and a water pool with a stone bottom at x and z 5..6. */
    public static class_638 world() {
        // Each column of the 11 by 11 grid, x and z from -4 to 6, gets one solid block. It sits at
        // y -2 in the 2 by 2 corner where x and z are 5..6, and at y 0 elsewhere, so the floor
        // also covers x or z 5..6 outside that corner. Water fills y -1 and 0 above the pool
        // bottom, so its top is level with the floor top at y 1.
        class_638 world = new class_638(42);
        for (int x = -4; x <= 6; x++) {
            for (int z = -4; z <= 6; z++) {
                boolean pool = x > 4 && z > 4;
                world.blocks.put(new class_2338(x, pool ? -2 : 0, z), new class_2680(true));
                if (pool) {
                    world.water.add(new class_2338(x, -1, z));
                    world.water.add(new class_2338(x, 0, z));
                }
            }
        }
        return world;
    }

    /**
     * Ticks with no limit until the particle is on ground, then prints where it came to rest.
     */
    private static void land(class_703 particle) {
        while (!particle.field_3845) particle.method_3070();
        tick(particle, 0, "landed");
    }

    private static void tick(class_703 particle, int ticks, String what) {
        // Stops early once the particle is dead; with 0 ticks it only prints the current state.
        for (int i = 0; i < ticks && !particle.dead; i++) particle.method_3070();
        System.out.printf("confetti %s: at %.3f %.3f %.3f, on ground %s%n", what, particle.field_3874, particle.field_3854, particle.field_3871, particle.field_3845);
    }

    /** Writes as the host's data generator does: assets/<namespace>/<kind>/<path>.json. */
    private static void write(Path out, String kind, class_2960 id, JsonElement json) {
        // For example, model id example:block/slices/slices_00000101 goes to
        // assets/example/models/block/slices/slices_00000101.json.
        Path file = out.resolve("assets/" + id.namespace() + "/" + kind + "/" + id.path() + ".json");
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, json.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Counted once per call, so writing the same id twice counts twice.
        WRITTEN.merge(kind, 1, Integer::sum);
    }

    /** A vertex consumer that records each vertex as {x, y, z, u, v, red, green, blue, alpha, light}. */
    public static class Recorder implements class_4588 {
        public final List<float[]> vertices = new ArrayList<>();
        /**
         * Reused for every vertex: each setter fills its slots, and the end-of-vertex call copies
         * the whole array.
         */
        private final float[] current = new float[10];

        public class_4588 method_22912(double x, double y, double z) {
            return put(0, (float) x, (float) y, (float) z);
        }

        public class_4588 method_22913(float u, float v) {
            return put(3, u, v);
        }

        public class_4588 method_22915(float red, float green, float blue, float alpha) {
            return put(5, red, green, blue, alpha);
        }

        public class_4588 method_22916(int light) {
            // Light is stored as a float in slot 9.
            return put(9, light);
        }

        public void method_1344() {
            // Cloned, so later setters don't change vertices already recorded.
            vertices.add(current.clone());
        }

        /**
         * Copies values into current starting at index at, and returns this so calls chain as they
         * would on the renderer's consumer.
         */
        private class_4588 put(int at, float... values) {
            System.arraycopy(values, 0, current, at, values.length);
            return this;
        }
    }
}
