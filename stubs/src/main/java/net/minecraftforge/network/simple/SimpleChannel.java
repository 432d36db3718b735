// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Integer, Registration<?>> byIndex = new TreeMap<>();

    private record Registration<MSG>(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder,
                                     Function<FriendlyByteBuf, MSG> decoder,
                                     BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
    }

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation getName() {
        return name;
    }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder,
                                      Function<FriendlyByteBuf, MSG> decoder,
                                      BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        Registration<?> existing = byIndex.get(index);
        if (existing != null && existing.type() != messageType) {
            throw new IllegalArgumentException("Message index " + index + " is already used by " + existing.type().getName());
        }
        byIndex.put(index, new Registration<>(index, messageType, encoder, decoder, messageConsumer));
    }

    public List<Class<?>> getRegisteredTypes() {
        List<Class<?>> types = new ArrayList<>();
        for (Registration<?> r : byIndex.values()) types.add(r.type());
        return types;
    }

    public <MSG> void sendToServer(MSG message) {
        Registration<MSG> registration = require(message);
        ServerPlayer sender = ClientConnection.getServerPlayer();
        if (sender == null) throw new IllegalStateException("No client is connected to send " + message.getClass().getName());
        deliver(registration, message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender));
    }

    /**
     * Nothing crosses a connection here: each target player causes one encode, decode and handling
     * in this process, and which player it was is not passed on.
     */
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        Registration<MSG> registration = require(message);
        for (ServerPlayer ignored : target.getPlayers()) {
            deliver(registration, message, new NetworkEvent.Context(target.getDirection(), null));
        }
    }

    /**
     * Encoding, decoding and the handler all run on the calling thread before this returns, while
     * in Forge the receiving side decodes and handles the packet.
     */
    private <MSG> void deliver(Registration<MSG> registration, MSG message, NetworkEvent.Context context) {
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        buffer.m_130130_(registration.index());
        registration.encoder().accept(message, buffer);

        Registration<?> received = byIndex.get(buffer.m_130242_());
        handle(received, buffer, context);
    }

    private <M> void handle(Registration<M> registration, FriendlyByteBuf buffer, NetworkEvent.Context context) {
        M decoded = registration.decoder().apply(buffer);
        registration.handler().accept(decoded, () -> context);
    }

    @SuppressWarnings("unchecked")
    private <MSG> Registration<MSG> require(MSG message) {
        Registration<?> registration = find(message.getClass());
        if (registration == null) throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
        return (Registration<MSG>) registration;
    }

    private Registration<?> find(Class<?> type) {
        for (Registration<?> r : byIndex.values()) {
            if (r.type() == type) return r;
        }
        return null;
    }
}
