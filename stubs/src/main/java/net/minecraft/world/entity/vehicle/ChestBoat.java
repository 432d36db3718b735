// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ChestBoat extends Boat {
    public ChestBoat(EntityType<? extends Boat> entityType, Level level) {
        super(entityType, level);
    }
}
