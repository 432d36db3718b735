// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public final class ClientConnection {
    private static ServerPlayer serverPlayer;

    private ClientConnection() {}

    public static void setServerPlayer(ServerPlayer player) {
        serverPlayer = player;
    }

    public static ServerPlayer getServerPlayer() {
        return serverPlayer;
    }
}
