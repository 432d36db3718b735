// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;

public class InventoryMenu extends AbstractContainerMenu {
    public final boolean f_39838_;
    private final Player owner;

    public InventoryMenu(Inventory inventory, boolean active, Player owner) {
        this.f_39838_ = active;
        this.owner = owner;
        for (int i = 0; i < inventory.m_6643_(); i++) m_38897_(new Slot(inventory, i, 0, 0));
    }

    @Override
    public boolean m_6875_(Player player) { return player == owner; }
}
