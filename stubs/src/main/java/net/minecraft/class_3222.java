// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, profile);
    }

    /** Sends the abilities to this player's client. */
    @Override
    public void method_7355() {
        Host.client.field_1724.method_31549().copyFrom(method_31549());
    }
}
