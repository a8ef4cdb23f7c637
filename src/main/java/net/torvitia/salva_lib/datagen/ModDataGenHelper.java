/*
 * Generates block-state and model data for blocks and items. registerSlicesBlock builds one JSON
 * model per slice mask from the same eight half-cube layout that the collision shapes use. It maps
 * each value of the given property to its model, then registers the all-slices model through
 * method_25623. The other two helpers apply one fixed model template to each item passed, or to
 * each block's item, in turn.
 */
package net.torvitia.salva_lib.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2758;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4925;
import net.minecraft.class_4926;
import net.minecraft.class_4935;
import net.minecraft.class_4936;
import net.minecraft.class_4941;
import net.minecraft.class_4943;
import net.minecraft.class_4944;

public final class ModDataGenHelper {

    /**
     * slicesProperty must accept every value from 0 to 255, because the loop adds a variant for
     * each of them; SLICES meets this.
     */
    public static void registerSlicesBlock(class_4910 blockStateModelGenerator, String modId, class_2248 block, String name, class_2758 slicesProperty) {
        class_4925 supplier = class_4925.method_25769(block);
        class_4926.class_4927<Integer> builder = class_4926.method_25783(slicesProperty);

        // === Generowanie variantów ===
        for (int i = 0; i < 256; i++) {
            // Zero-padded to eight digits with the highest bit first, so i=5 gives "00000101" and
            // the rightmost digit is bit 0. This makes each model name unique per mask.
            String binary = String.format("%8s", Integer.toBinaryString(i)).replace(' ', '0');
            class_2960 modelId = new class_2960(modId, "block/" + name + "/" + name + "_" + binary);

            JsonObject root = new JsonObject();
            // Both the "all" and "particle" texture keys point at the texture named after the
            // block.
            root.addProperty("parent", "block/block");

            JsonObject textures = new JsonObject();
            textures.addProperty("all", modId + ":block/" + name);
            textures.addProperty("particle", modId + ":block/" + name);
            root.add("textures", textures);

            JsonArray elements = new JsonArray();
            // Uses the same bit-to-corner mapping as the collision shapes, so drawn and hit
            // geometry match. Mask 0 yields an empty elements array.
            for (int bit = 0; bit < 8; bit++) {
                if (((i >> bit) & 1) == 0) continue;

                int x = (bit & 1) != 0 ? 8 : 0;
                int y = (bit & 2) != 0 ? 8 : 0;
                int z = (bit & 4) != 0 ? 8 : 0;

                JsonObject elem = new JsonObject();

                JsonArray from = new JsonArray();
                from.add(x); from.add(y); from.add(z);
                elem.add("from", from);

                JsonArray to = new JsonArray();
                to.add(x + 8); to.add(y + 8); to.add(z + 8);
                elem.add("to", to);

                JsonObject faces = new JsonObject();
                JsonObject f;

                // All six faces of every cube use #all, and none of them sets a uv or cullface.
                f = new JsonObject();
                f.addProperty("texture", "#all");
                faces.add("down", f);

                f = new JsonObject();
                f.addProperty("texture", "#all");
                faces.add("up", f);

                f = new JsonObject();
                f.addProperty("texture", "#all");
                faces.add("north", f);

                f = new JsonObject();
                f.addProperty("texture", "#all");
                faces.add("south", f);

                f = new JsonObject();
                f.addProperty("texture", "#all");
                faces.add("west", f);

                f = new JsonObject();
                f.addProperty("texture", "#all");
                faces.add("east", f);

                elem.add("faces", faces);
                elements.add(elem);
            }

            root.add("elements", elements);
            // root is rebuilt on every iteration, so each supplier lambda returns its own model
            // object.
            blockStateModelGenerator.field_22831.accept(modelId, () -> root);

            class_4935 variant = class_4935.method_25824().method_25828(class_4936.field_22887, modelId);
            // Each variant is keyed by the integer mask i, which ties property value i to the
            // model of the same mask.
            builder.method_25793(i, variant);
        }

        // The builder is attached only after all 256 entries exist, and the supplier is handed on
        // after that.
        supplier.method_25775(builder);
        blockStateModelGenerator.field_22830.accept(supplier);

        // === Generowanie modelu itemu ===
        class_2960 itemModelId = new class_2960(modId, "block/" + name + "/" + name + "_11111111");
        blockStateModelGenerator.method_25623(block, itemModelId);
    }

    public static void registerGeneratedItemModels(class_4915 itemModelGenerator, class_1792... items) {
        for (class_1792 item : items) {
            // Every item gets the same template, field_22938.
            itemModelGenerator.method_25733(item, class_4943.field_22938);
        }
    }

    public static void registerCubeAllModels(class_4915 itemModelGenerator, class_2248... blocks) {
        for (class_2248 block : blocks) {
            // For each block, template field_22972 is applied to the model id taken from the
            // block's item, with textures from method_25864(block). The output is written to the
            // item generator's field_22844.
            class_4943.field_22972.method_25846(class_4941.method_25840(block.method_8389()), class_4944.method_25864(block), itemModelGenerator.field_22844);
        }
    }
}
