// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class LocalPlayer extends AbstractClientPlayer {
    private final Player host;

    public LocalPlayer(ClientLevel level, Player host) {
        super(level, host.getPlayerName());
        this.host = host;
        this.f_19820_ = host.m_20148_();
        this.f_19821_ = f_19820_.toString();
        syncFromHost();
    }

    public Player host() {
        return host;
    }

    public void syncFromHost() {
        m_6034_(host.m_20185_(), host.m_20186_(), host.m_20189_());
        m_146922_(host.m_146908_());
        m_146926_(host.m_146909_());
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        // Reads the host's slot; Minecraft's local player reads its own inventory.
        return host.m_6844_(slot);
    }

    @Override
    public boolean m_6144_() {
        return host.m_6144_();
    }

    @Override
    public boolean m_7500_() {
        return host.m_7500_();
    }

    @Override
    public boolean m_5833_() {
        return host.m_5833_();
    }
}
