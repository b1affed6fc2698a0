// Stand-in for Minecraft's MapColor.
package net.minecraft;

public class class_3620 {
    public static final class_3620 field_16016 = new class_3620(0xA4A8B8);
    public final int color;

    private class_3620(int color) {
        this.color = color;
    }
}
