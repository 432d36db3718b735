// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A block with its property values; equal states are equal by block and values. */
public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = new LinkedHashMap<>(values);
    }

    public Block m_60734_() { return block; }
    public Block getBlock() { return block; }

    public boolean m_60713_(Block other) { return block == other; }
    public boolean is(Block other) { return m_60713_(other); }

    public boolean m_60795_() { return block.isAirBlock(); }
    public boolean isAir() { return m_60795_(); }

    /** liquid */
    public boolean m_278721_() { return block.isLiquidBlock(); }
    public boolean liquid() { return m_278721_(); }

    /** isSolid: a block with a collision box. */
    public boolean m_280296_() { return !m_60795_() && block.hasCollisionBox(); }
    public boolean isSolid() { return m_280296_(); }

    public float m_60800_(BlockGetter level, BlockPos pos) { return block.destroySpeed(); }
    public float getDestroySpeed(BlockGetter level, BlockPos pos) { return m_60800_(level, pos); }

    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
        return block.hasCollisionBox() ? Shapes.m_83144_() : Shapes.m_83040_();
    }
    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return m_60812_(level, pos); }

    public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
        return m_60795_() || m_278721_() ? Shapes.m_83040_() : Shapes.m_83144_();
    }
    public VoxelShape getShape(BlockGetter level, BlockPos pos) { return m_60808_(level, pos); }

    /** isFaceSturdy: every face of a full collision block is sturdy. */
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
        return block.hasCollisionBox();
    }
    public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) { return m_60783_(level, pos, face); }

    public boolean m_61138_(Property<?> property) { return values.containsKey(property); }
    public boolean hasProperty(Property<?> property) { return m_61138_(property); }

    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return property.m_61709_().cast(v);
    }
    public <T extends Comparable<T>> T getValue(Property<T> property) { return m_61143_(property); }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        if (!property.m_6908_().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        }
        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) { return m_61124_(property, value); }

    public Collection<Property<?>> m_61147_() { return values.keySet(); }
    public Collection<Property<?>> getProperties() { return m_61147_(); }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockState s && s.block == block && s.values.equals(values);
    }

    @Override
    public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

    @Override
    public String toString() {
        return values.isEmpty() ? block.toString() : block + values.toString();
    }
}
