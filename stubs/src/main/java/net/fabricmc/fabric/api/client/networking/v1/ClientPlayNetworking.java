// Stand-in for Fabric API's ClientPlayNetworking: payloads from the server reach their receiver when the client runs its tasks.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.Host;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        // A second handler for an id replaces the first here, while Fabric keeps the first; both
        // return false.
        return RECEIVERS.put(id, handler) == null;
    }

    public static boolean hasReceiver(class_8710.class_9154<?> id) { return RECEIVERS.containsKey(id); }

    public static boolean canSend(class_8710.class_9154<?> id) { return ServerPlayNetworking.hasReceiver(id); }

    public static void send(class_8710 payload) {
        class_8710 received = PayloadTypeRegistry.playC2S().transfer(payload);
        Host.server.execute(() -> ServerPlayNetworking.receive(received, Host.player, Host.server));
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(T payload) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
        if (handler != null) handler.receive(payload, new Context(Host.client, Host.client.field_1724));
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_310 client, class_746 player) {
    }
}
