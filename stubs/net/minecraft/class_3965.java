// Stand-in for the game: a block hit result.
package net.minecraft;

public record class_3965(class_243 method_17784) {
}
