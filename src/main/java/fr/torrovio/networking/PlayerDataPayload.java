/*
 * Carries one key and its integer value from server to client. PlayerDataStore registers the type
 * for server-to-client play and sends it, and CustomPlayerDataClient receives it by ID.
 */
package fr.torrovio.networking;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Server-to-client copy of one of the player's stored values, such as "powerId".
 */
public record PlayerDataPayload(String key, int value) implements class_8710 {
    public static final class_8710.class_9154<PlayerDataPayload> ID = new class_8710.class_9154<>(class_2960.method_43902("flash", "player_data"));
    /**
     * Encodes the key, then the value, and decodes them in the same order into the record
     * constructor.
     */
    public static final class_9139<class_9129, PlayerDataPayload> CODEC = class_9139.method_56435(
            class_9135.field_48554, PlayerDataPayload::key,
            class_9135.field_49675, PlayerDataPayload::value,
            PlayerDataPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
