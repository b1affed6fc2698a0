// Stand-in for Minecraft's ServerCommandSource: a command run by the player.
package net.minecraft;

import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final class_3222 player;

    public class_2168(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.player = player;
    }

    public class_3222 method_44023() { return player; }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        // Feedback goes only to the player; broadcastToOps is ignored.
        player.method_7353(feedback.get(), false);
    }

    public void method_9213(class_2561 message) {
        player.method_7353(class_2561.method_43470("[error] ").method_10852(message), false);
    }
}
