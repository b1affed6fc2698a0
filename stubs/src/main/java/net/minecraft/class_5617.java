// Stand-in for Minecraft's EntityRendererFactory.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 ctx);

    /** Stand-in for EntityRendererFactory.Context. */
    class class_5618 {
        private final class_5599 modelLoader;

        public class_5618(class_5599 modelLoader) {
            this.modelLoader = modelLoader;
        }

        public class_630 method_32167(class_5601 layer) { return modelLoader.method_32072(layer); }
        /**
         * A new one each call; Minecraft's context keeps a single one.
         */
        public class_759 method_43338() { return new class_759(); }
        public class_1092 method_48481() { return new class_1092(); }
    }
}
