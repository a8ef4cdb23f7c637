// Stand-in for the game: model templates: a parent model and its texture slot.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

public record class_4943(String parent, String slot) {
    public static final class_4943 field_22938 = new class_4943("minecraft:item/generated", "layer0");
    public static final class_4943 field_22972 = new class_4943("minecraft:block/cube_all", "all");

    /** Hands on the model id: this parent, the map's texture in this slot. */
    public void method_25846(class_2960 id, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> output) {
        JsonObject slots = new JsonObject();
        slots.addProperty(slot, textures.texture().toString());
        JsonObject model = new JsonObject();
        model.addProperty("parent", parent);
        model.add("textures", slots);
        output.accept(id, () -> model);
    }
}
