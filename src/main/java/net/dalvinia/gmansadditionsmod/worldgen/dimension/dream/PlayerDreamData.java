/*
 * Holds one player's dream state: the seed, the current stage, the maze center and the point to
 * return to afterwards. The fields and both constructors match the class nested in
 * DreamDataStorage.
 */
package net.dalvinia.gmansadditionsmod.worldgen.dimension.dream;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;

public class PlayerDreamData {
    public final UUID playerUUID;
    public final long seed;
    public int currentStage;
    public final BlockPos centerPos;
    public final double returnX, returnY, returnZ;
    public final String returnDimension;

    /**
     * Creates the record from a live player, taking the UUID and the current position and
     * dimension as the return point.
     */
    public PlayerDreamData(ServerPlayer player, long seed, int stage, BlockPos centerPos) {
        this.playerUUID = player.m_20148_(); this.seed = seed; this.currentStage = stage; this.centerPos = centerPos;
        this.returnX = player.m_20185_(); this.returnY = player.m_20186_(); this.returnZ = player.m_20189_();
        this.returnDimension = player.m_9236_().m_46472_().m_135782_().toString();
    }

    /**
     * Rebuilds the record from stored values, with no player needed.
     */
    public PlayerDreamData(UUID playerUUID, long seed, int stage, BlockPos centerPos, double rx, double ry, double rz, String rdim) {
        this.playerUUID = playerUUID; this.seed = seed; this.currentStage = stage; this.centerPos = centerPos;
        this.returnX = rx; this.returnY = ry; this.returnZ = rz; this.returnDimension = rdim;
    }
}
