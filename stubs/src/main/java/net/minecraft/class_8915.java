// Stand-in for Minecraft's ServerTickManager.
package net.minecraft;

public class class_8915 extends class_8921 {
}
