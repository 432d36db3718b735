// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new CopyOnWriteArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer m_7873_() { return server; }
    public MinecraftServer getServer() { return server; }

    /** Joins a player: listed here and added to its level. */
    public void placeNewPlayer(ServerPlayer player) {
        if (!players.contains(player)) players.add(player);
        player.m_284548_().m_8834_(player);
    }

    public void m_11286_(ServerPlayer player) { players.remove(player); }
    public void remove(ServerPlayer player) { m_11286_(player); }

    /** getPlayers */
    public List<ServerPlayer> m_11314_() { return players; }
    public List<ServerPlayer> getPlayers() { return players; }
    public int m_11309_() { return players.size(); }
    public int getPlayerCount() { return players.size(); }

    /** getPlayerByName (case-insensitive, as the host does) */
    public ServerPlayer m_11255_(String name) {
        for (ServerPlayer p : players) if (p.m_7755_().getString().equalsIgnoreCase(name)) return p;
        return null;
    }
    public ServerPlayer getPlayerByName(String name) { return m_11255_(name); }

    /** getPlayer by UUID */
    public ServerPlayer m_11259_(UUID uuid) {
        for (ServerPlayer p : players) if (p.m_20148_().equals(uuid)) return p;
        return null;
    }
    public ServerPlayer getPlayer(UUID uuid) { return m_11259_(uuid); }

    public String[] m_11291_() {
        List<String> names = new ArrayList<>();
        for (ServerPlayer p : players) names.add(p.m_7755_().getString());
        return names.toArray(new String[0]);
    }
    public String[] getPlayerNamesArray() { return m_11291_(); }
}
