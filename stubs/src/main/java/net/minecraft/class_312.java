// Stand-in for Minecraft's Mouse.
package net.minecraft;

public class class_312 {
    private final class_310 field_1779;
    private double scrolled;

    public class_312(class_310 client) {
        this.field_1779 = client;
    }

    /** Scrolling that no one takes is kept as the wheel's total, as a hotbar would read it. */
    public void method_1598(long window, double horizontal, double vertical) {
        scrolled += vertical;
    }
}
