// Stand-in for Minecraft's EntityType: a factory, a spawn group and dimensions.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_3222> PLAYER = register("player", new class_1299<>((type, world) -> null, class_1311.field_17715, class_4048.method_18385(0.6F, 1.8F)));
    public static final class_1299<class_1456> field_6042 = register("polar_bear", new class_1299<>(class_1456::new, class_1311.field_6294, class_4048.method_18385(1.4F, 1.4F)));
    public static final class_1299<class_1538> field_6112 = register("lightning_bolt", new class_1299<>(class_1538::new, class_1311.field_17715, class_4048.method_18385(0.0F, 0.0F)));
    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.dimensions = dimensions;
    }

    private static <T extends class_1297> class_1299<T> register(String name, class_1299<T> type) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_12829(name), type);
    }

    /**
     * No enabled-feature check, so this never gives null for a disabled type as the game does.
     */
    public T method_5883(class_1937 world) { return factory.create(this, world); }
    public class_4048 dimensions() { return dimensions; }

    public String translationKey() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return "entity." + id.getNamespace() + "." + id.getPath();
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private class_4048 dimensions = class_4048.method_18385(0.6F, 1.8F);

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            dimensions = class_4048.method_18385(width, height);
            return this;
        }

        public class_1299<T> method_5905(String id) { return new class_1299<>(factory, spawnGroup, dimensions); }
    }
}
