// Stand-in for the game: a block state: property values, and whether the block is solid.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
    public final boolean solid;
    private final Map<class_2758, Integer> values;

    public class_2680(boolean solid) {
        this(solid, Map.of());
    }

    private class_2680(boolean solid, Map<class_2758, Integer> values) {
        this.solid = solid;
        this.values = values;
    }

    public int method_11654(class_2758 property) {
        return values.get(property);
    }

    /**
     * Takes any value; the game rejects values the property does not allow.
     */
    public class_2680 method_11657(class_2758 property, int value) {
        Map<class_2758, Integer> copy = new HashMap<>(values);
        copy.put(property, value);
        return new class_2680(solid, copy);
    }

    public boolean method_26212(class_638 world, class_2338 pos) {
        return solid;
    }
}
