// Stand-in for Minecraft's ItemGroup.
package net.minecraft;

import java.util.function.Supplier;

public class class_1761 {
    private final Supplier<class_1799> icon;
    private final class_2561 displayName;

    private class_1761(Supplier<class_1799> icon, class_2561 displayName) {
        this.icon = icon;
        this.displayName = displayName;
    }

    public class_2561 getDisplayName() { return displayName; }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    public static class class_7913 {
        private Supplier<class_1799> icon;
        private class_2561 displayName;

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * Unlike Minecraft's builder, this one keeps no entries collector; only the icon and the
         * name are stored.
         */
        public class_1761 method_47324() { return new class_1761(icon, displayName); }
    }
}
