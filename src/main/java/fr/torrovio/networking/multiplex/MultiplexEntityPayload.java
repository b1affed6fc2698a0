/*
 * Declares the "multiplex" payload in the "flash" namespace, carrying one int, entityId.
 * ModMessagesClient receives it and looks up that id in the player's world to set the clone's
 * owner, so the id must belong to an entity in that world.
 */
package fr.torrovio.networking.multiplex;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record MultiplexEntityPayload(int entityId) implements class_8710 {

    public static final class_8710.class_9154<MultiplexEntityPayload> ID = new class_8710.class_9154<>(class_2960.method_43902("flash", "multiplex"));
    /**
     * entityId is written with class_9135.field_49675 and read back into a new record through the
     * constructor.
     */
    public static final class_9139<class_9129, MultiplexEntityPayload> CODEC =
            class_9139.method_56434(
                    class_9135.field_49675, MultiplexEntityPayload::entityId,
                    MultiplexEntityPayload::new
            );

    /**
     * Returns ID, which ModMessagesClient also uses when registering its receiver.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
