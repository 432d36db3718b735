// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
    private final ResourceLocation id;
    private final float destroySpeed;
    private final boolean collision;
    private final boolean air;
    private final boolean liquid;
    private BlockState defaultState;

    /**
     * Unlike the game's Block, which takes a Properties builder, this takes the id and traits
     * directly and builds its own default state.
     */
    protected Block(ResourceLocation id, float destroySpeed, boolean collision, boolean air, boolean liquid, Property<?>... properties) {
        this.id = id;
        this.destroySpeed = destroySpeed;
        this.collision = collision;
        this.air = air;
        this.liquid = liquid;
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> p : properties) values.put(p, p.m_6908_().iterator().next());
        this.defaultState = new BlockState(this, values);
    }

    protected final void m_49959_(BlockState state) { this.defaultState = state; }

    public BlockState m_49966_() { return defaultState; }

    public ResourceLocation getId() { return id; }
    public float destroySpeed() { return destroySpeed; }
    public boolean hasCollisionBox() { return collision; }
    public boolean isAirBlock() { return air; }
    public boolean isLiquidBlock() { return liquid; }

    @Override
    public String toString() { return "Block{" + id + "}"; }
}
