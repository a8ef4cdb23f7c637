// Stand-in for the game: variant maps; class_4927 maps the values of one property.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_4926 {
    final Map<String, class_4935> variants = new LinkedHashMap<>();

    public static class_4927<Integer> method_25783(class_2758 property) {
        return new class_4927<>(property.name());
    }

    public static class class_4927<T> extends class_4926 {
        private final String property;

        class_4927(String property) {
            this.property = property;
        }

        /**
         * A repeated value overwrites here; the game throws instead.
         */
        public class_4927<T> method_25793(T value, class_4935 variant) {
            variants.put(property + "=" + value, variant);
            return this;
        }
    }
}
