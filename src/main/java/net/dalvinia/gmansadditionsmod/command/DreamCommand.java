/*
 * Registers the dream command, gated by m_6761_(2). It takes one or more player targets and an
 * optional long seed, and starts a dream for each target through DreamManager.
 */
package net.dalvinia.gmansadditionsmod.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.LongArgumentType;

import java.util.Collection;
import java.util.Random;

import net.dalvinia.gmansadditionsmod.worldgen.dimension.dream.DreamManager;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerPlayer;

public class DreamCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("dream")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                        .executes(context -> executeDream(context.getSource(), EntityArgument.m_91477_(context, "targets"), new Random().nextLong()))
                        .then(Commands.m_82129_("seed", LongArgumentType.longArg())
                                .executes(context -> executeDream(context.getSource(), EntityArgument.m_91477_(context, "targets"), LongArgumentType.getLong(context, "seed")))
                        )
                )
        );
    }

    private static int executeDream(CommandSourceStack source, Collection<ServerPlayer> targets, long seed) {
        // Every target gets the same seed, and the command returns 1 even when the selector
        // matched no players.
        for (ServerPlayer player : targets) {
            DreamManager.startDream(player, seed);
        }
        return 1;
    }
}
