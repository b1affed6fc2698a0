/*
 * Declares the empty "transform_toggle" payload in the "flash" namespace. Nothing is encoded; the
 * codec always yields one shared instance, so a receiver learns only that the toggle was sent.
 */
package fr.torrovio.networking.everyman;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record TransformPayload() implements class_8710 {
    public static final class_8710.class_9154<TransformPayload> ID = new class_8710.class_9154<>(class_2960.method_43902("flash", "transform_toggle"));
    public static final class_9139<class_9129, TransformPayload> CODEC = class_9139.method_56431(new TransformPayload());
    /**
     * Returns ID so the payload is routed to the codec and receiver registered under it.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
