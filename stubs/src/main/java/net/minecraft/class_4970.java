// Stand-in for Minecraft's AbstractBlock, with its Settings and AbstractBlockState.
package net.minecraft;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public static class class_2251 {
        boolean collidable = true, opaque = true, randomTicks;
        float slipperiness = 0.6F, hardness;
        class_3610 fluid = class_3610.EMPTY;
        class_3620 mapColor;
        class_2498 sounds;
        class_4972<class_1299<?>> allowsSpawning = (state, world, pos, type) -> true;
        class_4973 solidBlock = (state, world, pos) -> true;

        public static class_2251 method_9637() { return new class_2251(); }
        public class_2251 method_31710(class_3620 color) { mapColor = color; return this; }
        public class_2251 method_9628(float value) { slipperiness = value; return this; }
        public class_2251 method_9640() { randomTicks = true; return this; }
        public class_2251 method_9632(float value) { hardness = value; return this; }
        public class_2251 method_9626(class_2498 group) { sounds = group; return this; }
        public class_2251 method_22488() { opaque = false; return this; }
        public class_2251 method_26235(class_4972<class_1299<?>> predicate) { allowsSpawning = predicate; return this; }
        public class_2251 method_26236(class_4973 predicate) { solidBlock = predicate; return this; }
        public class_2251 noCollision() { collidable = false; return this; }
        public class_2251 fluid(class_3610 state) { fluid = state; return this; }
    }

    @FunctionalInterface
    public interface class_4972<A> {
        boolean test(class_2680 state, class_1922 world, class_2338 pos, A value);
    }

    @FunctionalInterface
    public interface class_4973 {
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }

    public abstract static class class_4971 {
        private final class_2248 block;

        protected class_4971(class_2248 block) {
            this.block = block;
        }

        public class_2248 method_26204() { return block; }
        public boolean method_26215() { return block == class_2246.field_10124; }
        /**
         * Reads the fluid from the block's settings; Minecraft asks the block for its fluid state.
         */
        public class_3610 method_26227() { return block.settings.fluid; }

        /**
         * Every collidable block gives a full cube here and the context is ignored; Minecraft asks
         * the block, so slabs or fences get their own shapes.
         */
        public class_265 method_26194(class_1922 world, class_2338 pos, class_3726 context) {
            return block.settings.collidable ? class_259.method_1077() : class_259.method_1073();
        }

        public boolean method_26184(class_4538 world, class_2338 pos) {
            return block.canPlaceAt(world, pos);
        }

        public boolean isSolid(class_1922 world, class_2338 pos) {
            return !method_26194(world, pos, class_3726.ABSENT).isEmpty();
        }
    }
}
