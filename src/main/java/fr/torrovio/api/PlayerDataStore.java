/*
 * Holds per-player integer values on the server, keyed first by the UUID that method_5667 returns
 * and then by key name. setInt stores a value and pushes it to that player's client as a
 * PlayerDataPayload. onInitialize registers that payload's type and codec for server-to-client
 * play, so it must run before any send.
 */
package fr.torrovio.api;

import fr.torrovio.networking.PlayerDataPayload;
import fr.torrovio.schema.SchemaManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

/**
 * Server-side values kept per player. A key never set answers the default registered in
 * SchemaManager; every value set is sent to that player's client.
 */
public class PlayerDataStore implements ModInitializer {
    private static final Map<UUID, Map<String, Integer>> VALUES = new HashMap<>();

    @Override
    public void onInitialize() {
        PayloadTypeRegistry.playS2C().register(PlayerDataPayload.ID, PlayerDataPayload.CODEC);
    }

    public static int getInt(class_3222 player, String key) {
        // A player with no entry reads through an empty map, so the lookup falls back to the
        // default without creating an entry for that player.
        Integer value = VALUES.getOrDefault(player.method_5667(), Map.of()).get(key);
        return value != null ? value : (int) SchemaManager.getVariable(key).getDefaultValue();
    }

    public static void setInt(class_3222 player, String key, int value) {
        VALUES.computeIfAbsent(player.method_5667(), uuid -> new HashMap<>()).put(key, value);
        if (ServerPlayNetworking.canSend(player, PlayerDataPayload.ID)) {
            ServerPlayNetworking.send(player, new PlayerDataPayload(key, value));
        }
    }
}
