// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.server.ServerLifecycleHooks;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(player -> List.of(player));

    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(unused -> {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) throw new IllegalStateException("No server is running");
        return new ArrayList<>(server.m_6846_().m_11314_());
    });

    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(entity -> tracking(entity, true));

    private final Function<T, List<ServerPlayer>> players;

    private PacketDistributor(Function<T, List<ServerPlayer>> players) {
        this.players = players;
    }

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(() -> players.apply(input.get()), NetworkDirection.PLAY_TO_CLIENT);
    }

    public PacketTarget noArg() {
        return new PacketTarget(() -> players.apply(null), NetworkDirection.PLAY_TO_CLIENT);
    }

    /**
     * Every server player in the entity's level is included, at any distance, while Forge sends
     * only to players tracking the entity, plus the entity itself when it is a player.
     */
    private static List<ServerPlayer> tracking(Entity entity, boolean includeSelf) {
        List<ServerPlayer> result = new ArrayList<>();
        for (Player player : entity.m_9236_().m_6907_()) {
            if (player instanceof ServerPlayer serverPlayer && (player != entity || includeSelf)) result.add(serverPlayer);
        }
        if (includeSelf && entity instanceof ServerPlayer self && !result.contains(self)) result.add(self);
        return result;
    }

    public static class PacketTarget {
        private final Supplier<List<ServerPlayer>> players;
        private final NetworkDirection direction;

        public PacketTarget(Supplier<List<ServerPlayer>> players, NetworkDirection direction) {
            this.players = players;
            this.direction = direction;
        }

        public List<ServerPlayer> getPlayers() {
            return players.get();
        }

        public NetworkDirection getDirection() {
            return direction;
        }
    }
}
