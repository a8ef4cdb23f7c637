/*
 * Tests the registry helper and the slices helper: registration order and block items, the boxes a
 * slice mask yields, and which bit a click clears. The click helper builds a state with the given
 * mask and hits POS at a block-local offset, so each x, y, z is a fraction of the block.
 */
package net.torvitia.salva_lib.block;

import static net.torvitia.salva_lib.block.SlicesBlockHelper.SLICES;
import static org.junit.jupiter.api.Assertions.*;

import java.util.LinkedHashMap;
import java.util.List;

import net.minecraft.*;
import net.torvitia.salva_lib.registry.ModRegistryHelper;
import org.junit.jupiter.api.Test;

class SlicesAndRegistryTest {
    private static final class_2338 POS = new class_2338(3, 70, -5);

    private static int click(int mask, double x, double y, double z) {
        class_2680 state = new class_2680(true).method_11657(SLICES, mask);
        // Offsets are added to POS's corner, so (0.7, 0.2, 0.6) hits world (3.7, 70.2, -4.4).
        return SlicesBlockHelper.onPlayerClick(state, POS, new class_3965(new class_243(3 + x, 70 + y, -5 + z))).method_11654(SLICES);
    }

    @Test
    void registersInOrderWithABlockItemUnderTheBlockId() {
        class_2248 block = new class_2248();
        class_1792 item = new class_1792(new class_1792.class_1793());
        LinkedHashMap<String, class_2248> blocks = new LinkedHashMap<>();
        blocks.put("b", block);
        LinkedHashMap<String, class_1792> items = new LinkedHashMap<>();
        items.put("z", item);
        items.put("a", new class_1792(new class_1792.class_1793()));
        ModRegistryHelper.registerBlocks("reg", blocks);
        ModRegistryHelper.registerItems("reg", items);

        assertSame(block, class_7923.field_41175.entries.get(new class_2960("reg", "b")));
        // Filtering on reg: ignores entries that other tests or Example leave in the shared global
        // registry. The order is registration order: the block item for b first, then the items in
        // map insertion order.
        assertEquals(List.of("reg:b", "reg:z", "reg:a"), class_7923.field_41178.entries.keySet().stream()
                .map(Object::toString).filter(id -> id.startsWith("reg:")).toList());
        // registerBlocks also registers a block item under the block's id, and the block reports
        // it as its item.
        assertSame(block.method_8389(), class_7923.field_41178.entries.get(new class_2960("reg", "b")));
    }

    @Test
    void shapeHasOneBoxPerBitInTheOctantLayout() {
        // 0b100101 sets bits 0, 2 and 5. The expected boxes fit bit = 4·xHalf + 2·yHalf + zHalf;
        // for example, bit 5 is upper x, lower y, upper z.
        List<double[]> boxes = SlicesBlockHelper.getShape(new class_2680(true).method_11657(SLICES, 0b100101)).boxes;
        assertEquals(3, boxes.size());
        assertArrayEquals(new double[]{0, 0, 0, 0.5, 0.5, 0.5}, boxes.get(0));
        assertArrayEquals(new double[]{0, 0.5, 0, 0.5, 1, 0.5}, boxes.get(1));
        assertArrayEquals(new double[]{0.5, 0, 0.5, 1, 0.5, 1}, boxes.get(2));
        assertTrue(SlicesBlockHelper.getShape(new class_2680(true).method_11657(SLICES, 0)).boxes.isEmpty());
    }

    @Test
    void clickRemovesTheHitOrNearestSlice() {
        // (0.7, 0.2, 0.6) lies in upper x, lower y, upper z, which is bit 5.
        assertEquals(0b11011111, click(255, 0.7, 0.2, 0.6));
        // Octant 5 is empty: octant 1 has the nearest centre.
        assertEquals(0b11011101, click(0b11011111, 0.7, 0.2, 0.6));
        // From the centre all octants tie, so the lowest present bit goes.
        assertEquals(0b01111110, click(0b01111111, 0.5, 0.5, 0.5));
        // The far face belongs to the upper octant, not the next block.
        assertEquals(0b01111111, click(255, 1, 1, 1));
        // With no slices left, the click yields null rather than a state.
        assertNull(SlicesBlockHelper.onPlayerClick(new class_2680(true).method_11657(SLICES, 0), POS, new class_3965(new class_243(3, 70, -5))));
    }
}
