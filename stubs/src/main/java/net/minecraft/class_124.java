// Stand-in for Minecraft's Formatting.
package net.minecraft;

public enum class_124 {
    field_1054, // YELLOW
    field_1067, // BOLD
    field_1068, // WHITE
    field_1075, // AQUA
    field_1080  // GRAY
}
