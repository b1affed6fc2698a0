// Stand-in for Minecraft's RaycastContext: a segment, and which block shapes stop it.
package net.minecraft;

public class class_3959 {
    final class_243 start, end;
    private final class_3726 shapeContext;

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
        this.start = start;
        this.end = end;
        this.shapeContext = entity == null ? class_3726.ABSENT : new class_3727(entity);
    }

    boolean stops(class_1922 world, class_2338 pos) {
        return !world.method_8320(pos).method_26194(world, pos, shapeContext).isEmpty();
    }

    public enum class_3960 {
        field_17558 // COLLIDER
    }

    public enum class_242 {
        field_1348 // NONE
    }
}
