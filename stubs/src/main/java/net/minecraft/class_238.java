// Stand-in for Minecraft's Box.
package net.minecraft;

public class class_238 {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = Math.min(x1, x2);
        minY = Math.min(y1, y2);
        minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2);
        maxY = Math.max(y1, y2);
        maxZ = Math.max(z1, z2);
    }

    public class_238(class_243 a, class_243 b) {
        this(a.field_1352, a.field_1351, a.field_1350, b.field_1352, b.field_1351, b.field_1350);
    }

    public class_238 method_1014(double d) {
        return new class_238(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d);
    }

    public boolean intersects(class_238 o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }

    /** Where the segment from-to enters this box, if it does. */
    public java.util.Optional<class_243> method_992(class_243 from, class_243 to) {
        double[] lo = {minX, minY, minZ}, hi = {maxX, maxY, maxZ};
        double[] a = {from.field_1352, from.field_1351, from.field_1350};
        double[] d = {to.field_1352 - a[0], to.field_1351 - a[1], to.field_1350 - a[2]};
        // Starting enter at 0 means a segment that begins inside the box hits at its start point,
        // where Minecraft's Box.raycast finds no entry and returns empty.
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-9) {
                if (a[i] < lo[i] || a[i] > hi[i]) return java.util.Optional.empty();
                continue;
            }
            double t1 = (lo[i] - a[i]) / d[i], t2 = (hi[i] - a[i]) / d[i];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        return enter <= exit ? java.util.Optional.of(new class_243(a[0] + d[0] * enter, a[1] + d[1] * enter, a[2] + d[2] * enter)) : java.util.Optional.empty();
    }
}
