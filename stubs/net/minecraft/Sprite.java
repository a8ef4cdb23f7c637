// Stand-in for the game: a texture sprite, by its UV bounds.
package net.minecraft;

public record Sprite(float minU, float maxU, float minV, float maxV) {
}
