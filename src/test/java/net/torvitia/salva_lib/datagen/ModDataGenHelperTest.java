/*
 * Tests the data-generation helper by capturing its output: block-state suppliers go into a list
 * and models into a map keyed by id string, both fed through one generator. Blocks and items are
 * registered under the gen namespace first, because model ids are built from registry ids.
 */
package net.torvitia.salva_lib.datagen;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.*;
import net.torvitia.salva_lib.block.SlicesBlockHelper;
import net.torvitia.salva_lib.registry.ModRegistryHelper;
import org.junit.jupiter.api.Test;

class ModDataGenHelperTest {
    private final Map<String, JsonObject> models = new HashMap<>();
    private final List<class_4925> blockStates = new ArrayList<>();
    private final class_4910 generator = new class_4910(blockStates::add,
            (id, model) -> models.put(id.toString(), model.get().getAsJsonObject()));

    /**
     * Registers one block, and with it a block item, so both the block id and the item id resolve.
     */
    private static class_2248 register(String name) {
        class_2248 block = new class_2248();
        LinkedHashMap<String, class_2248> blocks = new LinkedHashMap<>();
        blocks.put(name, block);
        ModRegistryHelper.registerBlocks("gen", blocks);
        return block;
    }

    @Test
    void slicesBlockGetsAModelPerMaskAndAVariantPerValue() {
        class_2248 block = register("pie");
        ModDataGenHelper.registerSlicesBlock(generator, "gen", block, "pie", SlicesBlockHelper.SLICES);

        // One block model for each mask from 0 to 255, plus the item model.
        assertEquals(257, models.size());
        // Mask 5 (bits 0 and 2) gives two elements, in pixels: bit 0 spans 0..8 on each axis, and
        // bit 2 starts at y 8.
        JsonArray elements = models.get("gen:block/pie/pie_00000101").getAsJsonArray("elements");
        assertEquals(2, elements.size());
        assertEquals("[0,0,0]", elements.get(0).getAsJsonObject().get("from").toString());
        assertEquals("[8,8,8]", elements.get(0).getAsJsonObject().get("to").toString());
        assertEquals("[0,8,0]", elements.get(1).getAsJsonObject().get("from").toString());
        JsonObject faces = elements.get(1).getAsJsonObject().getAsJsonObject("faces");
        // Each element carries all six faces, each textured #all.
        assertEquals(6, faces.size());
        faces.entrySet().forEach(face -> assertEquals("#all", face.getValue().getAsJsonObject().get("texture").getAsString()));
        // Mask 0 still gets a model, with an empty elements list.
        assertEquals(0, models.get("gen:block/pie/pie_00000000").getAsJsonArray("elements").size());

        assertSame(block, blockStates.get(0).block);
        JsonObject variants = blockStates.get(0).get().getAsJsonObject().getAsJsonObject("variants");
        // One variant per SLICES value, keyed slices=n, naming the model whose suffix is n as
        // eight binary digits.
        assertEquals(256, variants.size());
        assertEquals("gen:block/pie/pie_00000101", variants.getAsJsonObject("slices=5").get("model").getAsString());
        // The item model's parent is the full model, mask 255.
        assertEquals("gen:block/pie/pie_11111111", models.get("gen:item/pie").get("parent").getAsString());
    }

    @Test
    void itemModelsTakeTheTemplateParentAndTheItemOrBlockTexture() {
        class_1792 item = new class_1792(new class_1792.class_1793());
        LinkedHashMap<String, class_1792> items = new LinkedHashMap<>();
        items.put("flag", item);
        ModRegistryHelper.registerItems("gen", items);
        // Item models go through the block generator's model output, so they land in the same map.
        class_4915 itemModels = new class_4915(generator.field_22831);
        ModDataGenHelper.registerGeneratedItemModels(itemModels, item);
        ModDataGenHelper.registerCubeAllModels(itemModels, register("brick"));

        assertEquals("{\"parent\":\"minecraft:item/generated\",\"textures\":{\"layer0\":\"gen:item/flag\"}}", models.get("gen:item/flag").toString());
        assertEquals("{\"parent\":\"minecraft:block/cube_all\",\"textures\":{\"all\":\"gen:block/brick\"}}", models.get("gen:item/brick").toString());
        // Only the two item models appear; the cube-all call adds no block model here.
        assertEquals(2, models.size());
    }
}
