// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.*;

public abstract class HorizontalDirectionalBlock extends Block {
    public static final DirectionProperty f_54117_ = BlockStateProperties.f_61374_;
    public static final DirectionProperty FACING = f_54117_;

    /**
     * Takes an id, speed and collision flag instead of the game's block properties object.
     */
    protected HorizontalDirectionalBlock(ResourceLocation id, float destroySpeed, boolean collision, Property<?>... properties) {
        super(id, destroySpeed, collision, false, false, properties);
    }
}
