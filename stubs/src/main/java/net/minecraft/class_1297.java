// Stand-in for Minecraft's Entity: position, rotation, velocity, box, fire and frozen ticks, and block-stopped movement.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public abstract class class_1297 implements class_1275 {
    private static int nextId = 1;
    private final class_1299<?> type;
    private class_1937 world;
    private int id = nextId++;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    public double field_6014, field_6036, field_5969;
    private float yaw, pitch;
    public float field_6004, prevYaw;
    private class_243 velocity = class_243.ZERO;
    public boolean field_6037;
    public final class_5819 field_5974 = class_5819.method_43047();
    protected boolean onGround;
    private boolean noGravity, sneaking, sprinting, removed, invisible;
    private class_4050 pose = class_4050.field_18076;
    private int fireTicks, frozenTicks;
    public int age;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    void setWorld(class_1937 world) { this.world = world; }

    /** The client copy takes the id and uuid of the server entity it mirrors. */
    public void setIdentity(int id, UUID uuid) {
        this.id = id;
        this.uuid = uuid;
    }

    public int method_5628() { return id; }
    public UUID method_5667() { return uuid; }
    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public MinecraftServer method_5682() { return Host.server; }
    public class_8109 method_48923() { return world.method_48963(); }

    @Override
    public class_2561 method_5477() { return class_2561.method_43471(type.translationKey()); }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
    public double method_23320() { return y + method_18381(pose); }
    public class_243 method_33571() { return new class_243(x, method_23320(), z); }

    /**
     * The pose is ignored here, so the eye height is always 85% of the type's height.
     */
    public float method_18381(class_4050 pose) { return type.dimensions().height() * 0.85F; }

    public void method_23327(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5814(double x, double y, double z) { method_23327(x, y, z); }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_23327(x, y, z);
        field_6014 = x;
        field_6036 = y;
        field_5969 = z;
        method_36456(yaw);
        method_36457(pitch);
    }

    public void method_5859(double x, double y, double z) { method_5808(x, y, z, yaw, pitch); }

    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }

    public class_243 method_5720() {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        return new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_5762(double x, double y, double z) { velocity = velocity.method_1031(x, y, z); }

    public class_238 method_5829() {
        class_4048 d = type.dimensions();
        float h = pose == class_4050.field_18081 ? d.height() * 5 / 6 : d.height();
        return new class_238(x - d.width() / 2, y, z - d.width() / 2, x + d.width() / 2, y + h, z + d.width() / 2);
    }

    public double method_5649(double x, double y, double z) {
        return method_19538().method_1025(new class_243(x, y, z));
    }

    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_5624() { return sprinting; }
    public void method_5728(boolean sprinting) { this.sprinting = sprinting; }
    public class_4050 method_18376() { return pose; }
    public void method_18380(class_4050 pose) { this.pose = pose; }
    public boolean method_5767() { return invisible; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public boolean hasNoGravity() { return noGravity; }
    public boolean isOnGround() { return onGround; }
    public boolean method_7325() { return false; }

    public int getFireTicks() { return fireTicks; }
    public void method_5639(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
    /**
     * Only sets fire, while the game's lava contact also deals 4 damage.
     */
    public void method_5730() { method_5639(15); }
    public int getFrozenTicks() { return frozenTicks; }
    public void method_32317(int frozenTicks) { this.frozenTicks = frozenTicks; }

    public boolean isRemoved() { return removed; }
    public void method_31472() { removed = true; }
    public void method_5768() { method_31472(); }
    public boolean method_5805() { return !removed; }
    public boolean method_5863() { return false; }

    public boolean method_49108() { return method_5805() && method_5863(); }

    public boolean method_5643(class_1282 source, float amount) { return false; }

    public void method_5773() {
        field_6014 = x;
        field_6036 = y;
        field_5969 = z;
        field_6004 = pitch;
        prevYaw = yaw;
        age++;
        if (world.field_9236) return;
        if (fireTicks > 0) {
            if (fireTicks % 20 == 0) method_5643(method_48923().method_48813(), 1.0F);
            fireTicks--;
        }
        // Thaws by two every tick with no powder snow check, while the game thaws only outside
        // powder snow.
        frozenTicks = Math.max(0, frozenTicks - 2);
    }

    /** Moves by the given amounts, one axis at a time, stopping at the faces of the blocks in the way. */
    public void move(class_243 motion) {
        // Always moves Y, then X, then Z, with no step-up, while the game orders X and Z by size
        // and climbs ledges up to the step height.
        double dy = clamp(1, motion.field_1351);
        y += dy;
        double dx = clamp(0, motion.field_1352);
        x += dx;
        double dz = clamp(2, motion.field_1350);
        z += dz;
        onGround = motion.field_1351 < 0 && dy != motion.field_1351;
        velocity = new class_243(dx != motion.field_1352 ? 0 : velocity.field_1352, dy != motion.field_1351 ? 0 : velocity.field_1351, dz != motion.field_1350 ? 0 : velocity.field_1350);
    }

    private double clamp(int axis, double d) {
        if (d == 0) return 0;
        class_238 b = method_5829();
        double[] lo = {b.minX, b.minY, b.minZ}, hi = {b.maxX, b.maxY, b.maxZ};
        double[] slo = lo.clone(), shi = hi.clone();
        if (d > 0) shi[axis] += d; else slo[axis] += d;
        for (int bx = (int) Math.floor(slo[0]); bx < shi[0]; bx++) {
            for (int by = (int) Math.floor(slo[1]); by < shi[1]; by++) {
                for (int bz = (int) Math.floor(slo[2]); bz < shi[2]; bz++) {
                    class_2338 pos = new class_2338(bx, by, bz);
                    class_2680 state = world.method_8320(pos);
                    boolean stops = !state.method_26194(world, pos, new class_3727(this)).isEmpty() || axis == 1 && d < 0 && standsOn(state);
                    if (!stops) continue;
                    int[] c = {bx, by, bz};
                    if (d > 0 && c[axis] >= hi[axis] - 1.0E-7) d = Math.min(d, c[axis] - hi[axis]);
                    else if (d < 0 && c[axis] + 1 <= lo[axis] + 1.0E-7) d = Math.max(d, c[axis] + 1 - lo[axis]);
                }
            }
        }
        return d;
    }

    /** Whether this entity may stand on a block it would otherwise fall through (a fluid, for one). */
    protected boolean standsOn(class_2680 state) { return false; }

    /** Takes what the client sees from the server entity this one mirrors. */
    public void copyFrom(class_1297 from) {
        field_6014 = x;
        field_6036 = y;
        field_5969 = z;
        field_6004 = pitch;
        method_23327(from.x, from.y, from.z);
        yaw = from.yaw;
        pitch = from.pitch;
        velocity = from.velocity;
        sneaking = from.sneaking;
        pose = from.pose;
        invisible = from.invisible;
        fireTicks = from.fireTicks;
    }

    public void method_5652(class_2487 nbt) {
    }

    public void method_5749(class_2487 nbt) {
    }
}
