// Stand-in for the game: a sprite provider.
package net.minecraft;

public interface class_4002 {
    Sprite method_18139(Random random);
}
