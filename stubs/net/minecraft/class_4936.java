// Stand-in for the game: a variant setting; field_22887 is the model.
package net.minecraft;

public record class_4936<T>(String name) {
    public static final class_4936<class_2960> field_22887 = new class_4936<>("model");
}
