/*
 * Network payload carrying two ints, type and amount, under the identifier flash:flash_scroll;
 * method_56479 returns ID so the payload is paired with CODEC.
 */
package fr.torrovio.networking.speedforce;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record FlashScrollPayload(int type, int amount) implements class_8710 {
    public static final class_8710.class_9154<FlashScrollPayload> ID = new class_8710.class_9154<>(class_2960.method_43902("flash", "flash_scroll"));
    /**
     * Pair order is wire order: type is written and read first, then amount, and the decoded pair
     * goes straight to the constructor.
     */
    public static final class_9139<class_9129, FlashScrollPayload> CODEC = class_9139.method_56435(
            class_9135.field_49675, FlashScrollPayload::type,
            class_9135.field_49675, FlashScrollPayload::amount,
            FlashScrollPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
