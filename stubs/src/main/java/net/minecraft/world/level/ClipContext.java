// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    private final Vec3 from;
    private final Vec3 to;
    private final Block block;
    private final Fluid fluid;
    private final Entity entity;

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
        this.from = from;
        this.to = to;
        this.block = block;
        this.fluid = fluid;
        this.entity = entity;
    }

    public Vec3 m_45693_() { return from; }
    public Vec3 m_45702_() { return to; }
    public Vec3 getTo() { return to; }
    public Block block() { return block; }
    public Fluid fluid() { return fluid; }
    public Entity entity() { return entity; }

    /**
     * This is a whole-cell test, unlike Minecraft's shape tracing: every mode except Fluid.NONE
     * stops at any liquid, including flowing or non-water ones.
     */
    public boolean stopsAt(BlockState state) {
        if (state.m_60795_()) return false;
        if (state.m_278721_()) return fluid != Fluid.NONE;
        return block != Block.COLLIDER && block != Block.FALLDAMAGE_RESETTING || state.m_60734_().hasCollisionBox();
    }

    public enum Block { COLLIDER, OUTLINE, VISUAL, FALLDAMAGE_RESETTING }

    public enum Fluid { NONE, SOURCE_ONLY, ANY, WATER }
}
