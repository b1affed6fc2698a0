// Stand-in for Minecraft's HeldItemRenderer (nothing in it: the held-item feature draws its own box).
package net.minecraft;

public class class_759 {
}
