// Stand-in for Minecraft's ServerWorld: the overworld, its weather, and particles sent on to the client world.
package net.minecraft;

import java.util.Map;

public class class_3218 extends class_1937 {
    public boolean raining, thundering;

    public class_3218(Map<class_2338, class_2680> blocks) {
        super(false, blocks);
    }

    /**
     * Ignores both durations, unlike Minecraft's ServerWorld, which keeps them to time the
     * weather.
     */
    public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) {
        this.raining = raining;
        this.thundering = thundering;
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        super.method_8649(entity);
        Host.client.execute(() -> Host.client.world.mirror(entity));
        return true;
    }

    @Override
    public void method_8406(class_2394 parameters, double x, double y, double z, double vx, double vy, double vz) {
        Host.client.execute(() -> Host.client.world.method_8406(parameters, x, y, z, vx, vy, vz));
    }
}
