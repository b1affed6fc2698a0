// Stand-in for Minecraft's BakedModelManager (nothing in it).
package net.minecraft;

public class class_1092 {
}
