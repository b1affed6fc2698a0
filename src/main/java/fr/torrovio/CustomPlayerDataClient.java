/*
 * Keeps the client's copy of the player's values: PlayerDataStore sends each value it sets as a
 * PlayerDataPayload, the receiver registered here stores it, and getClientInt reads it back. A key
 * that has not arrived yet falls back to its SchemaManager default.
 */
package fr.torrovio;

import fr.torrovio.networking.PlayerDataPayload;
import fr.torrovio.schema.SchemaManager;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

/**
 * The values the server sent for this client's player. Until one arrives, a key answers the
 * default registered in SchemaManager.
 */
@Environment(EnvType.CLIENT)
public class CustomPlayerDataClient implements ClientModInitializer {
    private static final Map<String, Integer> VALUES = new HashMap<>();

    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(PlayerDataPayload.ID, (payload, context) -> {
            // The put is handed to the client's execute, and a later payload for the same key
            // replaces the earlier value.
            context.client().execute(() -> VALUES.put(payload.key(), payload.value()));
        });
    }

    public static int getClientInt(String key) {
        Integer value = VALUES.get(key);
        return value != null ? value : (int) SchemaManager.getVariable(key).getDefaultValue();
    }
}
