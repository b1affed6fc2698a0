// Stand-in for Minecraft's StatusEffectInstance.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> effect;
    private int duration;
    private final int amplifier;

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_6880<class_1291> effect() { return effect; }
    public int duration() { return duration; }
    public int amplifier() { return amplifier; }

    /** Applies the effect when it says so and counts down; false once it is over. */
    boolean tick(class_1309 entity) {
        if (duration > 0 && effect.value().method_5552(duration, amplifier) && !effect.value().method_5572(entity, amplifier)) return false;
        return --duration > 0;
    }

    @Override
    public String toString() {
        return class_7923.field_41174.method_10221(effect.value()) + " " + duration + " ticks, amplifier " + amplifier;
    }
}
