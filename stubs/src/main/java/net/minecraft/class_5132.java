// Stand-in for Minecraft's DefaultAttributeContainer, with the default attributes of each living entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5132 {
    /**
     * Default attributes sit here; Minecraft keeps them in DefaultAttributeRegistry.
     */
    public static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();
    private final Map<class_6880<class_1320>, Double> values;

    static {
        DEFAULTS.put(class_1299.PLAYER, new class_5133().method_26868(class_5134.field_23716, 20).method_26868(class_5134.field_23719, 0.1)
                .method_26868(class_5134.field_23721, 1).method_26868(class_5134.PLAYER_BLOCK_INTERACTION_RANGE, 4.5).build());
        DEFAULTS.put(class_1299.field_6042, class_1308.method_26828().method_26868(class_5134.field_23716, 30).method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23721, 6).build());
    }

    private class_5132(Map<class_6880<class_1320>, Double> values) {
        this.values = values;
    }

    public Map<class_6880<class_1320>, Double> values() { return values; }

    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> values = new HashMap<>();

        public class_5133 method_26868(class_6880<class_1320> attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public class_5132 build() { return new class_5132(new HashMap<>(values)); }
    }
}
