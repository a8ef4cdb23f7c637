// Stand-in for the game: model ids.
package net.minecraft;

public final class class_4941 {
    /** The item's model id: <ns>:item/<item path>. */
    public static class_2960 method_25840(class_1792 item) {
        class_2960 id = class_7923.field_41178.getId(item);
        return new class_2960(id.namespace(), "item/" + id.path());
    }
}
