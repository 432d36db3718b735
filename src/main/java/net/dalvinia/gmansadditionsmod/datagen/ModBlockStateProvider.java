/*
 * Block state generator for the gmansadditionsmod namespace: registerStatesAndModels is the hook
 * that data generation calls, and blockWithItem emits a block state, a cube model and an item
 * model for one block.
 */
package net.dalvinia.gmansadditionsmod.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "gmansadditionsmod", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {

    }

    /**
     * cubeAll textures all six faces with the texture named after the block's id.
     */
    private void blockWithItem(RegistryObject<Block> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }
}
