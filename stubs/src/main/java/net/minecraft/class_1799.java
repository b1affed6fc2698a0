// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(class_1802.AIR, 0);
    private final class_1792 item;
    private int count, damage;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public boolean isEmpty() { return item == class_1802.AIR || count <= 0; }
    public class_1792 method_7909() { return isEmpty() ? class_1802.AIR : item; }
    public int method_7919() { return damage; }
    public boolean method_31574(class_1792 item) { return method_7909() == item; }

    /** Wears the stack; a stack worn to its maximum breaks. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // Unlike Minecraft, no Unbreaking roll, break callback or client-side check applies here;
        // only creative players are spared.
        if (item.getMaxDamage() <= 0 || entity instanceof class_1657 player && player.method_7337()) return;
        damage += amount;
        if (damage >= item.getMaxDamage()) {
            count--;
            damage = 0;
        }
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        return copy;
    }

    public static boolean method_7973(class_1799 a, class_1799 b) {
        // Compares item, count and damage fields directly, where Minecraft compares the stacks'
        // full components.
        return a.isEmpty() && b.isEmpty() || a.method_7909() == b.method_7909() && a.count == b.count && a.damage == b.damage;
    }

    @Override
    public String toString() {
        return isEmpty() ? "empty" : item + (damage > 0 ? " (damage " + damage + ")" : "");
    }
}
