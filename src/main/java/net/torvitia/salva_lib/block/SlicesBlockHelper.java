/*
 * Treats a block as a 2×2×2 grid of eight half-size cubes, with the SLICES value as an 8-bit mask
 * of which cubes remain. A static table holds the combined shape for each of the 256 masks, and
 * getShape looks up the current mask. onPlayerClick picks the cube under the hit point, or the
 * nearest remaining cube if that one is gone, and returns the state with that bit cleared.
 */
package net.torvitia.salva_lib.block;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_3965;

public final class SlicesBlockHelper {
    /**
     * For bit index b, b&1 selects the upper x half, b&2 the upper y half and b&4 the upper z
     * half; 255 is a full cube and 0 is empty.
     */
    public static final class_2758 SLICES = class_2758.method_11867("slices", 0, 255);
    private static final class_265[] SHAPES = new class_265[256];

    static {
        for (int state = 0; state < 256; state++) {
            class_265 shape = class_259.method_1073();
            for (int bit = 0; bit < 8; bit++) {
                if (((state >> bit) & 1) == 0) continue;
                // Units are sixteenths of a block, so bit 5 (binary 101) gives the cube spanning x
                // 8–16, y 0–8 and z 8–16.
                int x = (bit & 1) != 0 ? 8 : 0;
                int y = (bit & 2) != 0 ? 8 : 0;
                int z = (bit & 4) != 0 ? 8 : 0;
                class_265 part = class_2248.method_9541(x, y, z, x + 8, y + 8, z + 8);
                shape = class_259.method_1084(shape, part);
            }
            SHAPES[state] = shape;
        }
    }

    public static class_265 getShape(class_2680 state) {
        return SHAPES[state.method_11654(SLICES)];
    }

    public static class_2680 onPlayerClick(class_2680 state, class_2338 pos, class_3965 hit) {
        int current = state.method_11654(SLICES);
        if (current == 0) return null;  // Brak slice'ów

        class_243 hitPos = hit.method_17784();
        double lx = hitPos.field_1352 - pos.method_10263();
        double ly = hitPos.field_1351 - pos.method_10264();
        double lz = hitPos.field_1350 - pos.method_10260();

        // Clamping below 1 keeps each floor(l*2) at 0 or 1, so a hit exactly on a far face, such
        // as lx=1.0, cannot yield index 2.
        lx = Math.max(0.0, Math.min(lx, 0.999999));
        ly = Math.max(0.0, Math.min(ly, 0.999999));
        lz = Math.max(0.0, Math.min(lz, 0.999999));

        int bx = (int) Math.floor(lx * 2.0);
        int by = (int) Math.floor(ly * 2.0);
        int bz = (int) Math.floor(lz * 2.0);
        // For example, local hit (0.7, 0.2, 0.9) gives bx=1, by=0, bz=1 and slice index 5.
        int sliceIndex = bx | (by << 1) | (bz << 2);

        int mask = 1 << sliceIndex;
        if ((current & mask) == 0) {
            // Szukaj najbliższego dostępnego slice'a
            double minDist = Double.POSITIVE_INFINITY;
            int bestBit = -1;
            // Compares squared distances to cube centres at 0.25 or 0.75; because the test is
            // strict, a tie keeps the lower bit.
            for (int bit = 0; bit < 8; bit++) {
                int bitMask = 1 << bit;
                if ((current & bitMask) == 0) continue;

                double cx = (bit & 1) != 0 ? 0.75 : 0.25;
                double cy = (bit & 2) != 0 ? 0.75 : 0.25;
                double cz = (bit & 4) != 0 ? 0.75 : 0.25;

                double dx = lx - cx;
                double dy = ly - cy;
                double dz = lz - cz;
                double dist2 = dx*dx + dy*dy + dz*dz;

                if (dist2 < minDist) {
                    minDist = dist2;
                    bestBit = bit;
                }
            }

            if (bestBit == -1) return state;

            sliceIndex = bestBit;
            mask = 1 << sliceIndex;
        }

        // Only one bit is cleared per click; once the mask reaches 0, later calls return null.
        int newState = current & ~mask;
        return state.method_11657(SLICES, newState);
    }
}
