// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;
import net.minecraft.world.entity.player.Player;

/** The client's connection; its player list is read from the server it is joined to. */
public class ClientPacketListener {
    private final Supplier<? extends Collection<GameProfile>> onlineProfiles;
    private final Map<UUID, PlayerInfo> playerInfoMap = new LinkedHashMap<>();

    public ClientPacketListener(Supplier<? extends Collection<GameProfile>> onlineProfiles) {
        this.onlineProfiles = onlineProfiles;
    }

    /** A connection whose player list is the given players (name and UUID of each). */
    public static ClientPacketListener forPlayers(Supplier<? extends Collection<? extends Player>> players) {
        return new ClientPacketListener(() -> players.get().stream()
                .map(p -> new GameProfile(p.m_20148_(), p.getPlayerName())).toList());
    }

    /** getOnlinePlayers: one PlayerInfo per online player, kept per UUID. */
    public Collection<PlayerInfo> m_105142_() {
        Map<UUID, PlayerInfo> now = new LinkedHashMap<>();
        for (GameProfile profile : onlineProfiles.get()) {
            PlayerInfo info = playerInfoMap.get(profile.getId());
            now.put(profile.getId(), info != null ? info : new PlayerInfo(profile));
        }
        playerInfoMap.clear();
        playerInfoMap.putAll(now);
        return List.copyOf(now.values());
    }
}
