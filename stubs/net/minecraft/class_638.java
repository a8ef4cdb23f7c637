// Stand-in for the game: a small client world that its maker fills with solid blocks, water and players.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_638 {
    private static final class_2680 AIR = new class_2680(false);
    public final Random field_9229;
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final Set<class_2338> water = new HashSet<>();
    public final List<Player> players = new ArrayList<>();

    public class_638(long seed) {
        this.field_9229 = new Random(seed);
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    /**
     * Dry positions hold null, not the game's empty fluid.
     */
    public FluidState method_8316(class_2338 pos) {
        return new FluidState(water.contains(pos) ? class_3486.field_15517 : null);
    }

    public List<Player> method_18456() {
        return players;
    }
}
