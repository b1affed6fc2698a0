// Stand-in for Minecraft's VertexConsumerProvider.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import org.joml.Matrix4f;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** The host's provider: counts the vertices (at next()) each layer receives, in first-use order. */
    class Counting implements class_4597 {
        public final Map<class_1921, Integer> counts = new LinkedHashMap<>();

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            counts.putIfAbsent(layer, 0);
            // Discards positions and colours, unlike a real buffer; next() only adds to the count.
            return new class_4588() {
                public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) { return this; }
                public class_4588 method_22915(float red, float green, float blue, float alpha) { return this; }
                public void method_1344() { counts.merge(layer, 1, Integer::sum); }
            };
        }

        @Override
        public String toString() { return counts.isEmpty() ? "none" : counts.toString().replaceAll("^\\{|}$", ""); }
    }
}
