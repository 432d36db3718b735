package net.dalvinia.gmansadditionsmod.worldgen.dimension.dream;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

/**
 * Rebuilds the whole cube in place on every call.
 */
public class MazeGenerator {
    public static void generate(ServerLevel level, DreamDataStorage.PlayerDreamData data, Random random) {
        // Every block choice comes from this one Random seeded with data.seed, so a given seed
        // always yields the same cube, maze and wall blocks. The fill, carve and decorate steps
        // draw from it in that order, so reordering them changes the result.
        Random seededRandom = new Random(data.seed);
        BlockPos center = data.centerPos;

        // Fill the 21x21x21 cube around the center
        for (int x = -10; x <= 10; x++) {
            for (int y = -10; y <= 10; y++) {
                for (int z = -10; z <= 10; z++) {
                    BlockPos p = center.m_7918_(x, y, z);
                    if (seededRandom.nextInt(10) == 0) { // one in ten blocks uses the variant block
                        level.m_46597_(p, Blocks.f_50223_.m_49966_());
                    } else {
                        level.m_46597_(p, Blocks.f_50222_.m_49966_());
                    }
                }
            }
        }

        // Carve the maze corridors from the start cell, cleared first so it counts as visited
        for (int y = -9; y <= 9; y++) level.m_46597_(center.m_7918_(0, y, 0), Blocks.f_50016_.m_49966_());
        carveMaze(level, center, 0, 0, seededRandom);

        // Occasionally attach a wall-mounted block to the first open side of a solid block
        for (int x = -9; x <= 9; x++) {
            for (int y = -9; y <= 9; y++) {
                for (int z = -9; z <= 9; z++) {
                    BlockPos p = center.m_7918_(x, y, z);
                    if (!level.m_8055_(p).m_60795_() && seededRandom.nextInt(40) == 0) {
                        for (Direction dir : Direction.Plane.HORIZONTAL) {
                            BlockPos neighbor = p.m_121945_(dir);
                            if (level.m_8055_(neighbor).m_60795_()) {
                                level.m_46597_(neighbor, Blocks.f_50082_.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, dir));
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Place the exit door on the floor at the center of the maze
        level.m_46597_(center.m_175288_(center.m_123342_() - 9), Blocks.f_50484_.m_49966_().m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.LOWER));
        level.m_46597_(center.m_175288_(center.m_123342_() - 8), Blocks.f_50484_.m_49966_().m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.UPPER));
    }

    /**
     * Recursive depth-first carve over cells at even offsets within ±8, giving a 9x9 grid and at
     * most 81 levels of recursion. A cell counts as unvisited while its block at y 0 is still
     * solid. A step of 2 leaves the odd cell between as the passage; from x 0 toward +x, the
     * passage is 1 and the cell is 2.
     */
    private static void carveMaze(ServerLevel level, BlockPos center, int x, int z, Random rand) {
        int[] dx = {0, 0, 2, -2}; int[] dz = {2, -2, 0, 0};
        List<Integer> dirs = Arrays.asList(0, 1, 2, 3); Collections.shuffle(dirs, rand);
        for (int dir : dirs) {
            int nx = x + dx[dir]; int nz = z + dz[dir];
            if (nx >= -8 && nx <= 8 && nz >= -8 && nz <= 8 && !level.m_8055_(center.m_7918_(nx, 0, nz)).m_60795_()) {
                // Clear the full column height for the passage and the next cell
                for (int y = -9; y <= 9; y++) {
                    level.m_46597_(center.m_7918_(x + dx[dir]/2, y, z + dz[dir]/2), Blocks.f_50016_.m_49966_());
                    level.m_46597_(center.m_7918_(nx, y, nz), Blocks.f_50016_.m_49966_());
                }
                carveMaze(level, center, nx, nz, rand);
            }
        }
    }
}
