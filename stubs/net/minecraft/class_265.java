// Stand-in for the game: a shape made of boxes.
package net.minecraft;

import java.util.List;

public class class_265 {
    /** Each box is {minX, minY, minZ, maxX, maxY, maxZ} in blocks. */
    public final List<double[]> boxes;

    public class_265(List<double[]> boxes) {
        this.boxes = boxes;
    }
}
