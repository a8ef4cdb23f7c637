// Stand-in for the game: the block-state model generator and its two outputs.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class class_4910 {
    public final Consumer<class_4925> field_22830;
    public final BiConsumer<class_2960, Supplier<JsonElement>> field_22831;

    public class_4910(Consumer<class_4925> blockStates, BiConsumer<class_2960, Supplier<JsonElement>> models) {
        this.field_22830 = blockStates;
        this.field_22831 = models;
    }

    /** Hands on the block's item model, whose parent is modelId. */
    public void method_25623(class_2248 block, class_2960 modelId) {
        JsonObject model = new JsonObject();
        model.addProperty("parent", modelId.toString());
        field_22831.accept(class_4941.method_25840(block.method_8389()), () -> model);
    }
}
