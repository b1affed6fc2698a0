// Stand-in for Minecraft's Dilation: how far a cuboid grows on every side.
package net.minecraft;

public record class_5605(float radius) {
    public static final class_5605 NONE = new class_5605(0);

    public class_5605 add(float more) { return new class_5605(radius + more); }
}
