// Stand-in for Minecraft's LivingEntity: health with a short hurt cooldown, attributes, equipment, status effects, swings, gravity.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    public float field_6241, field_6259, field_6283;
    public float field_6251;
    public boolean field_6252;
    public class_1268 field_6266 = class_1268.field_5808;
    private int swingTicks, hurtTime;
    private float health, lastDamage;
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5132.DEFAULTS.getOrDefault(type, class_1308.method_26828().build());
        defaults.values().forEach((attribute, value) -> attributes.put(attribute, new class_1324(value)));
        health = getMaxHealth();
    }

    public float getHealth() { return health; }
    public float getMaxHealth() { return (float) method_45325(class_5134.field_23716); }
    public Map<class_6880<class_1291>, class_1293> effects() { return effects; }

    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.get(attribute); }

    /** The attribute's value; movement speed also follows the speed factors of the active effects. */
    public double method_45325(class_6880<class_1320> attribute) {
        class_1324 instance = attributes.get(attribute);
        double value = instance == null ? attribute.value().defaultValue() : instance.getValue();
        if (attribute == class_5134.field_23719) {
            double factor = 1;
            for (class_1293 e : effects.values()) factor += e.effect().value().speedFactor * (e.amplifier() + 1);
            value *= Math.max(0, factor);
        }
        return value;
    }

    public float method_6029() { return (float) method_45325(class_5134.field_23719); }

    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.EMPTY); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
    public class_1799 method_6079() { return method_6118(class_1304.field_6171); }
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? method_6047() : method_6079(); }

    public boolean method_6092(class_1293 effect) { return method_37222(effect, null); }

    public boolean method_37222(class_1293 effect, class_1297 source) {
        // Replaces any instance of the same effect, while the game keeps the stronger or longer
        // one.
        effects.put(effect.effect(), effect);
        return true;
    }

    public void method_6104(class_1268 hand) {
        if (!field_6252 || swingTicks >= 3 || swingTicks < 0) {
            swingTicks = -1;
            field_6252 = true;
            field_6266 = hand;
        }
    }

    /**
     * Knockback resistance isn't applied here, unlike the game.
     */
    public void method_6005(double strength, double x, double z) {
        if (strength <= 0) return;
        class_243 v = method_18798(), push = new class_243(x, 0, z).method_1029().method_1021(strength);
        method_18799(new class_243(v.field_1352 / 2 - push.field_1352, onGround ? Math.min(0.4, v.field_1351 / 2 + strength) : v.field_1351, v.field_1350 / 2 - push.field_1350));
    }

    public boolean method_26319(class_3610 state) {
        return false;
    }

    @Override
    protected boolean standsOn(class_2680 state) {
        return !state.method_26227().isEmpty() && method_26319(state.method_26227());
    }

    protected boolean isInvulnerableTo(class_1282 source) { return false; }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // No armor, resistance or knockback is applied to the amount, unlike the game.
        if (method_37908().field_9236 || health <= 0 || isInvulnerableTo(source)) return false;
        if (hurtTime > 0) {
            if (amount <= lastDamage) return false;
            health -= amount - lastDamage;
        } else {
            hurtTime = 10;
            health -= amount;
        }
        lastDamage = amount;
        if (health <= 0) {
            health = 0;
            onDeath();
        }
        return true;
    }

    /**
     * Removes the entity at once, while the game keeps a dead living entity for its 20-tick death
     * animation.
     */
    protected void onDeath() { method_31472(); }

    @Override
    public void method_5768() {
        health = 0;
        onDeath();
    }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }

    @Override
    public boolean method_5863() { return !isRemoved(); }

    @Override
    public void method_5773() {
        super.method_5773();
        field_6259 = field_6241;
        if (field_6252) {
            if (++swingTicks >= 6) {
                swingTicks = 0;
                field_6252 = false;
            }
        } else {
            swingTicks = 0;
        }
        field_6251 = swingTicks / 6.0F;
        if (method_37908().field_9236) return;
        if (hurtTime > 0) hurtTime--;
        effects.values().removeIf(e -> !e.tick(this));
        travel();
    }

    /** Falls unless flying or without gravity, moves, then slows by friction. */
    protected void travel() {
        // Movement input, fluids and block slipperiness are ignored, so ground friction is always
        // 0.6 × 0.91 = 0.546.
        boolean flying = isFlying();
        class_243 v = method_18798();
        if (!hasNoGravity() && !flying) v = v.method_1031(0, -0.08, 0);
        method_18799(v);
        move(v);
        v = method_18798();
        double friction = onGround ? 0.546 : 0.91;
        method_18799(new class_243(v.field_1352 * friction, v.field_1351 * (flying ? 0.6 : 0.98), v.field_1350 * friction));
    }

    protected boolean isFlying() { return false; }

    @Override
    public void copyFrom(class_1297 from) {
        super.copyFrom(from);
        if (from instanceof class_1309 living) {
            field_6241 = living.field_6241;
            field_6283 = living.field_6283;
            health = living.health;
            equipment.clear();
            living.equipment.forEach((slot, stack) -> equipment.put(slot, stack.method_7972()));
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        // Only health is saved and read here; the game also stores effects, attributes and more.
        nbt.putFloat("Health", health);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        if (nbt.method_10545("Health")) health = nbt.getFloat("Health");
    }
}
