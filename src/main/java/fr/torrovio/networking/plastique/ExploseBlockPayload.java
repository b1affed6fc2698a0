/*
 * Declares the empty "active_explose" payload in the "flash" namespace. The codec carries no
 * fields and always yields one shared instance, so the packet serves purely as a trigger.
 */
package fr.torrovio.networking.plastique;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ExploseBlockPayload() implements class_8710 {
    public static final class_8710.class_9154<ExploseBlockPayload> ID = new class_8710.class_9154<>(class_2960.method_43902("flash", "active_explose"));
    public static final class_9139<class_9129, ExploseBlockPayload> CODEC = class_9139.method_56431(new ExploseBlockPayload());
    /**
     * Returns ID so the networking layer routes the payload to its registered codec and receiver.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
