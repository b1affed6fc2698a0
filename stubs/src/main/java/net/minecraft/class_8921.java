// Stand-in for Minecraft's TickManager.
package net.minecraft;

public class class_8921 {
    private float tickRate = 20.0F;

    /**
     * Any value is stored, zero included; Minecraft's TickManager raises rates below 1 to 1.
     */
    public void method_54671(float tickRate) { this.tickRate = tickRate; }
    public float method_54748() { return tickRate; }
}
