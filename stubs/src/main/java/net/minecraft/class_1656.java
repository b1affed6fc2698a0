// Stand-in for Minecraft's PlayerAbilities.
package net.minecraft;

public class class_1656 {
    /**
     * Walk speed, creative mode and world editing flags aren't kept here.
     */
    public boolean field_7478, field_7479, field_7480;
    private float flySpeed = 0.05F;

    public void method_7248(float flySpeed) { this.flySpeed = flySpeed; }

    public void copyFrom(class_1656 other) {
        field_7478 = other.field_7478;
        field_7479 = other.field_7479;
        field_7480 = other.field_7480;
        flySpeed = other.flySpeed;
    }

    @Override
    public String toString() {
        return "allowFlying " + field_7478 + " flying " + field_7479 + " invulnerable " + field_7480 + " flySpeed " + String.format(java.util.Locale.ROOT, "%.3f", flySpeed);
    }
}
