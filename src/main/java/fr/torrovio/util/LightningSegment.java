package fr.torrovio.util;

/**
 * One straight piece of a lightning trail, in world coordinates, fading out over its life (in
 * milliseconds).
 */
public class LightningSegment {
    private final long createdAt;
    private final long life;
    private final double x1, y1, z1, x2, y2, z2;

    public LightningSegment(long createdAt, long life, double x1, double y1, double z1, double x2, double y2, double z2) {
        this.createdAt = createdAt;
        this.life = life;
        this.x1 = x1;
        this.y1 = y1;
        this.z1 = z1;
        this.x2 = x2;
        this.y2 = y2;
        this.z2 = z2;
    }

    public boolean isExpired(long now) {
        return now - createdAt >= life;
    }

    /**
     * 1 when created, falling linearly to 0 when the life has passed. A segment with no life is
     * already invisible.
     */
    public float getOpacity(long now) {
        if (life <= 0) return 0f;
        return Math.max(0f, Math.min(1f, 1f - (float) (now - createdAt) / life));
    }

    public double getX1() {
        return x1;
    }

    public double getY1() {
        return y1;
    }

    public double getZ1() {
        return z1;
    }

    public double getX2() {
        return x2;
    }

    public double getY2() {
        return y2;
    }

    public double getZ2() {
        return z2;
    }
}
