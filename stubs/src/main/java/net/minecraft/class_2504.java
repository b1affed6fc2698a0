// Stand-in for Minecraft's StainedGlassPaneBlock.
package net.minecraft;

public class class_2504 extends class_2248 {
    public class_2504(class_4970.class_2251 settings) {
        super(settings);
    }
}
