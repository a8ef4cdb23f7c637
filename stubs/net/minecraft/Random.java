// Stand-in for the game: the game's random source, from a seed.
package net.minecraft;

public class Random extends java.util.Random {
    public Random(long seed) {
        super(seed);
    }

    public float method_43057() {
        return nextFloat();
    }
}
