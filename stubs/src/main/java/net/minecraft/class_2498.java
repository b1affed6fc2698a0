// Stand-in for Minecraft's BlockSoundGroup.
package net.minecraft;

/**
 * A name only, without Minecraft's sounds, volume and pitch.
 */
public class class_2498 {
    public static final class_2498 field_11537 = new class_2498("glass");
    public final String name;

    private class_2498(String name) {
        this.name = name;
    }
}
