// Stand-in for Minecraft's CommandManager.
package net.minecraft;

public class class_2170 {
    public enum class_5364 {
        ALL,
        INTEGRATED
    }
}
