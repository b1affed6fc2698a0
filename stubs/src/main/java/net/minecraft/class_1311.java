// Stand-in for Minecraft's SpawnGroup.
package net.minecraft;

public enum class_1311 {
    field_6294, // CREATURE
    field_17715 // MISC
}
