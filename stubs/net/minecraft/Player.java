// Stand-in for the game: a player in the client world, by position.
package net.minecraft;

public record Player(double method_23317, double method_23318, double method_23321) {
}
