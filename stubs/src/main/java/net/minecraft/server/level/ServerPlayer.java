// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Messages are stored in these two lists rather than sent to a client as in the game, so they can
 * be read back afterwards.
 */
public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final MinecraftServer f_8924_;

    public final List<Component> systemMessages = new ArrayList<>();

    public final List<Component> actionBarMessages = new ArrayList<>();
    private GameType gameMode = GameType.SURVIVAL;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.f_8924_ = server;
    }

    @Override
    public MinecraftServer m_20194_() { return f_8924_; }

    public ServerLevel m_284548_() { return (ServerLevel) this.m_9236_(); }

    @Override
    public void m_5661_(Component message, boolean actionBar) {
        if (actionBar) actionBarMessages.add(message);
        else systemMessages.add(message);
    }

    @Override
    public void m_213846_(Component message) { m_240418_(message, false); }

    public void m_240418_(Component message, boolean overlay) { m_5661_(message, overlay); }

    public int permissionLevel = 4;

    public boolean m_143403_(GameType type) {
        if (type == this.gameMode) return false;
        this.gameMode = type;
        var abilities = this.m_150110_();
        abilities.f_35937_ = type == GameType.CREATIVE;
        abilities.f_35934_ = type == GameType.CREATIVE || type == GameType.SPECTATOR;
        abilities.f_35936_ = abilities.f_35934_;
        if (!abilities.f_35936_) abilities.f_35935_ = false;
        abilities.f_35938_ = !type.m_46407_();
        return true;
    }

    @Override
    public boolean m_7500_() { return gameMode == GameType.CREATIVE; }

    @Override
    public boolean m_5833_() { return gameMode == GameType.SPECTATOR; }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        if (level == this.m_9236_()) {
            this.m_8127_();
            this.m_7678_(x, y, z, yRot, xRot);
            return;
        }
        ResourceKey<Level> from = this.m_9236_().m_46472_();
        this.m_8127_();
        this.m_20153_();
        this.m_284127_(level);
        this.m_7678_(x, y, z, yRot, xRot);
        level.m_143334_(this);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, level.m_46472_()));
    }

    public void m_284127_(Level level) { super.m_284127_(level); }

    /**
     * Resets this same object and moves it to the overworld, whereas the game's respawn builds a
     * new ServerPlayer through PlayerList at the player's respawn point.
     */
    public void respawn() {
        this.f_20890_ = false;
        this.f_20919_ = 0;
        this.m_20124_(net.minecraft.world.entity.Pose.STANDING);
        this.m_21219_();
        this.m_146912_();
        this.f_19789_ = 0.0F;
        this.f_19802_ = 0;
        this.m_20256_(net.minecraft.world.phys.Vec3.f_82478_);
        this.m_21153_(this.m_21233_());
        ServerLevel overworld = f_8924_.m_129783_();
        if (overworld != null && overworld != this.m_9236_()) this.m_284127_(overworld);

        if (this.m_9236_() instanceof ServerLevel current) current.m_143334_(this);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(this, false));
    }
}
