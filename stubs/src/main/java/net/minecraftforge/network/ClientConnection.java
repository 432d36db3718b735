// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

/**
 * Stand-in only: the one client's connection to the server. The loader sets the server-side
 * player of the client; packets the client sends to the server come from that player.
 */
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
