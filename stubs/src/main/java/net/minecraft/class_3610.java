// Stand-in for Minecraft's FluidState: the fluid a block holds, known by its tag (null for none).
package net.minecraft;

public class class_3610 {
    public static final class_3610 EMPTY = new class_3610(null);
    private final class_6862<?> tag;

    public class_3610(class_6862<?> tag) {
        this.tag = tag;
    }

    public boolean method_15767(class_6862<?> tag) { return this.tag != null && this.tag.equals(tag); }
    public boolean isEmpty() { return tag == null; }
}
