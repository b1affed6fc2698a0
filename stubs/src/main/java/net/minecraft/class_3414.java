// Stand-in for Minecraft's SoundEvent.
package net.minecraft;

public record class_3414(class_2960 id) {
    public static class_3414 of(String path) { return new class_3414(class_2960.method_12829(path)); }
}
