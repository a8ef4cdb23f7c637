// Stand-in for the game: the item model generator.
package net.minecraft;

import com.google.gson.JsonElement;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_4915 {
    public final BiConsumer<class_2960, Supplier<JsonElement>> field_22844;

    public class_4915(BiConsumer<class_2960, Supplier<JsonElement>> output) {
        this.field_22844 = output;
    }

    /** Hands on the item's model: the template's parent, the item's texture in its slot. */
    public void method_25733(class_1792 item, class_4943 template) {
        class_2960 modelId = class_4941.method_25840(item);
        template.method_25846(modelId, new class_4944(modelId), field_22844);
    }
}
