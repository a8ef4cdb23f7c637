// Stand-in for the game: a block-state supplier with variants.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Supplier;

public class class_4925 implements Supplier<JsonElement> {
    public final class_2248 block;
    private final JsonObject variants = new JsonObject();

    private class_4925(class_2248 block) {
        this.block = block;
    }

    public static class_4925 method_25769(class_2248 block) {
        return new class_4925(block);
    }

    /**
     * Adds each map's keys as they are; the game combines several maps' keys.
     */
    public class_4925 method_25775(class_4926 map) {
        map.variants.forEach((key, variant) -> variants.add(key, variant.json));
        return this;
    }

    @Override
    public JsonElement get() {
        JsonObject root = new JsonObject();
        root.add("variants", variants);
        return root;
    }
}
