// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.phys.shapes;

public final class VoxelShape {
    private final boolean empty;

    VoxelShape(boolean empty) {
        this.empty = empty;
    }

    public boolean m_83281_() { return empty; }
    public boolean isEmpty() { return empty; }
}
