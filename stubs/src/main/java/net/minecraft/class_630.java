// Stand-in for Minecraft's ModelPart: cuboids in pixels (1/16 block) around a pivot, and named children.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Matrix4f;

public final class class_630 {
    /** The corners (bit 0: x, bit 1: y, bit 2: z) of the six faces, four each. */
    private static final int[] FACES = {0, 2, 6, 4, 1, 5, 7, 3, 0, 4, 5, 1, 2, 3, 7, 6, 0, 1, 3, 2, 4, 6, 7, 5};
    public boolean field_3665 = true;
    public boolean field_38456;
    public float pivotX, pivotY, pivotZ, pitch, yaw, roll;
    private final List<float[]> cuboids;
    private final Map<String, class_630> children;

    public class_630(List<float[]> cuboids, Map<String, class_630> children, class_5603 transform) {
        this.cuboids = cuboids;
        this.children = children;
        pivotX = transform.pivotX();
        pivotY = transform.pivotY();
        pivotZ = transform.pivotZ();
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void method_17138(class_630 other) {
        pivotX = other.pivotX;
        pivotY = other.pivotY;
        pivotZ = other.pivotZ;
        pitch = other.pitch;
        yaw = other.yaw;
        roll = other.roll;
    }

    /**
     * Light and overlay are ignored in this stub, and vertices get only position and color;
     * Minecraft's ModelPart gives every vertex texture coordinates, overlay, light and a normal.
     */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        if (!field_3665) return;
        matrices.method_22903();
        matrices.method_46416(pivotX / 16, pivotY / 16, pivotZ / 16);
        matrices.method_23760().method_23761().rotateZYX(roll, yaw, pitch);
        if (!field_38456) {
            for (float[] c : cuboids) drawBox(matrices, vertices, c[0] / 16, c[1] / 16, c[2] / 16, c[3] / 16, c[4] / 16, c[5] / 16, red, green, blue, alpha);
        }
        for (class_630 child : children.values()) child.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        matrices.method_22909();
    }

    /** Emits the 24 vertices of a box between two corners, in the current matrix. */
    public static void drawBox(class_4587 matrices, class_4588 vertices, float x1, float y1, float z1, float x2, float y2, float z2, float red, float green, float blue, float alpha) {
        Matrix4f matrix = matrices.method_23760().method_23761();
        for (int c : FACES) vertices.method_22918(matrix, (c & 1) == 0 ? x1 : x2, (c & 2) == 0 ? y1 : y2, (c & 4) == 0 ? z1 : z2).method_22915(red, green, blue, alpha).method_1344();
    }
}
