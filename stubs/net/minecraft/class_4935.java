// Stand-in for the game: one block-state variant.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_4935 {
    final JsonObject json = new JsonObject();

    public static class_4935 method_25824() {
        return new class_4935();
    }

    public <T> class_4935 method_25828(class_4936<T> setting, T value) {
        json.addProperty(setting.name(), value.toString());
        return this;
    }
}
