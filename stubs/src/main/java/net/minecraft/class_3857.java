// Stand-in for Minecraft's ThrownItemEntity: a projectile shown as an item, thrown from its owner's eyes.
package net.minecraft;

public abstract class class_3857 extends class_1676 {
    public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        this(type, world);
        method_23327(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        setOwner(owner);
    }

    protected abstract class_1792 method_16942();
}
