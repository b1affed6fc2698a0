/*
 * Registers the rainbow raider effect as flash:rainbow_raider and keeps the registry entry in a
 * static field.
 */
package fr.torrovio.effects;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModEffects {

    private static class_6880<class_1291> register(String id, class_1291 entry) {
        return class_2378.method_47985(class_7923.field_41174, new class_2960("flash", id),
                entry);
    }

    /**
     * Empty on purpose: calling it loads the class, which runs the static initializer below and
     * registers the effect. Its id uses a literal "flash", not Flash.MOD_ID.
     */
    public static void init() {}

    public static final class_6880<class_1291> RAINBOW_RAIDER_EFFECT = register("rainbow_raider", new RainbowRaiderEffect());

}
