/*
 * Empty network payload named flash:phase_toggle: the record has no components, so CODEC is built
 * around one shared instance and a receiver learns nothing but that the message arrived.
 */
package fr.torrovio.networking.speedforce;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record PhasePayload() implements class_8710 {
    public static final class_8710.class_9154<PhasePayload> ID = new class_8710.class_9154<>(class_2960.method_43902("flash", "phase_toggle"));
    public static final class_9139<class_9129, PhasePayload> CODEC = class_9139.method_56431(new PhasePayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
