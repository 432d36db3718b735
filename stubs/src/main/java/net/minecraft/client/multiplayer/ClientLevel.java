// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
    private final Level shown;

    public ClientLevel(Level shown) {
        super(shown.m_46472_(), shown.m_6042_(), shown.m_204166_(new BlockPos(0, 0, 0)), shown.m_9598_(), true);
        this.shown = shown;
    }

    public Level shown() {
        return shown;
    }

    @Override
    public long m_46467_() {
        return shown.m_46467_();
    }

    @Override
    public long getGameTime() {
        return m_46467_();
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        // Forwards to the wrapped level; Minecraft's client level reads its own chunks.
        return shown.m_8055_(pos);
    }
}
