// Stand-in for Minecraft's ProjectileEntity: flies, falls a little, and hits the first entity or block on its path.
package net.minecraft;

public abstract class class_1676 extends class_1297 implements class_8046 {
    private class_1297 owner;
    private boolean leftOwner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void setOwner(class_1297 owner) { this.owner = owner; }

    @Override
    public class_1297 method_24921() { return owner; }

    /**
     * Divergence is ignored, so each shot flies exactly along the aim, while the game adds random
     * spread.
     */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        class_243 dir = new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(Math.toRadians(pitch + roll)), Math.cos(w) * Math.cos(p));
        class_243 s = shooter.method_18798();
        method_18799(dir.method_1029().method_1021(speed).method_1031(s.field_1352, shooter.isOnGround() ? 0 : s.field_1351, s.field_1350));
    }

    protected void method_7454(class_3966 hit) {
    }

    protected void method_24920(class_3965 hit) {
    }

    protected double gravity() { return 0.03; }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_37908().field_9236 || isRemoved()) return;
        class_1937 world = method_37908();
        if (owner != null && !leftOwner) leftOwner = !owner.method_5829().method_1014(0.1).intersects(method_5829());
        class_243 from = method_19538(), to = from.method_1019(method_18798());
        class_3965 blockHit = world.method_17742(new class_3959(from, to, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
        if (blockHit.method_17783() != class_239.class_240.field_1333) to = blockHit.method_17784();
        class_1297 target = null;
        double nearest = Double.MAX_VALUE;
        for (class_1297 e : world.method_8335(this, new class_238(from, to).method_1014(1))) {
            if (!e.method_49108() || e == owner && !leftOwner) continue;
            java.util.Optional<class_243> hit = e.method_5829().method_1014(0.3).method_992(from, to);
            if (hit.isPresent() && from.method_1025(hit.get()) < nearest) {
                nearest = from.method_1025(hit.get());
                target = e;
            }
        }
        if (target != null) method_7454(new class_3966(target));
        else if (blockHit.method_17783() == class_239.class_240.field_1332) method_24920(blockHit);
        method_23327(to.field_1352, to.field_1351, to.field_1350);
        // Drag stays 0.99 even in water, where the game's thrown entities slow by 0.8.
        method_18799(method_18798().method_1021(0.99).method_1031(0, hasNoGravity() ? 0 : -gravity(), 0));
    }
}
