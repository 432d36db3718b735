/*
 * Keeps every player's active dream in one saved-data object, keyed by player UUID, together with
 * a counter that hands out maze sites. get always reads it from the overworld's storage, so any
 * dimension's level yields the same instance. DreamManager calls getOrCreateDream when a dream
 * starts, getDream on each stage, and removeDream when the last stage ends. m_7176_ and load write
 * and read the same tag names, so a saved object reloads with the same dreams and counter.
 */
package net.dalvinia.gmansadditionsmod.worldgen.dimension.dream;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.saveddata.SavedData;

public class DreamDataStorage extends SavedData {
    private static final String FILE_NAME = "gmans_dream_data";

    /**
     * At most one dream per player; the key is also stored inside each value as playerUUID.
     */
    private final Map<UUID, PlayerDreamData> activeDreams = new HashMap<>();
    /**
     * Only ever increases; removeDream leaves it alone, so a freed site is never handed out again.
     */
    private int nextGridX = 0;

    // Stored in the overworld's data storage so it is shared across dimensions
    public static DreamDataStorage get(ServerLevel level) {
        return level.m_7654_().m_129783_().m_8895_()
                .m_164861_(DreamDataStorage::load, DreamDataStorage::new, FILE_NAME);
    }

    /**
     * An existing dream is returned unchanged, so seed and player are then ignored and the
     * original return point is kept.
     */
    public PlayerDreamData getOrCreateDream(UUID uuid, ServerPlayer player, long seed) {
        if (activeDreams.containsKey(uuid)) {
            return activeDreams.get(uuid);
        }

        // Assign the next free grid slot; the stored counter keeps slots of ended dreams unused
        int x = (nextGridX % 10) * 50;
        int z = (nextGridX++ / 10) * 50;
        BlockPos centerPos = new BlockPos(x, 100, z); // fixed height

        PlayerDreamData newData = new PlayerDreamData(player, seed, 1, centerPos);
        activeDreams.put(uuid, newData);
        // Called after every change to the map or the counter, here and in DreamManager.
        this.m_77762_();
        return newData;
    }

    public PlayerDreamData getDream(UUID uuid) {
        return activeDreams.get(uuid);
    }

    public void removeDream(UUID uuid) {
        // Only an actual removal counts as a change; an unknown UUID leaves the object untouched.
        if (activeDreams.remove(uuid) != null) this.m_77762_();
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        // The center is packed into a single long and the return dimension is kept as its
        // resource-location string, which completeStage parses back.
        tag.m_128405_("NextGridX", nextGridX);
        ListTag list = new ListTag();
        for (PlayerDreamData data : activeDreams.values()) {
            CompoundTag playerTag = new CompoundTag();
            playerTag.m_128362_("UUID", data.playerUUID);
            playerTag.m_128356_("Seed", data.seed);
            playerTag.m_128405_("Stage", data.currentStage);
            playerTag.m_128356_("Center", data.centerPos.m_121878_());
            playerTag.m_128347_("RetX", data.returnX);
            playerTag.m_128347_("RetY", data.returnY);
            playerTag.m_128347_("RetZ", data.returnZ);
            playerTag.m_128359_("RetDim", data.returnDimension);
            list.add(playerTag);
        }
        tag.m_128365_("Dreams", list);
        return tag;
    }

    public static DreamDataStorage load(CompoundTag tag) {
        DreamDataStorage storage = new DreamDataStorage();
        storage.nextGridX = tag.m_128451_("NextGridX");
        // 9 and 10 are the NBT type ids for a list and a compound, so the entries are read only
        // when "Dreams" is a list of compounds.
        if (tag.m_128425_("Dreams", 9)) {
            ListTag list = tag.m_128437_("Dreams", 10);
            for (int i = 0; i < list.size(); ++i) {
                CompoundTag playerTag = list.m_128728_(i);
                UUID uuid = playerTag.m_128342_("UUID");
                long seed = playerTag.m_128454_("Seed");
                int stage = playerTag.m_128451_("Stage");
                BlockPos center = BlockPos.m_122022_(playerTag.m_128454_("Center"));
                double rx = playerTag.m_128459_("RetX");
                double ry = playerTag.m_128459_("RetY");
                double rz = playerTag.m_128459_("RetZ");
                String rdim = playerTag.m_128461_("RetDim");

                PlayerDreamData data = new PlayerDreamData(uuid, seed, stage, center, rx, ry, rz, rdim);
                storage.activeDreams.put(uuid, data);
            }
        }
        return storage;
    }

    /**
     * One player's dream as kept by this storage; currentStage is the only field that changes
     * after construction.
     */
    public static class PlayerDreamData {
        public final UUID playerUUID;
        public final long seed;
        public int currentStage;
        public final BlockPos centerPos;
        public final double returnX, returnY, returnZ;
        public final String returnDimension;

        /**
         * Takes the player's current position and dimension as the point completeStage returns
         * them to.
         */
        public PlayerDreamData(ServerPlayer player, long seed, int stage, BlockPos centerPos) {
            this.playerUUID = player.m_20148_();
            this.seed = seed;
            this.currentStage = stage;
            this.centerPos = centerPos;
            this.returnX = player.m_20185_();
            this.returnY = player.m_20186_();
            this.returnZ = player.m_20189_();
            this.returnDimension = player.m_9236_().m_46472_().m_135782_().toString();
        }

        public PlayerDreamData(UUID playerUUID, long seed, int stage, BlockPos centerPos, double rx, double ry, double rz, String rdim) {
            this.playerUUID = playerUUID;
            this.seed = seed;
            this.currentStage = stage;
            this.centerPos = centerPos;
            this.returnX = rx;
            this.returnY = ry;
            this.returnZ = rz;
            this.returnDimension = rdim;
        }
    }
}
