// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends BlockGetter {
    /** getBiome */
    Holder<Biome> m_204166_(BlockPos pos);

    default Holder<Biome> getBiome(BlockPos pos) { return m_204166_(pos); }

    /** setBlock with update flags */
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    default boolean setBlock(BlockPos pos, BlockState state, int flags) { return m_7731_(pos, state, flags); }

    /** isClientSide */
    boolean m_5776_();
}
