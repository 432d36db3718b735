// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.entity.player.Player;

public class ClientPacketListener {
    private final Supplier<? extends Collection<GameProfile>> onlineProfiles;
    private final Map<UUID, PlayerInfo> playerInfoMap = new LinkedHashMap<>();

    public ClientPacketListener(Supplier<? extends Collection<GameProfile>> onlineProfiles) {
        this.onlineProfiles = onlineProfiles;
    }

    public static ClientPacketListener forPlayers(Supplier<? extends Collection<? extends Player>> players) {
        return new ClientPacketListener(() -> players.get().stream()
                .map(p -> new GameProfile(p.m_20148_(), p.getPlayerName())).toList());
    }

    /**
     * Rebuilds from the supplier each call, reusing entries by id; Minecraft returns values of its
     * packet-fed map.
     */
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
