// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
    }

    public class_2680 method_9564() { return defaultState; }

    /** Whether this block may stand at pos; any block may, except those that say otherwise. */
    protected boolean canPlaceAt(class_4538 world, class_2338 pos) { return true; }

    @Override
    public class_1792 method_8389() { return class_1747.BY_BLOCK.getOrDefault(this, class_1802.AIR); }
}
