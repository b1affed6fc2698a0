/*
 * Declares the "mist" payload in the "flash" namespace, carrying two ints, type and amount, and a
 * boolean, scroll. The codec writes the fields in that order and passes them back in the same
 * order to the record constructor.
 */
package fr.torrovio.networking.mist;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record TheMistPayload(int type, int amount, boolean scroll) implements class_8710 {
    public static final class_8710.class_9154<TheMistPayload> ID = new class_8710.class_9154<>(class_2960.method_43902("flash", "mist"));
    /**
     * The pairs are encoded and decoded in the listed order, so reordering them, or the record's
     * components, would shift which value fills which field on the other side.
     */
    public static final class_9139<class_9129, TheMistPayload> CODEC =
            class_9139.method_56436(
                    class_9135.field_49675, TheMistPayload::type,
                    class_9135.field_49675, TheMistPayload::amount,
                    class_9135.field_48547, TheMistPayload::scroll,
                    TheMistPayload::new
            );

    /**
     * Returns ID so the networking layer can match this payload to its codec.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
