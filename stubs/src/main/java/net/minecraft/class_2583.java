// Stand-in for Minecraft's Style: the formattings applied to a text.
package net.minecraft;

import java.util.EnumSet;

public class class_2583 {
    public static final class_2583 field_24360 = new class_2583(EnumSet.noneOf(class_124.class));
    private final EnumSet<class_124> formattings;

    private class_2583(EnumSet<class_124> formattings) {
        this.formattings = formattings;
    }

    public class_2583 with(class_124 formatting) {
        EnumSet<class_124> set = EnumSet.copyOf(formattings);
        set.add(formatting);
        return new class_2583(set);
    }
}
