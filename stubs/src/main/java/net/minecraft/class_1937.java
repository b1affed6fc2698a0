// Stand-in for Minecraft's World: blocks from a store both worlds share (the host's block sync), entities, sounds.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public abstract class class_1937 implements class_4538 {
    public static final int FLOOR_TOP = 63;
    public final boolean field_9236;
    private final Map<class_2338, class_2680> blocks;
    private final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    private final class_8109 damageSources = new class_8109();

    protected class_1937(boolean isClient, Map<class_2338, class_2680> blocks) {
        this.field_9236 = isClient;
        this.blocks = blocks;
    }

    @Override
    public boolean method_8608() { return field_9236; }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        if (state != null) return state;
        // Unset positions read as stone up to y 63 and air above; there are no chunks and no
        // height limits.
        return (pos.method_10264() <= FLOOR_TOP ? class_2246.STONE : class_2246.field_10124).method_9564();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // Flags are ignored, no neighbour updates run, and the result is always true, where
        // Minecraft returns false for an unchanged state.
        blocks.put(pos, state);
        return true;
    }

    /** Walks the segment block by block and stops at the first block whose shape stops it. */
    @Override
    public class_3965 method_17742(class_3959 context) {
        class_243 a = context.start, b = context.end;
        double[] from = {a.field_1352, a.field_1351, a.field_1350};
        double[] d = {b.field_1352 - from[0], b.field_1351 - from[1], b.field_1350 - from[2]};
        int[] cell = new int[3], step = new int[3];
        double[] next = new double[3], delta = new double[3];
        for (int i = 0; i < 3; i++) {
            cell[i] = (int) Math.floor(from[i]);
            step[i] = d[i] > 0 ? 1 : -1;
            delta[i] = d[i] == 0 ? Double.MAX_VALUE : 1 / Math.abs(d[i]);
            next[i] = d[i] == 0 ? Double.MAX_VALUE : (d[i] > 0 ? cell[i] + 1 - from[i] : from[i] - cell[i]) * delta[i];
        }
        class_2350[][] faces = {{class_2350.field_11034, class_2350.field_11039}, {class_2350.field_11036, class_2350.field_11033}, {class_2350.field_11035, class_2350.field_11043}};
        while (true) {
            int axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            double t = next[axis];
            // A miss always gives up as its side, where Minecraft takes the side from the ray's
            // direction.
            if (t > 1) return class_3965.createMissed(b, class_2350.field_11036, class_2338.method_49637(b.field_1352, b.field_1351, b.field_1350));
            // The cell the ray starts in is never tested, unlike Minecraft, which checks the
            // starting block first.
            cell[axis] += step[axis];
            next[axis] += delta[axis];
            class_2338 pos = new class_2338(cell[0], cell[1], cell[2]);
            if (context.stops(this, pos)) {
                return new class_3965(a.method_1019(new class_243(d[0], d[1], d[2]).method_1021(t)), faces[axis][step[axis] > 0 ? 1 : 0], pos, false);
            }
        }
    }

    public boolean method_8649(class_1297 entity) {
        entity.setWorld(this);
        entities.put(entity.method_5628(), entity);
        return true;
    }

    public class_1297 method_8469(int id) { return entities.get(id); }

    public class_1657 method_18470(UUID uuid) {
        for (class_1297 e : entities.values()) if (e instanceof class_1657 p && p.method_5667().equals(uuid)) return p;
        return null;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities.values()) {
            if (type.isInstance(e) && !e.isRemoved() && e.method_5829().intersects(box) && predicate.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return method_8390(class_1297.class, box, e -> e != except);
    }

    public List<class_1297> entities() { return new ArrayList<>(entities.values()); }

    public void tickEntities() {
        for (class_1297 e : entities()) {
            if (!e.isRemoved()) e.method_5773();
        }
        entities.values().removeIf(class_1297::isRemoved);
    }

    /** Breaks the blocks within power of the point and hurts the entities within twice that. */
    public class_1927 method_8437(class_1297 source, double x, double y, double z, float power, class_7867 type) {
        int r = (int) Math.ceil(power);
        for (int dx = -r; dx <= r; dx++) for (int dy = -r; dy <= r; dy++) for (int dz = -r; dz <= r; dz++) {
            if (dx * dx + dy * dy + dz * dz > power * power) continue;
            class_2338 pos = class_2338.method_49637(x + dx, y + dy, z + dz);
            // Blast resistance plays no part: every non-air block within the sphere breaks.
            if (!method_8320(pos).method_26215()) method_8501(pos, class_2246.field_10124.method_9564());
        }
        class_243 center = new class_243(x, y, z);
        for (class_1297 e : method_8335(null, new class_238(x, y, z, x, y, z).method_1014(power * 2))) {
            // There is no exposure factor or knockback: blocks between the blast and an entity do
            // not shield it, unlike Minecraft.
            double impact = 1 - e.method_19538().method_1022(center) / (power * 2);
            if (impact > 0) e.method_5643(damageSources.explosion(source), (float) ((impact * impact + impact) / 2 * 7 * power * 2 + 1));
        }
        method_8396(null, class_2338.method_49637(x, y, z), class_3414.of("entity.generic.explode"), class_3419.field_15248, 4, 1);
        return new class_1927(source, center, power);
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        Host.sound(this, sound.id() + " at " + pos);
    }

    public abstract void method_8406(class_2394 parameters, double x, double y, double z, double vx, double vy, double vz);

    public void method_17452(class_2394 parameters, boolean force, double x, double y, double z, double vx, double vy, double vz) {
        method_8406(parameters, x, y, z, vx, vy, vz);
    }

    public class_8109 method_48963() { return damageSources; }

    public enum class_7867 {
        field_40891 // TNT
    }
}
