// Stand-in for Minecraft's QueryableServer.
package net.minecraft;

public interface class_8599 {
    int method_3788();
}
