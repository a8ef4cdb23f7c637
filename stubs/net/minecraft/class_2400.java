// Stand-in for the game: a particle type with no parameters.
package net.minecraft;

public class class_2400 {
}
