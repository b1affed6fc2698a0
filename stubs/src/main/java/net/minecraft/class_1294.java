// Stand-in for Minecraft's StatusEffects: poison hurts now and then, slowness slows.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5899 = register("poison", new class_1291(class_4081.field_18272, 0x87A363) {
        @Override
        public boolean method_5552(int duration, int amplifier) {
            int every = 25 >> amplifier;
            return every == 0 || duration % every == 0;
        }

        @Override
        public boolean method_5572(class_1309 entity, int amplifier) {
            if (entity.getHealth() > 1.0F) entity.method_5643(entity.method_48923().method_48831(), 1.0F);
            return true;
        }
    });
    public static final class_6880<class_1291> field_5909 = register("slowness", new class_1291(class_4081.field_18272, 0x8BAFE0) {
        {
            // Read in class_1309's speed lookup; the game applies slowness as a movement speed
            // attribute modifier instead.
            speedFactor = -0.15;
        }
    });

    private static class_6880<class_1291> register(String name, class_1291 effect) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_12829(name), effect);
    }
}
