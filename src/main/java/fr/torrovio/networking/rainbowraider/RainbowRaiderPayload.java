/*
 * Declares the empty "rainbow_raider" payload in the "flash" namespace. Its codec encodes nothing
 * and always yields the instance given to method_56431, so the receiver acts on the packet type
 * alone.
 */
package fr.torrovio.networking.rainbowraider;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record RainbowRaiderPayload() implements class_8710 {
    public static final class_8710.class_9154<RainbowRaiderPayload> ID = new class_8710.class_9154<>(class_2960.method_43902("flash", "rainbow_raider"));
    public static final class_9139<class_9129, RainbowRaiderPayload> CODEC = class_9139.method_56431(new RainbowRaiderPayload());
    /**
     * Returns ID so this payload is paired with the codec and receiver registered for it.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
