// Stand-in for the game: a texture map, here the one texture that a template's slot takes.
package net.minecraft;

public record class_4944(class_2960 texture) {
    /** The block's own texture, <ns>:block/<block path>. */
    public static class_4944 method_25864(class_2248 block) {
        class_2960 id = class_7923.field_41175.getId(block);
        return new class_4944(new class_2960(id.namespace(), "block/" + id.path()));
    }
}
