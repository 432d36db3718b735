// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
    private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();
    private static boolean vanillaAdded;

    private static synchronized Map<EntityType<? extends LivingEntity>, AttributeSupplier> suppliers() {
        if (!vanillaAdded) {
            vanillaAdded = true;
            // Only four types are seeded here, while the game's map covers every vanilla living
            // entity.
            SUPPLIERS.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
            SUPPLIERS.put(EntityType.f_20499_, Wolf.createAttributes().m_22265_());
            SUPPLIERS.put(EntityType.f_20492_, Villager.createAttributes().m_22265_());
            SUPPLIERS.put(EntityType.f_20529_, LivingEntity.m_21183_().m_22265_());
        }
        return SUPPLIERS;
    }

    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
        AttributeSupplier supplier = suppliers().get(type);
        // An unknown type throws here; the game's lookup returns null instead.
        if (supplier == null) throw new IllegalStateException("No attributes registered for entity type " + type
                + " (EntityAttributeCreationEvent.put was never called for it)");
        return supplier;
    }

    public static boolean m_22301_(EntityType<?> type) {
        return suppliers().containsKey(type);
    }

    public static synchronized void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        suppliers().put(type, supplier);
    }

    public static synchronized void putAll(Map<EntityType<? extends LivingEntity>, AttributeSupplier> map) {
        suppliers().putAll(map);
    }
}
