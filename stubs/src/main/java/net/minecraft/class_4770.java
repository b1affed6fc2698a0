// Stand-in for Minecraft's AbstractFireBlock: fire stands on a solid block or clings to a solid side.
package net.minecraft;

public class class_4770 extends class_2248 {
    public class_4770(class_4970.class_2251 settings) {
        super(settings);
    }

    public static class_2680 method_24416(class_1922 world, class_2338 pos) {
        return class_2246.FIRE.method_9564();
    }

    @Override
    protected boolean canPlaceAt(class_4538 world, class_2338 pos) {
        for (class_2350 side : class_2350.values()) {
            class_2338 p = pos.offset(side);
            if (side != class_2350.field_11036 && world.method_8320(p).isSolid(world, p)) return true;
        }
        return false;
    }
}
