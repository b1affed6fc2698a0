// Stand-in for Minecraft's CampfireSmokeParticle: smoke that drifts with its velocity for a while.
package net.minecraft;

public class class_3937 extends class_703 {
    protected class_3937(class_638 world, double x, double y, double z, double vx, double vy, double vz) {
        super(world, x, y, z, vx, vy, vz);
        this.field_3847 = 40 + world.field_5974().method_43048(20);
    }

    public static class class_3938 implements class_707<class_2400> {
        private final class_4002 sprites;

        public class_3938(class_4002 sprites) {
            this.sprites = sprites;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double vx, double vy, double vz) {
            // Ignores the sprites, which Minecraft's factory sets on the particle.
            return new class_3937(world, x, y, z, vx, vy, vz);
        }
    }
}
