// Stand-in for Minecraft's LightningEntity: on its first tick it sets fire where it strikes and hurts and burns what is near; it lasts a few ticks.
package net.minecraft;

public class class_1538 extends class_1297 {
    public class_1538(class_1299<? extends class_1538> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_1937 world = method_37908();
        if (world.field_9236) return;
        if (age == 1) {
            class_2338 pos = method_24515();
            if (world.method_8320(pos).method_26215() && class_2246.FIRE.method_9564().method_26184(world, pos)) world.method_8501(pos, class_4770.method_24416(world, pos));
            world.method_8396(null, pos, class_3414.of("entity.lightning_bolt.thunder"), class_3419.field_15248, 10000, 1);
            for (class_1297 e : world.method_8335(this, method_5829().method_1014(3))) {
                e.method_5643(world.method_48963().lightning(), 5.0F);
                e.method_5639(8);
            }
        }
        if (age >= 10) method_31472();
    }
}
