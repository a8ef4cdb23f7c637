// Stand-in for the game: fluid tags.
package net.minecraft;

public final class class_3486 {
    public static final class_3486 field_15517 = new class_3486();
}
