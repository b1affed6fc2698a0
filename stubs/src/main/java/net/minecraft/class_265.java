// Stand-in for Minecraft's VoxelShape: here either a full block or nothing.
package net.minecraft;

public class class_265 {
    private final boolean empty;

    class_265(boolean empty) {
        this.empty = empty;
    }

    public boolean isEmpty() { return empty; }
}
