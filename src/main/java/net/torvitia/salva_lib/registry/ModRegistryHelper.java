/*
 * Registers each entry of an insertion-ordered name map through class_2378.method_10230, keyed by
 * a class_2960 built from the shared id and the entry's name; block registration also adds a
 * class_1747 wrapping each block.
 */
package net.torvitia.salva_lib.registry;

import java.util.LinkedHashMap;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModRegistryHelper {

    /**
     * Entries register in the map's insertion order, each under a key made from id and its name.
     */
    public static void registerItems(String id, LinkedHashMap<String, class_1792> registryMap) {
        registryMap.forEach((name, object) ->
                        class_2378.method_10230(class_7923.field_41178, new class_2960(id, name), object)
        );
    }

    public static void registerBlocks(String id, LinkedHashMap<String, class_2248> registryMap) {
        registryMap.forEach((name, object) -> {
            class_2378.method_10230(class_7923.field_41175, new class_2960(id, name), object);

            // Each block also gets a matching block item under the same id
            class_2378.method_10230(class_7923.field_41178, new class_2960(id, name),
                    new class_1747(object, new class_1792.class_1793()));
        });
    }
}
