// Stand-in for the game: model templates: a parent model and its texture slot.
package net.minecraft;

public record class_4943(String parent, String slot) {
    public static final class_4943 field_22938 = new class_4943("minecraft:item/generated", "layer0");
    public static final class_4943 field_22972 = new class_4943("minecraft:block/cube_all", "all");
}
