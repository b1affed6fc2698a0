// Stand-in for Minecraft's RegistryEntry.
package net.minecraft;

public interface class_6880<T> {
    T value();

    /** Stand-in for RegistryEntry.Reference: an entry bound to its registered value. */
    record class_6883<T>(class_2960 id, T value) implements class_6880<T> {
    }
}
