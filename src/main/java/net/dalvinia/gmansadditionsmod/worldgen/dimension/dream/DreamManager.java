/*
 * Runs a player's dream as a series of maze stages in the dream dimension. startDream fetches or
 * creates the player's stored dream, resets it to stage 1, builds the maze and places the player
 * at a corner. completeStage is called from the exit door: it builds the next stage and moves the
 * player to a corner again, and after stage 5 it sends the player back to the saved return point
 * and deletes the dream. A persistent-data flag keeps one completion from overlapping another.
 */
package net.dalvinia.gmansadditionsmod.worldgen.dimension.dream;

import java.util.Random;

import net.dalvinia.gmansadditionsmod.worldgen.dimension.ModDimensions;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class DreamManager {

    public static void startDream(ServerPlayer player, long seed) {
        // The work is queued on the server's executor instead of running in the caller.
        player.m_20194_().execute(() -> {
            ServerLevel dreamDim = player.f_8924_.m_129880_(ModDimensions.DREAMDIM_LEVEL_KEY);
            if (dreamDim == null) return;

            DreamDataStorage storage = DreamDataStorage.get(dreamDim);
            DreamDataStorage.PlayerDreamData data = storage.getOrCreateDream(player.m_20148_(), player, seed);
            // Resets even a dream that already exists, so starting again always begins at stage 1.
            data.currentStage = 1;
            storage.m_77762_();

            Random random = new Random(data.seed);
            MazeGenerator.generate(dreamDim, data, random);
            teleportToCorner(player, dreamDim, data, random);
        });
    }

    public static void completeStage(ServerPlayer player) {
        if (player.getPersistentData().m_128471_("IsGenerating")) return;
        // The flag is removed in the finally block, so it is cleared even on the early return for
        // a missing dream or when an exception is thrown.
        player.getPersistentData().m_128379_("IsGenerating", true);

        try {
            ServerLevel currentLevel = player.m_284548_();
            // get ignores which level is passed and reads the shared overworld storage.
            DreamDataStorage storage = DreamDataStorage.get(currentLevel);
            DreamDataStorage.PlayerDreamData data = storage.getDream(player.m_20148_());
            if (data == null) return;

            // Stages run from 1 to 5: stage 1 is set by startDream and each completion adds one,
            // so finishing stage 5 ends the dream.
            if (data.currentStage >= 5) {
                // Final stage done: return the player to where the dream started
                ResourceKey<Level> returnKey = ResourceKey.m_135785_(
                        Registries.f_256858_,
                        ResourceLocation.parse(data.returnDimension)
                );
                ServerLevel targetDim = player.f_8924_.m_129880_(returnKey);
                // If the saved dimension no longer resolves to a loaded level, the player is sent
                // to the same coordinates in the overworld.
                if (targetDim == null) targetDim = player.f_8924_.m_129783_();

                player.m_8999_(targetDim, data.returnX, data.returnY, data.returnZ, player.m_146908_(), player.m_146909_());
                player.m_143403_(GameType.SURVIVAL);
                storage.removeDream(player.m_20148_());
            } else {
                data.currentStage++;
                storage.m_77762_();
                // A fresh Random seeded from the stored seed gives the same draws for a given
                // dream each time it is rebuilt.
                Random random = new Random(data.seed);
                MazeGenerator.generate(currentLevel, data, random);
                teleportToCorner(player, currentLevel, data, random);
            }
        } finally {
            player.getPersistentData().m_128473_("IsGenerating");
        }
    }

    /**
     * Example: a center of (50,100,0) gives floorY 91; if the first boolean is true and the second
     * false, the corner is (-8,+8), so the player lands at (42.5, 92, 8.5).
     */
    private static void teleportToCorner(ServerPlayer player, ServerLevel level, DreamDataStorage.PlayerDreamData data, Random rand) {
        // The maze floor lies 9 blocks below the center
        int floorY = data.centerPos.m_123342_() - 9;
        // Corner cells at ±8 lie on the even grid that the maze carving walks within its ±8
        // bounds, so they are open corridor cells.
        int halfMaze = 8;
        int cornerX = rand.nextBoolean() ? -halfMaze : halfMaze;
        int cornerZ = rand.nextBoolean() ? -halfMaze : halfMaze;

        // Put them on top of the ground block at y + 1
        BlockPos targetSpawn = data.centerPos.m_7918_(cornerX, 0, cornerZ).m_175288_(floorY + 1);
        player.m_8999_(level, targetSpawn.m_123341_() + 0.5, targetSpawn.m_123342_(), targetSpawn.m_123343_() + 0.5, player.m_146908_(), player.m_146909_());
    }
}
