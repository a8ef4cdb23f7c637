// Stand-in for the game: the item model generator.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_4915 {
    private final BiConsumer<class_2960, Supplier<JsonElement>> output;

    public class_4915(BiConsumer<class_2960, Supplier<JsonElement>> output) {
        this.output = output;
    }

    /** Hands on the item's model: the template's parent, the item's texture in its slot. */
    public void method_25733(class_1792 item, class_4943 template) {
        class_2960 id = class_7923.field_41178.getId(item);
        class_2960 modelId = new class_2960(id.namespace(), "item/" + id.path());
        JsonObject textures = new JsonObject();
        textures.addProperty(template.slot(), modelId.toString());
        JsonObject model = new JsonObject();
        model.addProperty("parent", template.parent());
        model.add("textures", textures);
        output.accept(modelId, () -> model);
    }
}
