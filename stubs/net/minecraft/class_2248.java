// Stand-in for the game: a block.
package net.minecraft;

import java.util.List;

public class class_2248 {
    class_1792 item;

    /** A one-box shape from pixel coordinates, 16 to a block. */
    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(List.of(new double[]{x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16}));
    }

    public class_1792 method_8389() {
        // Null without a block item here; the game gives air.
        return item;
    }
}
