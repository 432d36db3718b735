// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Blocks {
    public static final Block f_50016_ = register(new Block(id("air"), 0.0F, false, true, false));
    /**
     * Water is a plain Block flagged as liquid here, whereas the game makes it a LiquidBlock.
     */
    public static final Block f_49990_ = register(new Block(id("water"), 100.0F, false, false, true));
    public static final Block WATER = f_49990_;
    public static final Block f_50222_ = register(new Block(id("stone_bricks"), 1.5F, true, false, false));
    public static final Block f_50223_ = register(new Block(id("mossy_stone_bricks"), 1.5F, true, false, false));
    public static final Block f_50082_ = register(new Block(id("wall_torch"), 0.0F, false, false, false, HorizontalDirectionalBlock.f_54117_));
    public static final DoorBlock f_50484_ = register(new DoorBlock(id("spruce_door"), 3.0F));

    private Blocks() {}

    private static <B extends Block> B register(B block) {
        ForgeRegistries.BLOCKS.register(block.getId(), block);
        return block;
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("minecraft", path);
    }
}
