// Stand-in for Minecraft's MobEntity.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    private boolean aiDisabled;
    private final float[] equipmentDropChances = new float[class_1304.values().length];

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26828() {
        // Only health and speed, while the game's mob defaults also add follow range and others.
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_23719, 0.7);
    }

    public void method_5977(boolean aiDisabled) { this.aiDisabled = aiDisabled; }

    public void method_5946(class_1304 slot, float chance) { equipmentDropChances[slot.ordinal()] = chance; }
}
