// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, DimensionType type, Holder<Biome> biome) {
        super(dimension, type, biome, server.m_206579_(), false);
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_() { return server; }

    public DimensionDataStorage m_8895_() { return dataStorage; }

    /**
     * Records the particles and returns the count of all players in the level; Minecraft sends
     * them only to players within 32 blocks and returns that count.
     */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count,
            double dx, double dy, double dz, double speed) {
        recordParticles(particle, x, y, z, count);
        return m_6907_().size();
    }

    public Entity m_8791_(UUID uuid) {
        for (Entity e : getAllEntities()) if (e.m_20148_().equals(uuid)) return e;
        return null;
    }
    public Entity getEntity(UUID uuid) { return m_8791_(uuid); }

    @Override
    public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> out = new ArrayList<>();
        for (Entity e : getAllEntities()) if (e instanceof ServerPlayer p) out.add(p);
        return out;
    }
    @Override
    public List<ServerPlayer> players() { return m_6907_(); }

    public void m_8834_(ServerPlayer player) { m_7967_(player); }

    public void m_143334_(Entity entity) { m_7967_(entity); }

    /**
     * Advances game time and ticks entities only; Minecraft also runs weather, daytime, chunks,
     * block ticks and raids here.
     */
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        gameTime++;
        for (Entity e : getAllEntities()) {
            if (e.m_20202_() == null || !isHere(e.m_20202_())) tickEntity(e);
        }
        entities.removeIf(e -> !isHere(e));
    }

    private void tickEntity(Entity e) {
        if (!isHere(e)) return;
        if (e instanceof LivingEntity living && MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(living))) return;
        if (!isHere(e)) return;
        if (e instanceof Player player) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            player.m_8119_();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        } else {
            e.m_8119_();
        }
        for (Entity passenger : e.m_20197_()) tickEntity(passenger);
    }
    public void tick(BooleanSupplier hasTimeLeft) { m_8793_(hasTimeLeft); }
    public void tick() { m_8793_(() -> true); }
}
