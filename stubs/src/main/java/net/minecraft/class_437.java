// Stand-in for Minecraft's Screen.
package net.minecraft;

public class class_437 {
}
