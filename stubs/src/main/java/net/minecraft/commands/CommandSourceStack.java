// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.commands;

import java.util.*;
import java.util.function.Supplier;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.*;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack implements SharedSuggestionProvider {

    public final List<Component> successes = new ArrayList<>();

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

    @Override
    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    public MinecraftServer m_81377_() {
        return server;
    }

    public ServerLevel m_81372_() {
        return level;
    }

    public Entity m_81373_() {
        return entity;
    }

    public Vec3 m_81371_() {
        return position;
    }

    public float getXRot() {
        return xRot;
    }

    public float getYRot() {
        return yRot;
    }

    /**
     * The game sends the failure, styled red, to the command source unless that source is silent;
     * this stub only appends it to failures.
     */
    public void m_81352_(Component message) {
        failures.add(message);
    }
}
