// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** Who runs a command: position, facing, level, permission level, the entity (if any); feedback is kept. */
public class CommandSourceStack implements SharedSuggestionProvider {
    public static final SimpleCommandExceptionType ERROR_NOT_PLAYER =
            new SimpleCommandExceptionType(new LiteralMessage("A player is required to run this command here"));
    public static final SimpleCommandExceptionType ERROR_NOT_ENTITY =
            new SimpleCommandExceptionType(new LiteralMessage("An entity is required to run this command here"));

    /** Success feedback sent by commands run from this source, in order. */
    public final List<Component> successes = new ArrayList<>();
    /** Failure feedback (including syntax errors from the server's command runner), in order. */
    public final List<Component> failures = new ArrayList<>();

    private final Vec3 position;
    private final float xRot;
    private final float yRot;
    private final ServerLevel level;
    private final int permissionLevel;
    private final String textName;
    private final MinecraftServer server;
    private final Entity entity;

    public CommandSourceStack(Vec3 position, float xRot, float yRot, ServerLevel level, int permissionLevel,
                              String textName, MinecraftServer server, Entity entity) {
        this.position = position;
        this.xRot = xRot;
        this.yRot = yRot;
        this.level = level;
        this.permissionLevel = permissionLevel;
        this.textName = textName;
        this.server = server;
        this.entity = entity;
    }

    /** hasPermission */
    @Override
    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    public int getPermissionLevel() {
        return permissionLevel;
    }

    /** getServer */
    public MinecraftServer m_81377_() {
        return server;
    }

    /** getLevel */
    public ServerLevel m_81372_() {
        return level;
    }

    /** getEntity */
    public Entity m_81373_() {
        return entity;
    }

    /** getEntityOrException */
    public Entity m_81374_() throws CommandSyntaxException {
        if (entity == null) throw ERROR_NOT_ENTITY.create();
        return entity;
    }

    /** getPlayerOrException */
    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw ERROR_NOT_PLAYER.create();
    }

    /** getPlayer */
    public ServerPlayer m_230896_() {
        return entity instanceof ServerPlayer player ? player : null;
    }

    /** getPosition */
    public Vec3 m_81371_() {
        return position;
    }

    /** Pitch of the source's facing, in degrees. */
    public float getXRot() {
        return xRot;
    }

    /** Yaw of the source's facing, in degrees. */
    public float getYRot() {
        return yRot;
    }

    /** getTextName */
    public String m_81357_() {
        return textName;
    }

    /** sendSuccess */
    public void m_288197_(Supplier<Component> message, boolean allowLogging) {
        successes.add(message.get());
    }

    /** sendFailure */
    public void m_81352_(Component message) {
        failures.add(message);
    }
}
